/*
 * Starts a payment from a PayRequest by copying its settings into shared static state, then
 * validating and signing the order. It next runs a chain of network calls on worker threads, and
 * each worker posts its result as a message to a Handler. A user with no stored key goes through
 * key upload, order check and bank-bind query; a known user starts at the order check. The handler
 * either shows an alert or starts the next step. After the bind query it picks a payment screen
 * from the caller's card fields and the bound-card list, sometimes through one more card-BIN
 * request.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.brilavia.base.MemCardInfo;
import com.brilavia.bean.CardInfo;
import com.brilavia.bean.UserInfo;
import com.brilavia.interfaceVo.ordercheck.OrderCheckRequest;
import com.brilavia.interfaceVo.ordercheck.OrderCheckResponse;
import com.brilavia.interfaceVo.ordercheck.OrderCheckService;
import com.brilavia.interfaceVo.querybankbind.BankBindRequest;
import com.brilavia.interfaceVo.querybankbind.BankBindResponse;
import com.brilavia.interfaceVo.querybankbind.BankBindService;
import com.brilavia.interfaceVo.querybankname.BankNameRequest;
import com.brilavia.interfaceVo.querybankname.BankNameResponse;
import com.brilavia.interfaceVo.querybankname.BankNameService;
import com.brilavia.interfaceVo.querycardbin.CardBinRequest;
import com.brilavia.interfaceVo.querycardbin.CardBinResponse;
import com.brilavia.interfaceVo.querycardbin.CardBinService;
import com.brilavia.interfaceVo.uploadpubkey.UploadPubKeyRequest;
import com.brilavia.interfaceVo.uploadpubkey.UploadPubKeyResponse;
import com.brilavia.interfaceVo.uploadpubkey.UploadPubKeyService;
import com.brilavia.third.OrderInfo;
import com.brilavia.third.PayRequest;
import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionCode;
import com.brilavia.tools.FusionField;
import com.brilavia.tools.log.LogUtil;
import com.brilavia.tools.orgss.PCIKeyTool;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Not an Activity itself: it holds the host Activity taken from the request and uses it to build
 * dialogs and start screens.
 */
public class MyMainActivity {
	private static final String TAG = ">>>>>MyMainActivity<<<<<";
	/**
	 * 获取密钥成功
	 */
	public static final byte RESULT_QUERY_PRIVATE_OK = 1;
	/**
	 * 获取密钥失败
	 */
	public static final byte RESULT_QUERY_PRIVATE_FAIL = 2;
	/**
	 * 查询银行卡绑定关系结果成功
	 */
	public static final byte RESULT_QUERYBANK_OK = 3;
	/**
	 * 查询银行卡绑定关系结果失败
	 */
	public static final byte RESULT_QUERYBANK_FAIL = 4;

	/**
	 * Request method ids dispatched by request(); they are numbered apart from the handler's
	 * message codes, so 0x01 here is not the same thing as RESULT_QUERY_PRIVATE_OK.
	 */
	private static final int QUERY_PRIVATE_KEY = 0x00;
	private static final int QUERY_BIND = 0x01;
	private static final int ORDER_CHECK = 0x02;
	private static final int QUERY_CARD_BIN = 0x03;

	/**
	 * Order check outcomes: OK when the response code is "00" and the verify result is "0", WRONG
	 * when the code is "00" but the verify result differs, FAIL for any other code.
	 */
	public static final byte RESULT_ORDERCHECK_OK = 5;
	public static final byte RESULT_ORDERCHECK_FAIL = 6;
	public static final byte RESULT_ORDERCHECK_WRONG = 7;

	public static final byte RESULT_QUERYBANKNAME_SUCESS = 8;
	public static final byte RESULT_QUERYBANKNAME_FAIL = 9;
	/**
	 * Used as a request() method id, not as a handler message code.
	 */
	public static final byte QUERY_BANKNAME_HANDLER_ID = 11;

	protected static String mConsumerID;

	/**
	 * Holds the caller's card details; the jump methods may replace it with a matching bound card
	 * record, after which it refers to that record instead.
	 */
	private CardInfo mCardInfo = new CardInfo();
	private OrderInfo mOrderInfo;
	private MemCardInfo memCardInfo;

	public static Integer TEST = 0;
	public static Integer PRODUCT = 1;

	/** 验证订单信息结果提示对话框 */
	private AlertDialog mErrorDialog;
	/**
	 * Wrapper used by showErrorDialog1; showErrorDialog keeps its own wrapper in mDialog, but both
	 * methods share mErrorDialog.
	 */
	private MyErrorDialog mErrorDialogObj;
	private ProgressDialog mProgressDialog;

	private Activity mActivity;

	/**
	 * Static, like the two callback names below, so each new instance overwrites these values for
	 * every reader.
	 */
	public static Class<?> mClass;

	private Thread mRequestThread;

	public static String mCallbackPackageName;

	public static String mCallbackClassName;

	/**
	 * 返回卡信息成功
	 */
	private static final int QUERY_CARD_BIN_SUCCESS_ID = 0x0a;
	/**
	 * 返回卡信息失败
	 */
	private static final int QUERY_CARD_BIN_FAIL_ID = 0x0b;

	private MyErrorDialog mDialog;

	/**
	 * Overwritten from each successful card-BIN reply before matchCardBinAndJump runs, which reads
	 * it to decide whether to add the extra boolean to the intent.
	 */
	private String noticeFlag = "1";

	/**
	 * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
	 * constructs this object and handleMessage runs there; the worker threads only post messages.
	 * Switch labels must be distinct constants, so a clash between the result codes, the card-BIN
	 * ids and FusionCode.NET_ERROE_ID would not compile.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

			case RESULT_QUERY_PRIVATE_OK:
				// The order check starts before the key is saved; neither step waits on the other,
				// because requestPrivateKey filled FusionField.mUserInfo with the cert number and
				// private key before posting this message.
				request(mOrderInfo, ORDER_CHECK);
				storePrivateKey();
				break;

			case RESULT_QUERY_PRIVATE_FAIL:
				dismissWaitingDialog();
				CommonUtils.getAlertDialog(mActivity, "", (String) msg.obj,
						null).show();
				break;

			case RESULT_ORDERCHECK_OK:
				// Order check passed: chain on to the bank-bind query, which takes no payload.
				request(null, QUERY_BIND);
				break;

			case RESULT_ORDERCHECK_FAIL:
				dismissWaitingDialog();
				CommonUtils.getAlertDialog(mActivity, "", (String) msg.obj,
						null).show();
				break;

			case RESULT_ORDERCHECK_WRONG:
				dismissWaitingDialog();
				CommonUtils.getAlertDialog(mActivity, "", "验签失败", null).show();
				break;

			case RESULT_QUERYBANK_OK:
				BankBindResponse bankBindResponse = (BankBindResponse) msg.obj;

				// Loads the bind response into shared state before jumpToNextPage reads
				// FusionField.mBindCardInfo and the bank id lists.
				CommonUtils.initBankInfo(bankBindResponse);

				dismissWaitingDialog();

				jumpToNextPage();
				break;

			case RESULT_QUERYBANK_FAIL:
				dismissWaitingDialog();
				// The server message carried in msg.obj is not used here; a fixed timeout text is
				// shown instead.
				CommonUtils.getAlertDialog(mActivity, "", "连接超时，请稍后重新尝试", null)
						.show();
				break;

			case RESULT_QUERYBANKNAME_SUCESS:
				dismissWaitingDialog();
				jumpToNextPage();
				break;

			case RESULT_QUERYBANKNAME_FAIL:
				dismissWaitingDialog();
				CommonUtils.getAlertDialog(mActivity, "", "获取银行名称失败", null)
						.show();
				break;
			case QUERY_CARD_BIN_SUCCESS_ID:
				dismissWaitingDialog();// 关闭等待

				// The card-BIN worker sends its results in the message Bundle rather than msg.obj;
				// noticeFlag goes into the field first because matchCardBinAndJump reads it.
				String bankId = (String) msg.getData().get("bankId");
				String cardType = msg.getData().getString("cardType");
				noticeFlag = msg.getData().getString("noticeFlag");
				matchCardBinAndJump(cardType, bankId);
				break;
			case QUERY_CARD_BIN_FAIL_ID:
				dismissWaitingDialog();
				String responseMsg = msg.getData().getString("responseMsg");
				CommonUtils.getAlertDialog(mActivity, "", responseMsg, null)
						.show();
				break;

			case FusionCode.NET_ERROE_ID:
				dismissWaitingDialog();
				CommonUtils.getAlertDialog(mActivity, "", "网络连接错误，请稍候重新尝试",
						null).show();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Construction starts the whole flow: validation in init, then the first request.
	 * handleMessage runs on this same thread and cannot run until the constructor returns, so the
	 * waiting dialog is shown before any message can dismiss it, even though the request thread
	 * starts first. If init fails, no request is made and only the error dialog appears.
	 */
	public MyMainActivity(PayRequest payRequest) {
		boolean isInitOk = init(payRequest);
		if (isInitOk) {
			if (isNewUser()) {
				request(mOrderInfo, QUERY_PRIVATE_KEY);
				showWaitingDialog("订单初始化中，请稍候...");
			} else {
				request(mOrderInfo, ORDER_CHECK);
				showWaitingDialog("订单初始化中，请稍候...");
			}
		}
	}

	/**
	 * Copies the request into static FusionField state and instance fields before calling
	 * checkOrderInfo, because the query signature built there reads the meb code, merchant id and
	 * partner user id set here. Returns false only when checkOrderInfo reports a problem.
	 */
	private boolean init(PayRequest payRequest) {
		boolean isInitOk = true;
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
		String memCardFullPan = payRequest.getMemCardFullPan();
		URL myUrl = null;
		int port = -1;
		// A malformed URL is only logged; the raw string is still stored as the server URL below.
		try {
			myUrl = new URL(url);
			port = myUrl.getPort();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		mClass = clazz;
		FusionField.mUserInfo.setPartnerUserId(partnerUserId);
		FusionField.mUserInfo.setMerchantId(merchantId);
		FusionField.mMebCode = mebCode;
		FusionField.mServerUrl = url;
		mOrderInfo = orderInfo;
		mActivity = activity;
		mCallbackPackageName = callbackPackageName;
		mCallbackClassName = callbackClassName;
		mCardInfo.setCardBankId(userCardBankId);
		mCardInfo.setCardType(userCardType);
		mCardInfo.setCardId(userCardId);
		mCardInfo.setCardFullNum(memCardFullPan);
		// 检查订单信息
		String errorMsg = checkOrderInfo(orderInfo);
		if (!TextUtils.isEmpty(errorMsg)) {
			new AlertDialog.Builder(mActivity).setTitle("错误提示")
					.setMessage(errorMsg).setNegativeButton("确定", null).show();
			isInitOk = false;
		} else {
			initCommonData(activity);

			// The credit-card flag starts false for each valid order; matchBankAndJump or
			// matchCardBinAndJump set it to true for card type "1".
			FusionField.isCreditCardPay = false;
		}

		
		return isInitOk;
	}
	
	/**
	 * 判断用户是否是新用户
	 * 
	 * @return true为新用户，false为老用户
	 */
	private boolean isNewUser() {
		// Looks up a saved user under partner user id concatenated with merchant id, so "u1" and
		// "m9" give the key "u1m9". storePrivateKey saves under the same key, so both must build
		// it identically. A hit copies the saved cert number and private key into
		// FusionField.mUserInfo, which lets the constructor skip the key request.
		boolean isNewUser = true;
		String userInfoKey = FusionField.mUserInfo.getPartnerUserId()
				+ FusionField.mUserInfo.getMerchantId();
		UserInfo userInfo = CommonUtils.getUserInfoByKey(
				mActivity, userInfoKey);
		if (userInfo != null) {
			FusionField.mUserInfo.setCertNo(userInfo
					.getCertNo());
			FusionField.mUserInfo.setUserPrivateKey(userInfo
					.getUserPrivateKey());
			isNewUser = false;
		}
		return isNewUser;
	}

	/**
	 * 检查订单信息
	 * 
	 * @param orderInfo
	 */
	private String checkOrderInfo(OrderInfo orderInfo) {
		// Returns the message for the first empty field, checked in the order merchant name, order
		// time, product name, unit price, total; null means the order is valid. The signature
		// filling below runs whether or not a field was empty, and only for signs the caller left
		// empty, so caller-supplied signs are kept.
		String msg = null;
		if (orderInfo != null) {
			if (TextUtils.isEmpty(orderInfo.getMerchantName())) {
				msg = "商户名为空!";
			} else if (TextUtils.isEmpty(orderInfo.getMerchantOrderTime())) {
				msg = "订单日期为空!";
			} else if (TextUtils.isEmpty(orderInfo.getProductName())) {
				msg = "商品名称为空!";
			} else if (TextUtils.isEmpty(orderInfo.getUnitPrice())) {
				msg = "商品单价为空!";
			} else if (TextUtils.isEmpty(orderInfo.getTotal())) {
				msg = "商品数量为空!";
			}
			if (TextUtils.isEmpty(orderInfo.getOrderSign())) {
				// A generated order sign is also kept in FusionField.mOrderSign; a caller-supplied
				// sign is not copied there.
				FusionField.mOrderSign = PCIKeyTool.sign(PayService
						.generateOrderSignSrc(orderInfo));
				orderInfo.setOrderSign(FusionField.mOrderSign);
			}
			if (TextUtils.isEmpty(orderInfo.getQuerySign())) {
				// 生成签名
				String querySignSrc = PayService.generateCardQuerySignSrc(
						FusionField.mMebCode,
						FusionField.mUserInfo.getMerchantId(),
						FusionField.mUserInfo.getPartnerUserId());
				String querySign = PCIKeyTool.sign(querySignSrc);
				orderInfo.setQuerySign(querySign);
			}
		} else {
			msg = "订单为空!";
		}
		return msg;
	}

	/**
	 * 请求后台
	 * 
	 * @param object
	 * @param methodID
	 */
	public void request(final Object object, final int methodID) {
		// Each call starts a new thread and overwrites mRequestThread with it; results reach the
		// UI only through mHandler. The object must match the method id: an OrderInfo for the key
		// and order requests, a String for bank names and card BIN, and it is ignored for the bind
		// query. A wrong type throws ClassCastException on the worker thread.
		mRequestThread = new Thread() {

			@Override
			public void run() {
				switch (methodID) {
				case QUERY_PRIVATE_KEY:
					requestPrivateKey((OrderInfo) object);
					break;
				case ORDER_CHECK:
					verifyOrder((OrderInfo) object);
					break;
				case QUERY_BIND:
					queryBind();
					break;
				case QUERY_BANKNAME_HANDLER_ID:
					requestBankNames((String) object);
					break;
				case QUERY_CARD_BIN:
					queryCardBin((String) object);
					break;
				default:
					break;
				}
			}
		};
		mRequestThread.start();
	}

	/**
	 * 新用户获取密钥
	 */
	private void requestPrivateKey(OrderInfo orderInfo) {

		// 判断是否有网络
		if (!CommonUtils.isNetAvailable(mActivity)) {
			// Without network, only NET_ERROE_ID is posted and no request is sent.
			mHandler.sendEmptyMessage(FusionCode.NET_ERROE_ID);
			return;
		}

		// 网络接口一，得到手机客户端的密钥
		UploadPubKeyService service = new UploadPubKeyService();
		UploadPubKeyRequest request = new UploadPubKeyRequest();
		request.setBizSignType("1");
		request.setOrderId(orderInfo.getOrderId());
		request.setAmt(orderInfo.getAmt());
		request.setMerchantDisplayName(orderInfo.getMerchantName());
		request.setProductName(orderInfo.getProductName());
		request.setUnitPrice(orderInfo.getUnitPrice());
		request.setTotal(orderInfo.getTotal());
		request.setMerchantOrderTime(orderInfo.getMerchantOrderTime());
		request.setOrderSign(orderInfo.getOrderSign());
		request.setQuerySign(orderInfo.getQuerySign());
		CommonUtils.initCommonRequestData(mActivity, "M056",
				request);
		UploadPubKeyResponse response = service
				.getResponse(request, FusionField.mServerUrl);
		Message msg = new Message();
		// On success, the cert number and private key are written to the shared user info on this
		// worker thread before posting, so the handler's storePrivateKey sees them. On failure,
		// the server message travels in msg.obj to the alert.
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
	 * 接口二：判断订单信息
	 */
	private void verifyOrder(OrderInfo orderInfo) {

		// 判断是否有网络
		if (!CommonUtils.isNetAvailable(mActivity)) {
			mHandler.sendEmptyMessage(FusionCode.NET_ERROE_ID);
			return;
		}

		OrderCheckService cs = new OrderCheckService();

		OrderCheckRequest request = new OrderCheckRequest();

		CommonUtils.initCommonRequestData(mActivity, "M058",
				request);

		request.setAmt(orderInfo.getAmt());
		request.setOrderId(orderInfo.getOrderId());
		request.setProductName(orderInfo.getProductName());
		request.setMerchantDisplayName(orderInfo.getMerchantName());
		request.setTotal(orderInfo.getTotal());
		request.setUnitPrice(orderInfo.getUnitPrice());
		request.setMerchantOrderTime(orderInfo.getMerchantOrderTime());
		request.setOrderSign(orderInfo.getOrderSign());
		OrderCheckResponse orderCheckResponse = cs
				.getResponse(request, FusionField.mServerUrl);
		Message msg = new Message();
		// Example: code "00" with verify result "0" posts RESULT_ORDERCHECK_OK. Code "00" with "1"
		// posts RESULT_ORDERCHECK_WRONG and a fixed alert. Any other code posts FAIL with the
		// server message.
		if ("00".equals(orderCheckResponse.getResponseCode())) {
			// 验证成功
			if ("0".equals(orderCheckResponse.getVerifyResult())) {

				msg.what = RESULT_ORDERCHECK_OK;
			} else {
				msg.what = RESULT_ORDERCHECK_WRONG;
			}
		} else {
			msg.obj = orderCheckResponse.getResponseMsg();

			msg.what = RESULT_ORDERCHECK_FAIL;
		}
		mHandler.sendMessage(msg);
	}

	/**
	 * 查询银行卡绑定关系
	 */
	private void queryBind() {
		// 判断是否有网络
		if (!CommonUtils.isNetAvailable(mActivity)) {
			mHandler.sendEmptyMessage(FusionCode.NET_ERROE_ID);
			return;
		}
		BankBindService bs = new BankBindService();
		BankBindRequest request = new BankBindRequest();
		CommonUtils.initCommonRequestData(mActivity, "M007",
				request);
		BankBindResponse bankBindResponse = bs
				.getResponse(request, FusionField.mServerUrl);
		Message msg = new Message();
		if ("00".equals(bankBindResponse.getResponseCode())) {
			// The whole response is passed on success because the handler hands it to
			// CommonUtils.initBankInfo.
			msg.obj = bankBindResponse;
			msg.what = RESULT_QUERYBANK_OK;
		} else {

			msg.obj = bankBindResponse.getResponseMsg();

			msg.what = RESULT_QUERYBANK_FAIL;
		}
		mHandler.sendMessage(msg);
	}

	/**
	 * 根据传入的卡信息跳转到对应的支付页面
	 */
	private void jumpToNextPage() {
		// Picks one of three cases from the caller's card fields. With a full card number, a
		// card-BIN query decides the screen later in matchCardBinAndJump. With a bank id and card
		// type but no number, the bank must appear in the credit or debit id list, and a bound
		// card matching both type and bank opens bind-pay. With only a bank id, matching is by
		// bank alone. The else branch runs only when both number and bank id equal the empty
		// string exactly.
		if (!"".equals(mCardInfo.getCardFullNum())
				|| !"".equals(mCardInfo.getCardBankId())) {
			if (!TextUtils.isEmpty(mCardInfo.getCardFullNum())) {
				// Starts another worker without reopening the waiting dialog, which the handler
				// closed just before calling this method.
				request(mCardInfo.getCardFullNum(), QUERY_CARD_BIN);
			}

			if (!TextUtils.isEmpty(mCardInfo.getCardBankId())
					&& !TextUtils.isEmpty(mCardInfo.getCardType())
					&& TextUtils.isEmpty(mCardInfo.getCardFullNum())) {//第二种情况

				// 判断银行是否在受理范围内
				boolean support = false;

				// The loops do not stop at the first hit, so a bank id found in either list, even
				// more than once, just sets support to true.
				if (FusionField.mCreditBankIds != null) {
					for (int i = 0; i < FusionField.mCreditBankIds.length; i++) {
						if (mCardInfo.getCardBankId().equals(
								FusionField.mCreditBankIds[i])) {
							support = true;
						}
					}
				}
				if (FusionField.mDebitBankIds != null) {
					for (int i = 0; i < FusionField.mDebitBankIds.length; i++) {
						if (mCardInfo.getCardBankId().equals(
								FusionField.mDebitBankIds[i])) {
							support = true;
						}
					}
				}

				if (!support) {
					CommonUtils.getAlertDialog(mActivity, "",
							"您填写的银行卡不在受理范围内", null).show();
				} else {
					// A matching bound card replaces mCardInfo, and bind-pay receives it under
					// "cardInfo". The order form receives the caller's card under "mCardInfo"
					// instead, so each target screen must read its own key.
					if (!FusionField.mBindCardInfo.isEmpty()) {

						boolean isBinded = false;
						for (CardInfo cardInfo : FusionField.mBindCardInfo) {
							if (mCardInfo.getCardType().equals(
									cardInfo.getCardType())
									&& mCardInfo.getCardBankId().equals(
											cardInfo.getCardBankId())) {
								isBinded = true;
								mCardInfo = cardInfo;
								break;
							}

							if (mCardInfo.getCardType().equals(
									cardInfo.getCardType())
									&& mCardInfo.getCardBankId().equals(
											cardInfo.getCardBankId())) {
								isBinded = true;
								mCardInfo = cardInfo;
								break;
							}
						}
						if (isBinded) {
							Intent intent = new Intent(mActivity,
									BrilaviaBindPayActivity.class);
							Bundle bundle = new Bundle();
							bundle.putSerializable("cardInfo", mCardInfo);
							bundle.putSerializable("orderInfo", mOrderInfo);
							intent.putExtras(bundle);
							mActivity.startActivity(intent);
						} else {
							Intent intent = new Intent(mActivity,
									BrilaviaOrderFormActivity.class);
							Bundle bundle = new Bundle();
							bundle.putSerializable("orderInfo",
									mOrderInfo);
							bundle.putSerializable("mCardInfo", mCardInfo);
							intent.putExtras(bundle);
							mActivity.startActivity(intent);
						}
					} else {
						Intent intent = new Intent(mActivity,
								BrilaviaOrderFormActivity.class);
						Bundle bundle = new Bundle();//通过key传值
						bundle.putSerializable("orderInfo", mOrderInfo);
						bundle.putSerializable("mCardInfo", mCardInfo);
						intent.putExtras(bundle);
						mActivity.startActivity(intent);
					}
				}

			}

			// Same acceptance check as the case above, but the bound card is matched by bank id
			// only, so the first bound card of that bank is taken whatever its type.
			if (!TextUtils.isEmpty(mCardInfo.getCardBankId())
					&& TextUtils.isEmpty(mCardInfo.getCardType())
					&& TextUtils.isEmpty(mCardInfo.getCardFullNum())) {//第三种情况
				// 已传入银行号，但用户没有选择信用卡/储蓄卡

				// 判断银行是否在受理范围内
				boolean support = false;

				if (FusionField.mCreditBankIds != null) {
					for (int i = 0; i < FusionField.mCreditBankIds.length; i++) {
						if (mCardInfo.getCardBankId().equals(
								FusionField.mCreditBankIds[i])) {
							support = true;
						}
					}
				}
				if (FusionField.mDebitBankIds != null) {
					for (int i = 0; i < FusionField.mDebitBankIds.length; i++) {
						if (mCardInfo.getCardBankId().equals(
								FusionField.mDebitBankIds[i])) {
							support = true;
						}
					}
				}

				if (!support) {
					CommonUtils.getAlertDialog(mActivity, "",
							"您填写的银行卡不在受理范围内", null).show();
				} else {
					if (!FusionField.mBindCardInfo.isEmpty()) {

						boolean isBinded = false;
						for (CardInfo cardInfo : FusionField.mBindCardInfo) {
							if (mCardInfo.getCardBankId().equals(
									cardInfo.getCardBankId())) {
								isBinded = true;
								mCardInfo = cardInfo;
								break;
							}
						}
						if (isBinded) {
							Intent intent = new Intent(mActivity,
									BrilaviaBindPayActivity.class);
							Bundle bundle = new Bundle();
							bundle.putSerializable("cardInfo", mCardInfo);
							bundle.putSerializable("orderInfo", mOrderInfo);
							intent.putExtras(bundle);
							mActivity.startActivity(intent);
						} else {
							Intent intent = new Intent(mActivity,
									BrilaviaOrderFormActivity.class);
							Bundle bundle = new Bundle();
							bundle.putSerializable("orderInfo",
									mOrderInfo);
							bundle.putSerializable("mCardInfo", mCardInfo);
							intent.putExtras(bundle);
							mActivity.startActivity(intent);
						}
					} else {
						Intent intent = new Intent(mActivity,
								BrilaviaOrderFormActivity.class);
						Bundle bundle = new Bundle();//通过key传值
						bundle.putSerializable("orderInfo", mOrderInfo);
						bundle.putSerializable("mCardInfo", mCardInfo);
						intent.putExtras(bundle);
						mActivity.startActivity(intent);
					}
				}

			}

		} else {
			jumpWithoutCardInfo();
		}
	}

	/**
	 * Reached when neither a card number nor a bank id was given. With no bound cards, the order
	 * form opens with only the order. Otherwise a bound card with the caller's bank id is used if
	 * one exists; failing that, or when there is no bank id, the first bound card opens bind-pay.
	 * Null entries in the bound list are skipped.
	 */
	private void jumpWithoutCardInfo() {
		if (!FusionField.mBindCardInfo.isEmpty()) {
			if (!TextUtils.isEmpty(mCardInfo.getCardBankId())) {

				boolean isBinded = false;
				for (CardInfo cardInfo : FusionField.mBindCardInfo) {
					if (cardInfo != null) {
						if (mCardInfo.getCardBankId().equals(
								cardInfo.getCardBankId())) {
							isBinded = true;
							mCardInfo = cardInfo;
							break;
						}
					}
				}

				if (isBinded) {
					Intent intent = new Intent(mActivity,
							BrilaviaBindPayActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("cardInfo", mCardInfo);
					bundle.putSerializable("orderInfo", mOrderInfo);
					intent.putExtras(bundle);
					mActivity.startActivity(intent);
				} else {
					getLastUsedCardAndJump();
				}
			} else {
				getLastUsedCardAndJump();
			}
		} else {
			Intent intent = new Intent(mActivity, BrilaviaOrderFormActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("orderInfo", mOrderInfo);
			intent.putExtras(bundle);
			mActivity.startActivity(intent);
		}
	}

	/**
	 * 使用第一张绑定卡进入绑卡支付界面
	 */
	private void getLastUsedCardAndJump() {

		// The intent is started only when the list holds a card; on an empty list nothing happens.
		Intent intent = new Intent(mActivity, BrilaviaBindPayActivity.class);
		if (!FusionField.mBindCardInfo.isEmpty()) {

			CardInfo cardInfo = FusionField.mBindCardInfo.get(0);
			Bundle bundle = new Bundle();
			bundle.putSerializable("cardInfo", cardInfo);
			bundle.putSerializable("orderInfo", mOrderInfo);
			intent.putExtras(bundle);
			mActivity.startActivity(intent);
		}
	}

	/**
	 * 请求银行名称数据
	 * @param bankIds
	 */
	private void requestBankNames(String bankIds) {
		// 判断是否有网络
		if (!CommonUtils.isNetAvailable(mActivity)) {
			mHandler.sendEmptyMessage(FusionCode.NET_ERROE_ID);
			return;
		}
		// An empty id string sends no request and posts no message.
		if (!TextUtils.isEmpty(bankIds)) {
			BankNameService service = new BankNameService();
			BankNameRequest request = new BankNameRequest();
			
			request.setBankIds(bankIds);
			CommonUtils.initCommonRequestData(mActivity, "M060", request);
			BankNameResponse response = service.getResponse(
					request, FusionField.mServerUrl);
			
			Message msg = new Message();
			if ("00".equals(response.getResponseCode())) {
				String bankNamesStr = response.getBankNames();
				
				Bundle bundle = new Bundle();
				bundle.putString("bankIds", bankIds);
				bundle.putString("bankNamesStr", bankNamesStr);
				msg.setData(bundle);
				
				msg.what = RESULT_QUERYBANKNAME_SUCESS;
			} else {
				msg.obj = response.getResponseMsg();
				msg.what = RESULT_QUERYBANKNAME_FAIL;
			}
			mHandler.sendMessage(msg);
		}
	}
	
	/**
	 * 判断银行名称是否过期：超过三十天则过期
	 * @param lastRefreshTime	上次刷新的时间
	 * @return
	 */
	private boolean isBankNamesTimeOut(String lastRefreshTime) {
		// Returns true when no time is stored. Otherwise the millisecond difference is divided by
		// 86,400,000 with integer division, so 31 full days gives 31 and true, while 30 days and
		// 23 hours gives 30 and false. A non-numeric string makes Long.parseLong throw
		// NumberFormatException.
		boolean result = true;
		if (!TextUtils.isEmpty(lastRefreshTime)) {
			long lastRefreshTimeMillis = Long.parseLong(lastRefreshTime);
			long currentTimeMillis = System.currentTimeMillis();
			
			result = ((currentTimeMillis - lastRefreshTimeMillis) / (1000 * 60 * 60 * 24)) > 30;
			LogUtil.i(TAG, "days: " + ((currentTimeMillis - lastRefreshTimeMillis) / (1000 * 60 * 60 * 24)));
		}
		return result;
	}

	/**
	 * Persists the shared user info, including the key and cert number from the upload reply,
	 * under the same partner-id-plus-merchant-id key that isNewUser reads.
	 */
	private void storePrivateKey() {
		String userInfoKey = FusionField.mUserInfo.getPartnerUserId()
				+ FusionField.mUserInfo.getMerchantId();
		CommonUtils.saveUserInfo(mActivity, FusionField.mUserInfo,
				userInfoKey);
	}

	/**
	 * 初始化其他公共数据
	 */
	private void initCommonData(Context context) {
		// The cast requires the Context to be an Activity; init passes the host Activity.
		CommonUtils.initCommonData((Activity) context);
	}

	private void showErrorDialog1(String errerMsg) {
		// Builds the dialog on first use or when either object is null. The message is replaced
		// only when non-empty, so null or empty text leaves whatever message the wrapper already
		// held.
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

	private void showWaitingDialog(String waitMsg) {
		// The text is used only when the dialog is first built; later calls reuse that dialog with
		// its original message.
		if (mProgressDialog == null) {
			mProgressDialog = CommonUtils.getWaitingDialog(mActivity, waitMsg);
		}
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	private void dismissWaitingDialog() {
		// Does nothing when no dialog exists or it is already hidden, so every handler branch can
		// call it without checking state first.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}

	}

	/**
	 * 网络接口：查询卡的详细信息
	 */
	private void queryCardBin(final String pan) {

		// Both outcomes travel in the message Bundle: bankId, cardType and noticeFlag on success,
		// and the server message under responseMsg on failure.
		CardBinService service = new CardBinService();
		CardBinRequest request = new CardBinRequest();
		request.setPan(pan);
		CommonUtils.initCommonRequestData(mActivity, "M057",
				request);
		CardBinResponse response = service.getResponse(request,
				FusionField.mServerUrl);

		Message msg = new Message();
		Bundle bundle = new Bundle();
		if ("00".equals(response.getResponseCode())) {// 查询成功

			bundle.putString("bankId", response.getBankId());
			bundle.putString("cardType", response.getCardType());
			bundle.putString("noticeFlag", response.getNoticeFlag());
			msg.setData(bundle);
			msg.what = QUERY_CARD_BIN_SUCCESS_ID;
		} else {// 查询失败

			bundle.putString("responseMsg", response.getResponseMsg());
			msg.setData(bundle);
			msg.what = QUERY_CARD_BIN_FAIL_ID;
		}
		mHandler.sendMessage(msg);
	}

	/**
	 * 判断全部银行里面是否存在卡内信息
	 * 
	 * @param cardType
	 * @param bankId
	 */
	private void matchBankAndJump(String cardType, String bankId) {
		// Proceeds only when neither argument equals the empty string. Type "1" sets credit-card
		// pay, "2" clears it, and other values leave it as it was. With bound cards, only a
		// bank-id match opens bind-pay, and the method returns either way. With no bound cards, a
		// new card built from the name maps opens the credit-card pay screen; that card stays
		// empty for types other than "1" and "2".
		if (!"".equals(cardType) && !"".equals(bankId)) {

			if (cardType.equals("1")) {
				// 信用卡
				FusionField.isCreditCardPay = true;
			}

			if (cardType.equals("2")) {
				FusionField.isCreditCardPay = false;
			}

			if (!FusionField.mBindCardInfo.isEmpty()) {
				boolean isBinded = false;
				CardInfo cardInfo;
				for (int i = 0; i < FusionField.mBindCardInfo.size(); i++) {

					cardInfo = FusionField.mBindCardInfo.get(i);

					if (cardInfo != null) {
						if (cardInfo.getCardBankId().equals(bankId)) {

							mCardInfo = cardInfo;
							isBinded = true;

							break;
						}

					}
				}

				if (isBinded) {
					Intent intent = new Intent(mActivity,
							BrilaviaBindPayActivity.class);

					Bundle bundle = new Bundle();
					bundle.putSerializable("cardInfo", mCardInfo);
					bundle.putSerializable("orderInfo", mOrderInfo);
					intent.putExtras(bundle);
					mActivity.startActivity(intent);

				}

				return;
			} else {

				CardInfo cardInfo = new CardInfo();

				if (cardType.equals("1")) {
					// 信用卡
					cardInfo.setCardBankId(bankId);
					cardInfo.setCardBankName(FusionField.mBankNamesCredit
							.get(bankId));
					cardInfo.setCardFullNum(mCardInfo.getCardFullNum());
					cardInfo.setCardType(cardType);
				}

				if (cardType.equals("2")) {

					cardInfo.setCardBankId(bankId);
					cardInfo.setCardBankName(FusionField.mBankNamesDebit
							.get(bankId));
					cardInfo.setCardFullNum(mCardInfo.getCardFullNum());
					cardInfo.setCardType(cardType);
				}

				Bundle bundle = new Bundle();
				bundle.putSerializable("cardInfo", cardInfo);
				bundle.putSerializable("orderInfo", mOrderInfo);

				Intent intent = new Intent(mActivity,
						BrilaviaCreditCardPayActivity.class);
				intent.putExtras(bundle);
				mActivity.startActivity(intent);
			}
		}

	}

	/**
	 * 判断全部银行里面是否存在卡内信息
	 * 
	 * @param cardType
	 * @param bankId
	 */
	private void matchCardBinAndJump(String cardType, String bankId) {

		CardInfo cardInfo = new CardInfo();
		// Type "1" looks up the credit name map and "2" the debit map; a missing or empty name
		// shows the out-of-range error and stops. For any other type, cardInfo stays empty and the
		// credit flag is left unchanged.
		if (cardType.equals("1")) {
			// 信用卡
			String name = FusionField.mBankNamesCredit.get(bankId);
			if ("".equals(name) || name == null) {

				showErrorDialog("您填写的银行卡不在受理范围内");
				return;

			}
			cardInfo.setCardBankId(bankId);
			cardInfo.setCardBankName(FusionField.mBankNamesCredit.get(bankId));
			cardInfo.setCardFullNum(mCardInfo.getCardFullNum()); //添加卡号
			cardInfo.setCardType(cardType);
			
			FusionField.isCreditCardPay = true;
		}

		if (cardType.equals("2")) {
			// 储蓄卡

			String name = FusionField.mBankNamesDebit.get(bankId);
			if ("".equals(name) || name == null) {

				showErrorDialog("您填写的银行卡不在受理范围内");
				return;
			}
			cardInfo.setCardBankId(bankId);
			cardInfo.setCardBankName(FusionField.mBankNamesDebit.get(bankId));
			cardInfo.setCardFullNum(mCardInfo.getCardFullNum());
			cardInfo.setCardType(cardType);
			
			FusionField.isCreditCardPay = false;
		}

		// Bound cards must match both bank id and type here. Example: a bound debit card of bank B
		// and a BIN reply of bank B with type "1" do not match, so the credit-card pay screen
		// opens with the newly built card.
		if (!FusionField.mBindCardInfo.isEmpty()) { // 卡不空
			boolean isBinded = false;

			for (CardInfo binded : FusionField.mBindCardInfo) {
				
				if (binded != null) {

					if (binded.getCardBankId().equals(bankId)
							&& binded.getCardType().equals(cardType)) {
						isBinded = true;
						cardInfo = binded;
						break;
					}

				}
			}

			if (isBinded) {// 绑定
				Intent intent = new Intent(mActivity,
						BrilaviaBindPayActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("cardInfo", cardInfo);
				bundle.putSerializable("orderInfo", mOrderInfo);
				intent.putExtras(bundle);
				mActivity.startActivity(intent);
			} else {// 绑定卡不为空，但没有这张卡
				Intent intent = new Intent(mActivity,
						BrilaviaCreditCardPayActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("cardInfo", cardInfo);
				bundle.putSerializable("orderInfo", mOrderInfo);
				
				// The extra boolean is added only for the hard-coded bank id with type "2" and a
				// noticeFlag of "0" or null; a noticeFlag of "1", for example, leaves it out.
				if (bankId.equals("ICBC") && cardType.equals("2") && ("0".equals(noticeFlag) || noticeFlag == null)) {
					bundle.putBoolean("gongshangFaq", true);
				}
				
				intent.putExtras(bundle);
				mActivity.startActivity(intent);
			}
		} else {
			Intent intent = new Intent(mActivity,
					BrilaviaCreditCardPayActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("orderInfo", mOrderInfo);
			bundle.putSerializable("cardInfo", cardInfo);
			
			if (bankId.equals("ICBC") && cardType.equals("2") && ("0".equals(noticeFlag) || noticeFlag == null)) {
				bundle.putBoolean("gongshangFaq", true);
			}
			
			intent.putExtras(bundle);
			mActivity.startActivity(intent);
		}

	}

	/**
	 * Unlike showErrorDialog1, this always sets the message. It builds a new wrapper whenever
	 * mDialog is null, even if mErrorDialog already exists from showErrorDialog1.
	 */
	private void showErrorDialog(String errerMsg) {
		if (mErrorDialog == null || mDialog == null) {
			mDialog = new MyErrorDialog(mActivity);
			mErrorDialog = mDialog.create();
		}
		mDialog.setMsg(errerMsg);
		if (!mErrorDialog.isShowing()) {
			mErrorDialog.show();
		}
	}

}
