/*
 * Validates a pay request, copies its data into the shared FusionField state and static fields,
 * and then fetches the user's bound bank cards and shows them in a dialog. A new user first gets a
 * certificate and private key from the server, and then the card query runs. An existing user goes
 * straight to the card query. Each request runs on its own thread and reports back by posting a
 * message code to mHandler. The cases in mHandler chain the next step, dismiss the waiting dialog
 * and show either the card list or an error dialog.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.brilavia.bean.CardInfo;
import com.brilavia.bean.UserInfo;
import com.brilavia.interfaceVo.querybankbind.BankBindRequest;
import com.brilavia.interfaceVo.querybankbind.BankBindResponse;
import com.brilavia.interfaceVo.querybankbind.BankBindService;
import com.brilavia.interfaceVo.uploadpubkey.UploadPubKeyRequest;
import com.brilavia.interfaceVo.uploadpubkey.UploadPubKeyResponse;
import com.brilavia.interfaceVo.uploadpubkey.UploadPubKeyService;
import com.brilavia.third.OrderInfo;
import com.brilavia.third.PayRequest;
import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionCode;
import com.brilavia.tools.FusionField;
import com.brilavia.tools.orgss.PCIKeyTool;

import java.net.MalformedURLException;
import java.net.URL;

/*
 * 查询已绑定的银行卡并以对话框显示
 */
public class GetBindCardsActivity {
	private static final String TAG = ">>>>>GetBindCardsActivity<<<<<";

	// request server url
	private String mUrl;

	/**
	 * Message codes posted to mHandler; the values 1 to 10 here are all distinct, so one switch
	 * can tell them apart.
	 */
	public static final byte RESULT_QUERY_PRIVATE_OK = 1;
	public static final byte RESULT_QUERY_PRIVATE_FAIL = 2;
	public static final byte RESULT_QUERYBANK_OK = 3;
	public static final byte RESULT_QUERYBANK_FAIL = 4;

	public static final byte SHOW_QUERY_BIND_CARDS_RESULT = 10;

	/**
	 * Selectors for request(), separate from the message codes, that pick which worker method the
	 * new thread runs.
	 */
	private static final int QUERY_PRIVATE_KEY = 0;
	private static final int QUERY_BIND = 1;
	/**
	 * Replaced on every call to request(), so it only ever refers to the most recent worker
	 * thread.
	 */
	private Thread mRequestThread;

	private ProgressDialog mProgressDialog;
	private AlertDialog mErrorDialog;
	private MyErrorDialog mErrorDialogObj;

	// the shared prefrence of bankNames;
	private SharedPreferences mBankNamesSharedPreferences;

	// callback page's package and class
	public static String mCallbackPackageName;
	public static String mCallbackClassName;

	public static final byte RESULT_ORDERCHECK_OK = 5;
	public static final byte RESULT_ORDERCHECK_FAIL = 6;
	public static final byte RESULT_ORDERCHECK_WRONG = 7;
	public static final byte RESULT_QUERYBANKNAME_SUCESS = 8;
	public static final byte RESULT_QUERYBANKNAME_FAIL = 9;

	/**
	 * Holds -1 when the URL has no explicit port or fails to parse.
	 */
	public static int mServerPort;
	public static Integer TEST = 0;
	public static Integer PRODUCT = 1;

	private Activity mActivity;
	public static Class<?> mClass;
	protected static String mConsumerID;
	private CardInfo mCardInfo = new CardInfo();

	private OrderInfo mOrderInfo;

	/**
	 * Both branches show the same waiting dialog after starting the thread, and a later handler
	 * case dismisses it. If init returns false, no request is sent and no waiting dialog appears.
	 */
	public GetBindCardsActivity(PayRequest payRequest) {
		if (!init(payRequest)) {
			return;
		}

		if (CommonUtils.isNewUser(mActivity)) {
			// 新用户先请求证书和私钥
			request(mOrderInfo, QUERY_PRIVATE_KEY);
			showWaitingDialog("订单初始化中，请稍候...");
		} else {
			request(null, QUERY_BIND);
			showWaitingDialog("订单初始化中，请稍候...");
		}
	}

	/**
	 * Copies the pay request into fields and statics shared through FusionField. If the order
	 * fails its checks, an alert is shown, common data is never set up and false is returned, so
	 * the constructor sends no request.
	 */
	private boolean init(PayRequest payRequest) {

		Activity activity = payRequest.getActivity();
		Class<?> clazz = payRequest.getMyclass();
		String callbackPackageName = payRequest.getCallbackPackageName();
		String callbackClassName = payRequest.getCallbackClassName();
		OrderInfo orderInfo = payRequest.getOrderInfo();
		String mebCode = payRequest.getMebCode();
		String url = payRequest.getUrl();
		String partnerUserId = payRequest.getPartnerUserId();
		String userCardBankId = payRequest.getUserCardBankId();
		String userCardType = payRequest.getUserCardType();
		String userCardId = payRequest.getUserCardId();
		String merchantId = payRequest.getMerchantId();
		// URL parsing
		URL myUrl = null;
		int port = -1;
		try {
			// A malformed URL is only printed: mUrl still gets the raw string and the port stays
			// -1.
			myUrl = new URL(url);
			port = myUrl.getPort();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		// These assignments must come before checkOrderInfo, which reads FusionField.mMebCode and
		// the merchant and partner ids to build the query signature.
		mClass = clazz;
		FusionField.mUserInfo.setPartnerUserId(partnerUserId);
		FusionField.mUserInfo.setMerchantId(merchantId);
		FusionField.mMebCode = mebCode;
		mServerPort = port;
		mUrl = url;
		mOrderInfo = orderInfo;
		mActivity = activity;
		mCallbackPackageName = callbackPackageName;
		mCallbackClassName = callbackClassName;
		mCardInfo.setCardBankId(userCardBankId);
		mCardInfo.setCardType(userCardType);
		mCardInfo.setCardId(userCardId);
		String errorMsg = checkOrderInfo(orderInfo);
		if (!TextUtils.isEmpty(errorMsg)) {
			new android.app.AlertDialog.Builder(mActivity).setMessage(errorMsg)
					.setNegativeButton("确定", null).show();
			return false;
		}

		initCommonData(activity);
		return true;
	}

	/**
	 * The lookup key is partnerUserId concatenated with merchantId, so "u1" and "m9" give "u1m9",
	 * the same key storePrivateKey writes. On a hit, the saved certificate number and private key
	 * are loaded into FusionField.mUserInfo.
	 */
	private boolean isNewUser() {
		boolean isNewUser = true;
		String userInfoKey = FusionField.mUserInfo.getPartnerUserId()
				+ FusionField.mUserInfo.getMerchantId();
		UserInfo userInfo = CommonUtils.getUserInfoByKey(mActivity,
				userInfoKey);
		if (userInfo != null) {
			FusionField.mUserInfo.setCertNo(userInfo.getCertNo());
			FusionField.mUserInfo.setUserPrivateKey(userInfo
					.getUserPrivateKey());
			isNewUser = false;
		}

		return isNewUser;
	}

	/**
	 * Returns the message for the first empty field, checked in a fixed order, or null when every
	 * field is filled; a null order gives "订单为空!". Missing order and query signatures are
	 * generated and set on the order even when a field message is returned.
	 */
	private String checkOrderInfo(OrderInfo orderInfo) {
		String msg = null;
		if (orderInfo != null) {
			if (TextUtils.isEmpty(orderInfo.getMerchantName())) {
				msg = "商户名为空!";
			} else if (TextUtils.isEmpty(orderInfo.getMerchantOrderTime())) {
				msg = "订单日期为空!";
			} else if (TextUtils.isEmpty(orderInfo.getAmt())) {
				msg = "总价为空!";
			} else if (TextUtils.isEmpty(orderInfo.getOrderId())) {
				msg = "订单号为空!";
			} else if (TextUtils.isEmpty(orderInfo.getProductName())) {
				msg = "商品名称为空!";
			} else if (TextUtils.isEmpty(orderInfo.getUnitPrice())) {
				msg = "商品单价为空!";
			} else if (TextUtils.isEmpty(orderInfo.getTotal())) {
				msg = "商品数量为空!";
			}

			if (TextUtils.isEmpty(orderInfo.getOrderSign())) {
				// The generated order signature is also kept in FusionField.mOrderSign, while the
				// query signature is only set on the order.
				FusionField.mOrderSign = PCIKeyTool.sign(PayService
						.generateOrderSignSrc(orderInfo));
				orderInfo.setOrderSign(FusionField.mOrderSign);
			}

			if (TextUtils.isEmpty(orderInfo.getQuerySign())) {
				String querySign = PCIKeyTool.sign(PayService
						.generateCardQuerySignSrc(FusionField.mMebCode,
								FusionField.mUserInfo.getMerchantId(),
								FusionField.mUserInfo.getPartnerUserId()));
				orderInfo.setQuerySign(querySign);
			}
		} else {
			msg = "订单为空!";
		}
		return msg;
	}

	/**
	 * Starts a new thread on every call, and results come back only through mHandler. The object
	 * is cast to OrderInfo only for QUERY_PRIVATE_KEY, and any other methodID makes the thread do
	 * nothing.
	 */
	public void request(final Object object, final int methodID) {

		mRequestThread = new Thread() {
			@Override
			public void run() {
				switch (methodID) {
				case QUERY_PRIVATE_KEY:
					requestPrivateKey((OrderInfo) object);
					break;
				case QUERY_BIND:
					queryBind();
					break;
				}
			}
		};
		mRequestThread.start();
	}

	/**
	 * Runs on the worker thread and sends request code "M056" with the order fields and both
	 * signatures. On success the certificate and key are held in FusionField.mUserInfo in memory;
	 * the RESULT_QUERY_PRIVATE_OK handler case persists them.
	 */
	private void requestPrivateKey(OrderInfo orderInfo) {
		// 判断网络是否可用
		if (!CommonUtils.isNetAvailable(mActivity)) {
			mHandler.sendEmptyMessage(FusionCode.NET_ERROE_ID);
			return;
		}

		// 初始化服务端
		UploadPubKeyService service = new UploadPubKeyService();

		// 进行初始化请求报文
		UploadPubKeyRequest request = new UploadPubKeyRequest();
		request.setBizSignType("1"); // 签名类型
		request.setOrderId(orderInfo.getOrderId());
		request.setAmt(orderInfo.getAmt());
		request.setMerchantDisplayName(orderInfo.getMerchantName());
		request.setProductName(orderInfo.getProductName());
		request.setUnitPrice(orderInfo.getUnitPrice());
		request.setTotal(orderInfo.getTotal());
		request.setMerchantOrderTime(orderInfo.getMerchantOrderTime());

		request.setOrderSign(orderInfo.getOrderSign());
		request.setQuerySign(orderInfo.getQuerySign());

		// The common request data is added after the request-specific fields are set.
		CommonUtils.initCommonRequestData(mActivity, "M056", request);

		// 发送请求
		UploadPubKeyResponse response = service.getResponse(request, mUrl);

		// 处理返回值
		Message msg = new Message();
		// Putting the literal first means a null response code is treated as a failure.
		if ("00".equals(response.getResponseCode())) {
			FusionField.mUserInfo.setCertNo(response.getCertNo());
			FusionField.mUserInfo.setUserPrivateKey(response
					.getPrivateKey());
			msg.what = RESULT_QUERY_PRIVATE_OK;
		} else {
			msg.obj = response.getResponseMsg();
			msg.what = RESULT_QUERY_PRIVATE_FAIL;
		}

		mHandler.sendMessage(msg);
	}

	/**
	 * The "M007" card query carries only the common request data. On success the whole response
	 * object goes to the handler as msg.obj.
	 */
	private void queryBind() {
		// 判断网络是否可用
		if (!CommonUtils.isNetAvailable(mActivity)) {
			mHandler.sendEmptyMessage(FusionCode.NET_ERROE_ID);
			return;
		}

		// 初始化服务
		BankBindService service = new BankBindService();

		// 对请求报文进行初始化
		BankBindRequest request = new BankBindRequest();

		CommonUtils.initCommonRequestData(mActivity, "M007", request);

		// 发送请求
		BankBindResponse bankBindResponse = service.getResponse(request, mUrl);

		// 处理返回的值
		Message msg = new Message();
		if ("00".equals(bankBindResponse.getResponseCode())) {
			msg.obj = bankBindResponse;
			msg.what = RESULT_QUERYBANK_OK;

		} else {
			// The server message is attached here, but the handler case for this code shows a
			// fixed timeout text instead.
			msg.obj = bankBindResponse.getResponseMsg();
			msg.what = RESULT_QUERYBANK_FAIL;
		}

		mHandler.sendMessage(msg);
	}

	private void storePrivateKey() {
		String userInfoKey = FusionField.mUserInfo.getPartnerUserId()
				+ FusionField.mUserInfo.getMerchantId();
		CommonUtils.saveUserInfo(mActivity, FusionField.mUserInfo, userInfoKey);
	}

	/*
	 * 初始化一些公共的数据
	 */
	private void initCommonData(Context context) {
		// The context must be an Activity; init passes the activity taken from the pay request.
		CommonUtils.initCommonData((Activity) context);
	}

	/**
	 * The dialog is built once and reused. An empty message leaves the earlier text in place, and
	 * a dialog that is already showing is not shown again.
	 */
	private void showErrorDialog(String errerMsg) {
		if (mErrorDialog == null || mErrorDialogObj == null) {
			mErrorDialogObj = new MyErrorDialog(mActivity);
			mErrorDialog = mErrorDialogObj.create();
		}

		if (!TextUtils.isEmpty(errerMsg)) {
			mErrorDialogObj.setMsg(errerMsg);
		}

		if (!mErrorDialog.isShowing()) {
			mErrorDialog.show();
		}
	}

	/**
	 * 显示等待对话框
	 */
	private void showWaitingDialog(String waitMsg) {
		// The dialog is created with the first message passed and then reused, so a later call
		// with different text still shows the first text.
		if (mProgressDialog == null) {
			mProgressDialog = CommonUtils.getWaitingDialog(mActivity, waitMsg);
		}

		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	private void dismissWaitingDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Each non-null card adds a line with its bank name, its type and its formatted short number.
	 * The name comes from the credit map for type "1" and from the debit map for type "2". For any
	 * other type, bankName keeps the previous card's value. Example: a type "2" card gives
	 * "\n\n<debit name>  借记卡  <formatted number>\n". An empty or absent list shows "没有绑定银行卡"
	 * instead.
	 */
	private void showBindCardsList() {
		String msg = "";
		if (FusionField.mBindCardInfo != null
				&& FusionField.mBindCardInfo.size() > 0) {
			StringBuilder cardsText = new StringBuilder();
			String bankName = "";
			for (CardInfo cardInfo : FusionField.mBindCardInfo) {
				if (cardInfo != null) {
					cardsText.append("\n");

					if (cardInfo.getCardType() == "1"
							|| cardInfo.getCardType().equals("1"))
						bankName = FusionField.mBankNamesCredit.get(cardInfo
								.getCardBankId());
					if (cardInfo.getCardType() == "2"
							|| cardInfo.getCardType().equals("2"))
						bankName = FusionField.mBankNamesDebit.get(cardInfo
								.getCardBankId());

					cardsText.append("\n")
							.append(bankName)
							.append("  ")
							.append(cardInfo.getCardType().equals("1") ? "信用卡"
									: "借记卡").append("  ")
							.append(CommonUtils.getFormatedBankCardNum(cardInfo.getCardShortPan())).append("\n");
				}
			}
			msg = cardsText.toString();
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle("绑定的银行卡");
		if (TextUtils.isEmpty(msg)) {
			builder.setMessage("没有绑定银行卡");
		} else {
			builder.setMessage(msg);
		}
		builder.setCancelable(false); // 点击返回键无效
		builder.setNegativeButton("确定", null);
		builder.show();
	}

	/**
	 * The handler is created as a field initializer, so it exists before the constructor starts a
	 * thread. It is bound to the looper of the constructing thread, so every dialog call runs on
	 * that thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {

			// The bind query starts before the key is saved, and the waiting dialog stays up
			// through both requests.
			case RESULT_QUERY_PRIVATE_OK:
				// 获取公私钥成功
				request(null, QUERY_BIND);
				storePrivateKey();
				break;

			case RESULT_QUERY_PRIVATE_FAIL:
				dismissWaitingDialog();
				// The failure message comes from response.getResponseMsg(); when it is null the
				// error dialog shows without text.
				showErrorDialog((String) msg.obj);
				break;

			// This case only forwards to the display step.
			case RESULT_QUERYBANKNAME_SUCESS:
				msg.getData();
				mHandler.sendEmptyMessage(SHOW_QUERY_BIND_CARDS_RESULT);
				break;

			case RESULT_QUERYBANKNAME_FAIL:
				dismissWaitingDialog();
				showErrorDialog("获取银行名称失败");
				break;

			case RESULT_QUERYBANK_FAIL:
				dismissWaitingDialog();
				showErrorDialog("连接超时，请稍后重新尝试");
				break;

			case RESULT_QUERYBANK_OK:
				// 保存查询到的已绑定银行卡信息
				CommonUtils.initBankInfo((BankBindResponse) msg.obj);
				// The list is shown in a separate message, which runs after this case returns, on
				// the same thread.
				mHandler.sendEmptyMessage(SHOW_QUERY_BIND_CARDS_RESULT);
				break;

			case SHOW_QUERY_BIND_CARDS_RESULT:
				dismissWaitingDialog();
				showBindCardsList();
				break;

			// 网络不可用
			case FusionCode.NET_ERROE_ID:
				dismissWaitingDialog();
				showErrorDialog("网络连接错误，请稍候重新尝试");
				break;
			}
		}
	};
}
