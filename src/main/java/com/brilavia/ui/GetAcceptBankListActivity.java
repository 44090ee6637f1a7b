/*
 * Loads the banks a payer can use. The constructor copies a PayRequest into instance and shared
 * static fields, then validates and signs the order before starting network calls on background
 * threads. A user that CommonUtils.isNewUser reports as new first uploads the order to obtain a
 * certificate number and private key. On success the handler saves that user info and queries the
 * bound bank list, which other users query directly. Results come back as messages to mHandler,
 * which dismisses the waiting dialog, shows errors, fills FusionField through
 * CommonUtils.initBankInfo and finally hands the bank name lists to the OnRequestListener.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.brilavia.bean.CardInfo;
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

public class GetAcceptBankListActivity {


	/******************* 新建变量 *************************/
	/** Activity实例 **/
	private Activity mActivity;
	/** 家园无密支付入口Activity **/
	public static Class<?> mClass;
	/** 回调的包名 **/
	public static String mCallbackPackageName;
	/** 回调的类名 **/
	public static String mCallbackClassName;
	/** 服务器Port **/
	public static int mServerPort;
	/** 服务器地址 **/
	private String mUrl;
	/** 订单信息 **/
	private OrderInfo mOrderInfo;
	/** 卡信息 **/
	private CardInfo mCardInfo = new CardInfo();
	/*******************  主流程 *************************/

	/** 生成公私钥 **/
	private final static int QUERY_PRIVATE_KEY = 0;

	/** 查询绑定列表 **/
	private final static int QUERY_BIND = 1;

	/*******************  等待对话框 *************************/
	/** 等待对话框 **/
	private ProgressDialog mProgressDialog;

	/**
	 * Holds only the most recently started request thread; each request call replaces it, and
	 * nothing here joins or interrupts it.
	 */
	private Thread mRequestThread;

	/*******************  Handler状态 *************************/
	/** 上送密钥成功》查询绑定列表 **/
	public static final byte RESULT_QUERY_PRIVATE_OK = 1;
	/** 上送密钥失败》错误展示 **/
	public static final byte RESULT_QUERY_PRIVATE_FAIL = 2;

	

	/*******************  交互对话框 *************************/

	/** 错误对话框 **/
	private AlertDialog mErrorDialog;
	/** 错误信息对消框 **/
	private MyErrorDialog mErrorDialogObj;
	
	/**
	 * The handler posts this to itself after a successful bank query, so chooseBank runs in a
	 * later handler pass, once CommonUtils.initBankInfo has filled FusionField.
	 */
	public static final byte SHOW_QUERY_BIND_CARDS_RESULT = 10;
	
	/* 点击回调监听 */
	OnRequestListener listener;
	
	/************************ 回调参数 *****************************/
	public static final byte RESULT_QUERYBANK_OK = 3;
	public static final byte RESULT_QUERYBANK_FAIL = 4;
		
	

	/**
	 * 主线程处理各线程结果
	 */
	private Handler mHandler = new Handler() {
		// Runs on the Looper of the thread that built this object, because new Handler() binds to
		// the current thread's Looper. The what codes 1 to 4 and 10 are result codes, a separate
		// set from the request IDs QUERY_PRIVATE_KEY and QUERY_BIND passed to request().
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case RESULT_QUERY_PRIVATE_OK:
				// The waiting dialog stays up here: the bind query starts on a new thread first,
				// and the key just stored in FusionField.mUserInfo is saved while it runs; the
				// query result dismisses the dialog.
				request(null, QUERY_BIND);
				storePrivateKey();
				
				break;
			
			case RESULT_QUERY_PRIVATE_FAIL:
				dismissWaitingDialog();
				// msg.obj holds the server response message; null shows the dialog without text.
				showErrorDialog((String) msg.obj);
				break;
				
			case RESULT_QUERYBANK_OK:
				dismissWaitingDialog();
				
				BankBindResponse bankresponse = (BankBindResponse) msg.obj;
				//将信息加入到相应集合
				CommonUtils.initBankInfo(bankresponse);
				mHandler.sendEmptyMessage(SHOW_QUERY_BIND_CARDS_RESULT);
				break;
				
			case RESULT_QUERYBANK_FAIL:
				dismissWaitingDialog();
				// The server message carried in msg.obj is not used; this case always shows the
				// fixed timeout text.
				showErrorDialog("连接超时，请稍后重新尝试");
				break;
				
			case SHOW_QUERY_BIND_CARDS_RESULT:
				
				chooseBank();
				
				break;

			// 网络不可用
			case FusionCode.NET_ERROE_ID:
				dismissWaitingDialog();
				AlertDialog dialog = CommonUtils.getAlertDialog(mActivity,
						"", "网络连接错误，请稍候重新尝试", null);
				dialog.show();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 
	 * @param payRequest
	 * @param listener
	 */
	public GetAcceptBankListActivity(PayRequest payRequest,OnRequestListener listener)
	{
	
		this.listener = listener;
		// init returns false only when the order check fails; then no request starts and no
		// waiting dialog appears.
		if (!init(payRequest)) {
			return;
		}
		
		// 如果是新用户 发起含订单和密钥的用户信息申请,如果是老用户
		// 若初始化本地不存在私钥 则查询服务器公私钥 并存储本地 再查询绑定列表
		// 若存在私钥则直接 查询绑定列表
		boolean isNewUser = CommonUtils.isNewUser(mActivity);
		if (isNewUser) {
			request(mOrderInfo, QUERY_PRIVATE_KEY);
			// The dialog is shown after the thread starts. When the object is built on the
			// handler's own Looper thread, result messages are handled only after the constructor
			// returns, so this show always comes before any dismiss.
			showWaitingDialog("正在获取快钱支持的银行列表，请稍后...");
		} else {
			// 老用户直接查询绑定列表
			request(null, QUERY_BIND);
			showWaitingDialog("正在获取快钱支持的银行列表，请稍后...");
		}
	}

	/**************************************************** 访问入口 参数初始化 *****************************************************/
	/**
	 * 根据请求信息初始化各种变量信息
	 * 
	 * @param payRequest
	 */
	private boolean init(PayRequest payRequest) {
		// 获得传过来的参数
		Activity activity = payRequest.getActivity();
		Class<?> myclass = payRequest.getMyclass();
		String callbackPackagename = payRequest.getCallbackPackageName();
		String callbackClassname = payRequest.getCallbackClassName();
		
		
		OrderInfo orderInfo = payRequest.getOrderInfo();
		String mebCode = payRequest.getMebCode();
		String url = payRequest.getUrl();
		String partnerUserId = payRequest.getPartnerUserId();
		
		
	
		String userCardBankId = payRequest.getUserCardBankId();
		String userCardType = payRequest.getUserCardType();
		String userCardId = payRequest.getUserCardId();

		String merchantId = payRequest.getMerchantId();

		// URL.getPort gives -1 when the URL names no port and 8443 when it names 8443; a malformed
		// URL also leaves -1, while mUrl still keeps the raw string.
		int serverPort = -1;
		URL jUrl = null;
		try {
			jUrl = new URL(url);
			serverPort = jUrl.getPort();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		// 初始化到公用参数区
		mClass = myclass;
		//初始化用户信息
		FusionField.mUserInfo.setPartnerUserId(partnerUserId);
		FusionField.mUserInfo.setMerchantId(merchantId);
		FusionField.mMebCode = mebCode;
		
		
		// These statics are shared by every instance, so each construction overwrites them, even
		// when its own order check then fails.
		mServerPort = serverPort;
		mUrl = url;
		mOrderInfo = orderInfo;
		mActivity = activity;
		mCallbackPackageName = callbackPackagename;
		mCallbackClassName = callbackClassname;

		// 初始化卡信息
		mCardInfo.setCardBankId(userCardBankId);
		mCardInfo.setCardType(userCardType);
		mCardInfo.setCardId(userCardId);
		String message = checkOrderInfo(orderInfo);
		// On a failed check the dialog is shown, common data is not initialized and the
		// constructor sends no request.
		if (!TextUtils.isEmpty(message)) {
			new AlertDialog.Builder(mActivity).setMessage(message)
			.setNegativeButton("确定", null).show();
			return false;
		}
		CommonUtils.initCommonData(activity);
		return true;
	}

	/**
	 * 订单信息检验
	 * 
	 */
	private String checkOrderInfo(OrderInfo orderInfo) {
		// Returns the message for the first empty required field, in the order tested, or null
		// when all are present; for example, an order missing both merchant name and amount
		// reports only the merchant name.
		String msg = null;
		if (orderInfo != null) {
			if (TextUtils.isEmpty(orderInfo.getMerchantName())) {
				msg = "商户名为空!";
			} else if (TextUtils.isEmpty(orderInfo.getMerchantOrderTime())) {
				msg = "订单日期为空!";
			}
			else if (TextUtils.isEmpty(orderInfo.getAmt())) {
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

			// Signatures are filled in whenever the order is non-null, even when a field check
			// above has already failed.
			if (TextUtils.isEmpty(orderInfo.getOrderSign())) {
				
				// 算签名
				FusionField.mOrderSign = PCIKeyTool.sign(PayService
						.generateOrderSignSrc(orderInfo));
				// The computed order signature is also kept in FusionField.mOrderSign; a supplied
				// signature leaves that field unchanged.
				orderInfo.setOrderSign(FusionField.mOrderSign);
				
				
			}

			// 缺少查询签名时生成
			if (TextUtils.isEmpty(orderInfo.getQuerySign())) {
				// 算签名
				String sign = PCIKeyTool.sign(PayService.generateCardQuerySignSrc (		
																					FusionField.mMebCode,
																					FusionField.mUserInfo
																							.getMerchantId(),
																					FusionField.mUserInfo
																							.getPartnerUserId()));
			
				
				// Unlike the order signature, the generated query signature is stored only on the
				// order.
				orderInfo.setQuerySign(sign);
				
			}

		} else {
			msg = "订单为空!";
		}
		return msg;
	}

	/**************************************************** 访问网络 调用接口 *****************************************************/
	/**
	 * 接口请求统一入口
	 * 
	 * @param object
	 * @param methodID
	 */
	public void request(final Object object, final int methodID) {
		// Each call starts a new thread. object is read only for QUERY_PRIVATE_KEY, where it must
		// be an OrderInfo; an unknown methodID starts a thread that does nothing.
		mRequestThread = new Thread() {
			public void run() {
				switch (methodID) {
				case QUERY_PRIVATE_KEY:
					requestPrivateKey((OrderInfo) object);
					break;
				case QUERY_BIND:
					queryBind();
					break;
				default:
					break;
				}
			}
		};
		mRequestThread.start();
	}

	/**
	 * 上送密钥
	 * 
	 * @param orderInfo
	 */
	private void requestPrivateKey(OrderInfo orderInfo) {
		if (!CommonUtils.isNetAvailable(mActivity)) {
			// With no network the call is skipped, and the handler only dismisses the waiting
			// dialog and shows a network error.
			mHandler.sendEmptyMessage(FusionCode.NET_ERROE_ID);
			return;
		}
		/** 创建请求 **/
		UploadPubKeyService service = new UploadPubKeyService();
		UploadPubKeyRequest request = new UploadPubKeyRequest();

		// 设备指纹信息 放进公共请求头、商户标识 公共请求头 请求后台信息封装
		request.setBizSignType("1");// 设置上送密钥内部登录
		request.setOrderId(orderInfo.getOrderId());
		request.setAmt(orderInfo.getAmt());
		request.setMerchantDisplayName(orderInfo.getMerchantName());
		request.setProductName(orderInfo.getProductName());
		request.setUnitPrice(orderInfo.getUnitPrice());
		request.setTotal(orderInfo.getTotal());
		request.setMerchantOrderTime(orderInfo
				.getMerchantOrderTime());
		request.setOrderSign(orderInfo.getOrderSign());
		request.setQuerySign(orderInfo.getQuerySign());

		CommonUtils.initCommonRequestData(mActivity, "M056", request);
		// 发起请求
		UploadPubKeyResponse response = service.getResponse(request, mUrl);
		// 发送消息给管理界面
		Message msg = new Message();
		// Only response code "00" counts as success. The certificate number and private key are
		// written to the shared FusionField.mUserInfo here, before the handler saves it on the
		// main side.
		if ("00".equals(response.getResponseCode())) {
			FusionField.mUserInfo.setCertNo(response.getCertNo());// 设置证书号
			FusionField.mUserInfo
					.setUserPrivateKey(response.getPrivateKey());// 设置私钥

			msg.what = RESULT_QUERY_PRIVATE_OK;
		} else {
			// Any other code passes the server's message to the handler for the error dialog.
			msg.obj = response.getResponseMsg();
			msg.what = RESULT_QUERY_PRIVATE_FAIL;
		}
		mHandler.sendMessage(msg);
	}
	
	/**
	 * 新用户上送密钥成功 或老用户本地存在密钥则 查询用户绑定列表
	 */
	private void queryBind() {
		if (!CommonUtils.isNetAvailable(mActivity)) {
			mHandler.sendEmptyMessage(FusionCode.NET_ERROE_ID);
			return;
		}
		/** 创建请求 **/
		BankBindService service = new BankBindService();
		BankBindRequest request = new BankBindRequest();
		CommonUtils.initCommonRequestData(mActivity, "M007", request);

		// 发起请求
		BankBindResponse bankresponse = service.getResponse(request, mUrl);
		Message msg = new Message();
		if ("00".equals(bankresponse.getResponseCode())) {
			// On success the whole response travels in msg.obj, since the handler builds the bank
			// lists from it.
			msg.obj = bankresponse;
			msg.what = RESULT_QUERYBANK_OK;
		} else {
			msg.obj = bankresponse.getResponseMsg();
			msg.what = RESULT_QUERYBANK_FAIL;
		}
		mHandler.sendMessage(msg);
	}
    
	/**
	 * 保存用户信息
	 */
	private void storePrivateKey()
	{
		// The storage key is the partner user id followed by the merchant id, with no separator;
		// for example, u1 and m9 give u1m9.
		StringBuilder userInfoKey = new StringBuilder(String.valueOf(FusionField.mUserInfo.getPartnerUserId()));
		userInfoKey.append(FusionField.mUserInfo.getMerchantId());
		CommonUtils.saveUserInfo(mActivity, FusionField.mUserInfo, userInfoKey.toString());
	}
	
	/**
     * Description:选择银行</br>
     */
    private void chooseBank()
    {
    	//信用卡
    	if(FusionField.mCreditBankNames !=null && FusionField.mDebitBankNames == null)
    	{
    		// The three blocks are exclusive by their null tests, so at most one runs. Each calls
    		// onFinish twice, first with mCreditBankNames/mDebitBankNames and then with
    		// mBankNamesCredit/mBankNamesDebit, passing null for a card type that has no list;
    		// when both name lists are null, no callback is made.
    		listener.onFinish(FusionField.mCreditBankNames,null);
    		listener.onFinish(FusionField.mBankNamesCredit,null);
    	}
    	//储蓄卡
    	if(FusionField.mDebitBankNames != null && FusionField.mCreditBankNames == null)
    	{
    		listener.onFinish(null,FusionField.mDebitBankNames);
    		listener.onFinish(null,FusionField.mBankNamesDebit);
    	}
    	
    	//全有
    	if(FusionField.mCreditBankNames !=null && FusionField.mDebitBankNames != null)
    	{
    		listener.onFinish(FusionField.mCreditBankNames,FusionField.mDebitBankNames);
    		listener.onFinish(FusionField.mBankNamesCredit,FusionField.mBankNamesDebit);
    	}
    	
    	// This test uses the id lists, not the name lists, so it runs independently of the
    	// callbacks above.
    	if(FusionField.mCreditBankIds == null && FusionField.mDebitBankIds == null)
    	{
    		AlertDialog dialog = CommonUtils.getAlertDialog(mActivity, "",
					"受理能力为空,请稍后重试！",null);
			dialog.show();
    	}
    	
    }
	

	/**************************************************** 弹出对话框 *****************************************************/
	/**
	 * 显示等待对话框 不能弹两个出来 故复用已创建的对话框
	 * 
	 * @param requestWaitingMsg
	 */
	private void showWaitingDialog(String requestWaitingMsg) {
		// The text is used only when the dialog is first created; later calls reuse the dialog
		// with its original text.
		if (mProgressDialog == null) {
			mProgressDialog = CommonUtils.getWaitingDialog(mActivity,
					requestWaitingMsg);
		}
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	/**
	 * 销毁等待对话框
	 */
	private void dismissWaitingDialog() {
		if (mProgressDialog != null) {
			if (mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
		}
	}

	/**
	 * 展示错误界面
	 * 
	 * @param errerMsg
	 */
	private void showErrorDialog(String errerMsg) {
		// The dialog is built once and reused; an empty or null message leaves the text from the
		// previous error in place.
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
}
