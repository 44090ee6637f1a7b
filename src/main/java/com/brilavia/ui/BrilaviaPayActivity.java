/*
 * Runs an SMS-verified card payment screen. It picks a layout for the screen size, reads holder,
 * card and order details from the launching intent, and runs a resend countdown on the get-code
 * button. Work starts with request(...) and a method ID that requestContent maps to a server call:
 * bind and get code, verify and bind, first pay, repeat pay, or query result. Most calls report
 * back through message codes handled in handlerMessage. A successful pay submission starts a
 * polling loop over two handlers, repeated every three seconds, which queries the result until
 * success, failure or an error response stops it.
 */
package com.brilavia.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brilavia.BaseActivity;
import com.brilavia.base.CommException;
import com.brilavia.bean.CardInfo;
import com.brilavia.interfaceVo.bankbind.BankBindRequest;
import com.brilavia.interfaceVo.bankbind.BankBindResponse;
import com.brilavia.interfaceVo.bankbind.BankBindService;
import com.brilavia.interfaceVo.bankbindandpaymms.BankbindAndPayMmsRequest;
import com.brilavia.interfaceVo.bankbindandpaymms.BankbindAndPayMmsResponse;
import com.brilavia.interfaceVo.bankbindandpaymms.BankbindAndPayMmsService;
import com.brilavia.interfaceVo.paymms.PayMmsRequest;
import com.brilavia.interfaceVo.paymms.PayMmsResponse;
import com.brilavia.interfaceVo.paymms.PayMmsService;
import com.brilavia.interfaceVo.qpayfirst.QpayFirstRequest;
import com.brilavia.interfaceVo.qpayfirst.QpayFirstResponse;
import com.brilavia.interfaceVo.qpayfirst.QpayFirstService;
import com.brilavia.interfaceVo.qpaysecond.QpaySecondRequest;
import com.brilavia.interfaceVo.qpaysecond.QpaySecondResponse;
import com.brilavia.interfaceVo.qpaysecond.QpaySecondService;
import com.brilavia.interfaceVo.querypayresult.QueryPayResultResponse;
import com.brilavia.third.OrderInfo;
import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionCode;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.layout480_800.PayLayout;
import com.brilavia.ui.layout480_800.TopLayout;

/**
 * Also serves as the click listener for the back, get-code, pay and FAQ views wired in
 * initListener.
 */
public class BrilaviaPayActivity extends BaseActivity implements View.OnClickListener{
	private final static String TAG = ">>>>>PayActivity<<<<<";

	/**
	 * These codes form two groups: method IDs passed to request and matched in requestContent, and
	 * message codes read by handlerMessage or the two handlers below. Values repeat across groups,
	 * for example METHOD_JIANQUAN and SEND_REQUEST_PAY_RESULT_ID are both 7, so a code only has
	 * meaning inside the switch that reads it.
	 */
	private final static byte METHOD_GETCODE = 1;//获取短信验证码
	private final static byte METHOD_FIRST_PAY = 2;//首次支付
	private final static byte RESULT_GETCODE_OK = 3;//获取短信验证码成功
	private final static byte RESULT_GETCODE_FAIL = 4;//获取短信验证码失败
	private final static byte RESULT_PAY_OK = 5;//支付成功
	private final static byte RESULT_PAY_FAIL = 6;//支付失败
	//发送获取支付结果异步消息
	private final static byte SEND_REQUEST_PAY_RESULT_ID = 7;
	private final static byte METHOD_SECOND_PAY = 8;//支付
	private final static byte RESULT_BEGIN_REQUEST = 10;//开始请求查询支付结果
	/**
	 * Has value 11, the same as GET_PAY_RESULT, so request(..., GO_ON_REQUEST_PAY_RESULT) reaches
	 * getPayResult through requestContent. As a message code it has no case in
	 * myRequestPayResultHandler, so a pending result is ignored there and the three-second loop
	 * simply queries again.
	 */
	private final static byte GO_ON_REQUEST_PAY_RESULT = 11;//继续请求查询支付结果

	private final static byte REQUEST_PAY_RESULT_OUT_TIME = 12;//请求查询支付结果超时
	private final static byte PAY_SUBMIT_SUCESS = 22;//支付提交成功
	/**
	 * Shares value 12 with REQUEST_PAY_RESULT_OUT_TIME. The two are told apart only by the handler
	 * they are sent to: handlerMessage for this one, myRequestPayResultHandler for the other.
	 */
	private final static byte PAY_SUBMIT_FAIL = 12;//支付提交失败

	private final static byte METHOD_JIANQUAN = 7;//支付信息校验
	private final static byte RESULT_JIANQUAN_OK = 8;//校验信息成功
	private final static byte GET_PAY_RESULT = 11;//查询支付结果
	
	private final static byte RESULT_JIANQUAN_FAIL = 9;//校验信息失败

	/**
	 * Read only by mCountHandler, so they cannot collide with the byte codes above.
	 */
	private final static int COUNT_SECONT_ID = 1000;
	private final static int END_COUNT_SECONT_ID = 1001;

	private TextView mCancelBtn;
	private TextView mBackBtn;
	private TextView mSettingBtn;

	private TextView mTopTextView;
	private EditText mSMSCodeEditText;
	private Button mGetSmsCodeBtn;
	private Button mNextPayBtn;

	private TextView gongShangFaqLableTextView;
	private TextView gongShangFaqLableButtonTextView;

	/**
	 * Seconds left in the resend countdown. It is decremented by mCountRunnable and reset to 59
	 * when the countdown ends.
	 */
	private int mCountSecondNum = 59;
	/**
	 * Stays 0 in this class. It is sent as the ID type in the bind and first-pay requests.
	 */
	private int mIdType = 0;

	private CardInfo mCardInfo;
	private OrderInfo mOrderInfo;
	private String mRealName;
	private String mIDNum;
	private String mValidDate;
	private String mCVV2;
	private String mPhoneNum;
	/**
	 * Starts from the intent extra and is replaced by the token in a successful code response.
	 * firstPay and doSecondPay send it, so the code request must succeed before paying.
	 */
	private String mToken;
	/**
	 * Set when a pay request is built and sent with it. Every result query then passes the same
	 * value, so it must not change while polling.
	 */
	private String mTermTxnTimeDate;
	/**
	 * "1" on a confirmed payment, "2" on a failed one. It is passed to the result page.
	 */
	private String mPayResultCode;
	/**
	 * Normal, pressed and grey images. Restored whenever the get-code button becomes clickable
	 * again.
	 */
	private StateListDrawable mGetSmsBtnDrawable;

	@Override
	public void handlerMessage(Message msg) {
		// Receives results that the server-call methods post with sendMessage or sendEmptyMessage.
		switch (msg.what) {
		case RESULT_GETCODE_OK:
			dismissWaitingDialog();
			// The button stays disabled and counts down again before another code can be
			// requested.
			startCount();
			break;
	
		case RESULT_GETCODE_FAIL:
			dismissWaitingDialog();
			// msg.obj holds the server response message; without one the dialog has no text.
			CommonUtils.getAlertDialog(this, "", (String) msg.obj, null)
					.show();
			// Re-enables the button at once after a failure instead of waiting for the countdown.
			mGetSmsCodeBtn.setText("重新获取验证码");
			mGetSmsCodeBtn.setBackgroundDrawable(mGetSmsBtnDrawable);
			mGetSmsCodeBtn.setClickable(true);
			mGetSmsCodeBtn.setTextColor(Color.WHITE);
			break;

		// checkBankInfoAndBind posts this code with the card as msg.obj after verification. The
		// dialog from verification is still showing, so only its text changes before the code
		// request is chained.
		case METHOD_SECOND_PAY:// 卡信息校验成功，获取短信验证码
			setWaitingDialogMsg("获取短信验证码，请稍候...");
			request(msg.obj, "获取短信验证码，请稍候...",
					METHOD_GETCODE);
			break;
			
		case PAY_SUBMIT_FAIL:
			dismissWaitingDialog();
			CommonUtils.getAlertDialog(this, "", (String) msg.obj, null).show();
			break;
			
		case PAY_SUBMIT_SUCESS:
			// Starts the result polling loop. The waiting dialog from the pay request stays up
			// until polling stops.
			mySendRequestPayResultHandler.sendEmptyMessage(SEND_REQUEST_PAY_RESULT_ID);
			break;
		
		case RESULT_JIANQUAN_FAIL:
			dismissWaitingDialog();
			CommonUtils.getAlertDialog(this, "", (String) msg.obj, null).show();
			break;
			
		// Any network failure reported by the base class lands here. A generic message is shown
		// instead of a server response.
		case FusionCode.NET_ERROE_ID:// 网络错误
			CommonUtils.getAlertDialog(this, "", "网络连接错误，请稍候重新尝试", null).show();
			dismissWaitingDialog();
			break;

		}

	}

	/**
	 * Drives the polling rhythm. Each SEND_REQUEST_PAY_RESULT_ID schedules the next one three
	 * seconds later through sendRequestPayResultTask and starts one query. The first query runs at
	 * once, then one runs roughly every three seconds until stopSendRequestPayResultMsg removes
	 * the pending task.
	 */
	private Handler mySendRequestPayResultHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SEND_REQUEST_PAY_RESULT_ID:
				mySendRequestPayResultHandler.postDelayed(
						sendRequestPayResultTask, 3000);
				myRequestPayResultHandler.sendEmptyMessage(RESULT_BEGIN_REQUEST);

				break;
			default:
				break;
			}
		};
	};

	/**
	 * Receives the query outcome. Success, failure and error all end polling. A pending result, or
	 * any unmatched code such as the default 0, leaves the loop running.
	 */
	private Handler myRequestPayResultHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case RESULT_PAY_OK:
				stopSendRequestPayResultMsg();
				mPayResultCode = "1";
				jumpToPayResultPage();
				break;

			case RESULT_PAY_FAIL:
				stopSendRequestPayResultMsg();
				// On failure the user stays on this screen with a dialog. Only success opens the
				// result page.
				CommonUtils.getAlertDialog(BrilaviaPayActivity.this, "", "支付失败", null).show();
				mPayResultCode = "2";
				break;

			case RESULT_BEGIN_REQUEST:
				// The empty message text and the method ID are handed to request; see
				// GO_ON_REQUEST_PAY_RESULT for where this ID is routed.
				request(null, "", GO_ON_REQUEST_PAY_RESULT);
				break;
			
			case REQUEST_PAY_RESULT_OUT_TIME:
				stopSendRequestPayResultMsg();
				CommonUtils.getAlertDialog(BrilaviaPayActivity.this, "", (String) msg.obj, null).show();
				break;
			}
		};
	};

	/**
	 * Removing sendRequestPayResultTask breaks the self-rescheduling chain. A query already
	 * running can still post one last result.
	 */
	private void stopSendRequestPayResultMsg() {
		dismissWaitingDialog();
		mySendRequestPayResultHandler.removeCallbacks(sendRequestPayResultTask);
		myRequestPayResultHandler.removeCallbacks(requestPayResultTask);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initView();
		initListener();
		// The countdown starts as soon as the screen opens, so the get-code button begins
		// disabled.
		startCount();
	}

	private void initData() {
		// Paired with popActivity in finishAndBack.
		mActivityManager.pushActivity(this);

		// The first branch whose width and height limits both hold wins. For 600x1024, width 600
		// passes 640 but height 1024 exceeds 960, so the 640x960 branch is skipped and the
		// 600x1024 layout is used. Anything larger than 800x1280 falls back to that layout.
		if (FusionField.mScreenWidth <= 240 && FusionField.mScreenHeight <= 320) {
			setContentView(new com.brilavia.ui.layout240_320.PayLayout()
					.getPayLayout(this));
		} else if (FusionField.mScreenWidth <= 320
				&& FusionField.mScreenHeight <= 480) {
			setContentView(new com.brilavia.ui.layout320_480.PayLayout()
					.getPayLayout(this));
		} else if (FusionField.mScreenWidth <= 480
				&& FusionField.mScreenHeight <= 800) {
			setContentView(new com.brilavia.ui.layout480_800.PayLayout()
					.getPayLayout(this));
		} else if (FusionField.mScreenWidth <= 480
				&& FusionField.mScreenHeight <= 854) {
			setContentView(new com.brilavia.ui.layout480_854.PayLayout()
					.getPayLayout(this));
		} else if (FusionField.mScreenWidth <= 540
				&& FusionField.mScreenHeight <= 960) {
			setContentView(new com.brilavia.ui.layout540_960.PayLayout()
					.getPayLayout(this));
		} else if (FusionField.mScreenWidth <= 640
				&& FusionField.mScreenHeight <= 960) {
			setContentView(new com.brilavia.ui.layout640_960.PayLayout()
					.getPayLayout(this));
		} else if (FusionField.mScreenWidth <= 600
				&& FusionField.mScreenHeight <= 1024) {
			setContentView(new com.brilavia.ui.layout600_1024.PayLayout()
					.getPayLayout(this));
		} else if (FusionField.mScreenWidth <= 720
				&& FusionField.mScreenHeight <= 1280) {
			setContentView(new com.brilavia.ui.layout720_1280.PayLayout()
					.getPayLayout(this));
		} else if (FusionField.mScreenWidth <= 800
				&& FusionField.mScreenHeight <= 1280) {
			setContentView(new com.brilavia.ui.layout800_1280.PayLayout()
					.getPayLayout(this));
		} else {
			setContentView(new com.brilavia.ui.layout800_1280.PayLayout()
					.getPayLayout(this));
		}

		// Without extras every field below stays null. The later requests that read mOrderInfo
		// then fail.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			mToken = bundle.getString("mToken");
			mRealName = bundle.getString("realName");
			mIDNum = bundle.getString("IDNum");
			// Expiry date and CVV2 are read only in credit card mode. The requests below send them
			// under the same check.
			if (FusionField.isCreditCardPay) {
				mValidDate = bundle.getString("validDate");
				mCVV2 = bundle.getString("CVV2");
			}
			mPhoneNum = bundle.getString("phoneNum");
			mCardInfo = (CardInfo) bundle.getSerializable("cardInfo");
			mOrderInfo = (OrderInfo) bundle.getSerializable("orderInfo");
		}
		
		// 获取验证码按钮的状态选择器
		mGetSmsBtnDrawable = MySelector
				.newSelector(
						this,
						MyGetPicture
								.getDrawablePicture(
										this,
										FusionField.mResPath
												+ "a00000bottom"),
						MyGetPicture
								.getDrawablePicture(
										this,
										FusionField.mResPath
												+ "a00000bottom_press"),
						null,
						MyGetPicture
								.getDrawablePicture(
										this,
										FusionField.mResPath
												+ "a00000bottom_grey"));
	}

	private void initView() {
		// The IDs come from the imported layout480_800 classes, whichever size-specific layout
		// initData installed.
		mBackBtn = (TextView) findViewById(TopLayout.TOP_BACK_BTN_ID);
		mCancelBtn = (TextView) findViewById(TopLayout.TOP_CANCEL_BTN_ID);
		mSettingBtn = (TextView) findViewById(TopLayout.TOP_SETTING_BTN_ID);

		mCancelBtn.setVisibility(View.GONE);
		mSettingBtn.setVisibility(View.GONE);
		mBackBtn.setVisibility(View.VISIBLE);

		mTopTextView = (TextView) findViewById(PayLayout.TOP_TEXT_LAYOUT_ID);
		mSMSCodeEditText = (EditText) findViewById(PayLayout.MIDDLE_SMS_INPUT_EDITTEXT_ID);
		mGetSmsCodeBtn = (Button) findViewById(PayLayout.MIDDLE_GET_SMS_BTN_ID);
		// The phone passed in the intent takes priority. Otherwise the bound card's short phone
		// fills the "%1$s" placeholder. If both are absent, the text is left as the layout set it.
		if (!TextUtils.isEmpty(mPhoneNum)) {
			mTopTextView.setText("已向手机%1$s发送短信验证码，请输入您收到的验证码以完成身份验证".replace("%1$s",
					CommonUtils.getFormatedPhoneNum(mPhoneNum)));
		} else if (mCardInfo != null) {
			mTopTextView.setText("已向手机%1$s发送短信验证码，请输入您收到的验证码以完成身份验证".replace("%1$s",
					CommonUtils.getFormatedPhoneNum(mCardInfo
							.getCardShortPhone())));
		}

		mNextPayBtn = (Button) findViewById(PayLayout.BOTTOM_PAY_BTN_ID);
		gongShangFaqLableTextView = (TextView) findViewById(PayLayout.GONGSHANG_FAQ_LABLE_ID);
		gongShangFaqLableButtonTextView = (TextView) findViewById(PayLayout.GONGSHANG_FAQ_LABLE_BUTTON_ID);
		// The FAQ label and its button start hidden. The button still has a click handler.
		gongShangFaqLableTextView.setVisibility(View.INVISIBLE);
		gongShangFaqLableButtonTextView.setVisibility(View.INVISIBLE);
	}

	private void initListener() {
		mBackBtn.setOnClickListener(this);
		mNextPayBtn.setOnClickListener(this);
		mGetSmsCodeBtn.setOnClickListener(this);
		gongShangFaqLableButtonTextView.setOnClickListener(this);
	}

	public void onClick(View view) {

		switch (view.getId()) {
		case TopLayout.TOP_BACK_BTN_ID:// 返回
			finishAndBack();
			break;

		case PayLayout.MIDDLE_GET_SMS_BTN_ID:// 获取短信验证码；
			sendGetSMSCodeRequest();
            break;

		case PayLayout.BOTTOM_PAY_BTN_ID:// 下一步，支付
			checkAndPay();
			break;
		
		case PayLayout.GONGSHANG_FAQ_LABLE_BUTTON_ID:
			// Opens the bank's mobile site in whatever app handles ACTION_VIEW.
			Uri uri = Uri.parse("http://wap.icbc.com.cn");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
			break;
			
		}
	}

	/**
	 * 发送获取短信验证码请求
	 */
	private void sendGetSMSCodeRequest() {
		// The dialog is shown here. handlerMessage dismisses it on success, failure or network
		// error.
		showWaitingDialog("获取短信验证码，请稍候...");
		request(mCardInfo, "获取短信验证码，请稍候...",
				METHOD_GETCODE);
	}

	/**
	 * 校验卡信息和绑定卡信息
	 */
	private void sendVerifyAndBindRequest() {
		// On success the flow continues automatically into the code request through
		// handlerMessage.
		showWaitingDialog("校验卡信息,请稍候...");
		request(mCardInfo, "校验卡信息,请稍候...",
				METHOD_JIANQUAN);
	}

	/**
	 * 检查短信验证码的格式，发起首次支付或者再次支付
	 * 
	 */
	private void checkAndPay() {
		// Only the trimmed length is checked; digits are not. The trimmed text is what gets sent
		// to the server.
		if (mSMSCodeEditText.getText().toString().trim().length() != 6) {
			CommonUtils.getAlertDialog(this, "",
					"请输入您收到的6位数字验证码", null).show();
		} else {
			showWaitingDialog("处理中，请稍候...");
			
			// A card with a short PAN is already bound and takes the repeat-pay call with that
			// short PAN. Otherwise the first-pay call sends the full number and identity details.
			if (mCardInfo != null
					&& !TextUtils.isEmpty(mCardInfo.getCardShortPan())) {
				request(null,
						"处理中，请稍候...",
						METHOD_SECOND_PAY);
			} else {
				request(null,
						"处理中，请稍候...",
						METHOD_FIRST_PAY);
			}

			// Stops the countdown and re-enables the get-code button so a new code can be
			// requested if payment fails.
			mCountHandler.removeCallbacks(mCountRunnable);
			mCountHandler.sendEmptyMessage(END_COUNT_SECONT_ID);
		}
	}

	/**
	 * Re-posts the start message, which posts this task again after three seconds, forming the
	 * loop.
	 */
	private Runnable sendRequestPayResultTask = new Runnable() {
		public void run() {
			mySendRequestPayResultHandler
					.sendEmptyMessage(SEND_REQUEST_PAY_RESULT_ID);
		}
	};

	/**
	 * Maps a query response to the same message codes as getPayResult. When it runs, it makes the
	 * network call on the thread that executes it.
	 */
	private Runnable requestPayResultTask = new Runnable() {
		public void run() {
			QueryPayResultResponse payResultResponse = (QueryPayResultResponse) PayService
					.queryPayResult(BrilaviaPayActivity.this, mOrderInfo.getOrderId(),
							mTermTxnTimeDate, FusionField.mServerUrl);
			String result = payResultResponse.getPayResult();
			Message mess = new Message();

			// The response code says whether the query itself worked. The pay result value is only
			// read when that code is "00".
			if ("00".equals(payResultResponse.getResponseCode())) {
				if ("1".equals(result)) {// 支付成功
					mess.obj = payResultResponse.getResponseMsg();
					mess.what = RESULT_PAY_OK;

				} else if ("2".equals(result)) {// 支付失败
					mess.obj = payResultResponse.getResponseMsg();
					mess.what = RESULT_PAY_FAIL;

				} else if ("0".equals(result) || "3".equals(result)) {// 0 需要发送支付结果请求
																		// 待支付确认
					mess.what = GO_ON_REQUEST_PAY_RESULT;
				}

			} else {
				mess.obj = payResultResponse.getResponseMsg();
				mess.what = REQUEST_PAY_RESULT_OUT_TIME;
			}
			myRequestPayResultHandler.sendMessage(mess);
		}
	};

	private void startCount() {

		// The grey image and grey text mark the button as disabled while the countdown runs.
		mGetSmsCodeBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(
				this, FusionField.mResPath
						+ "a00000bottom_grey"));
		mGetSmsCodeBtn.setClickable(false);
		mGetSmsCodeBtn.setTextColor(0xffA6A6A6);
		mCountHandler.post(mCountRunnable);
	}
	
	private Runnable mCountRunnable = new Runnable() {

		public void run() {

			Message msg = new Message();
			msg.what = COUNT_SECONT_ID;
			// arg1 carries the value before the decrement. From 59, the labels run 59 down to 1;
			// when arg1 is 0 the count becomes -1 and the end message is sent instead.
			msg.arg1 = mCountSecondNum--;

			if (mCountSecondNum >= 0) {
				mCountHandler.sendMessage(msg);
			} else {
				mCountHandler.removeCallbacks(mCountRunnable);
				mCountHandler.sendEmptyMessage(END_COUNT_SECONT_ID);
			}
		}
	};

	private Handler mCountHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case COUNT_SECONT_ID: {
				mGetSmsCodeBtn.setText("%1$s秒后重新发送".replace("%1$s", String
						.valueOf(msg.arg1)));
				// Each tick schedules the next one a second later. Removing mCountRunnable is
				// enough to stop the chain.
				mCountHandler.postDelayed(mCountRunnable, 1000);
				break;
			}

			case END_COUNT_SECONT_ID: {
				mGetSmsCodeBtn.setBackgroundDrawable(mGetSmsBtnDrawable);
				mGetSmsCodeBtn.setClickable(true);
				mGetSmsCodeBtn.setTextColor(Color.WHITE);
				// Reset so the next startCount counts from 59 again.
				mCountSecondNum = 59;
				mCountHandler.removeCallbacks(mCountRunnable);

				mGetSmsCodeBtn.setText("重新获取验证码");
				break;
			}

			}
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes pending ticks and stops the result polling so none touch views after destroy.
		mCountHandler.removeCallbacks(mCountRunnable);
		stopSendRequestPayResultMsg();
	}

	/**
	 * 绑卡并获取支付短信验证码
	 * @param cardInfo
	 */
	private void bindCardAndGetSmsCode(CardInfo cardInfo) {
		// Sends the bind and get-code request under code M063. It uses the full card number with
		// VA type 1 when the card has no short PAN, or the short PAN with VA type 0.
		BankbindAndPayMmsService bindService = new BankbindAndPayMmsService();
		BankbindAndPayMmsRequest bindRequest = new BankbindAndPayMmsRequest();
		CommonUtils
				.initCommonRequestData(this, "M063", bindRequest);
		// 银行卡号相关 开始
		if (TextUtils.isEmpty(cardInfo.getCardShortPan())) {
			bindRequest.setPan(cardInfo.getCardFullNum());
		} else {
			bindRequest.setShortPan(cardInfo.getCardShortPan());
		}
		// 银行卡号相关 结束
		if (!TextUtils.isEmpty(mPhoneNum)) {
			bindRequest.setPhoneNo(mPhoneNum);
		}
		bindRequest.setBankId(cardInfo.getCardBankId());
		bindRequest.setIdType(mIdType);
		bindRequest.setHolderName(mRealName);
		bindRequest.setIdType(mIdType);
		bindRequest.setId(mIDNum);
		if (FusionField.isCreditCardPay) {
			bindRequest.setExpireDate(mValidDate);
			bindRequest.setCvv2(mCVV2);
		}
		// mOrderInfo must be set, otherwise this line throws.
		bindRequest.setAmt(mOrderInfo.getAmt());
		bindRequest.setOrderId(mOrderInfo.getOrderId());
		bindRequest.setVaType(TextUtils.isEmpty(cardInfo.getCardShortPan()) ? 1
				: 0);

		BankbindAndPayMmsResponse bindResponse = null;
		try {
			// If the call throws, a failed response carries the system-error message.
			bindResponse = bindService.getResponse(bindRequest, FusionField.mServerUrl);
		} catch (Exception e) {
			e.printStackTrace();
			bindResponse = new BankbindAndPayMmsResponse();
			bindResponse.setResponseCode(CommException.DEFAULT_CODE);
			bindResponse.setResponseMsg("对不起，系统故障请重试！");
		}
		if (bindResponse
				.getResponseCode().equals("00")) {
			// The token is stored before the success message is posted, so a pay request started
			// after the countdown begins already has it.
			mToken = bindResponse.getToken();
            sendEmptyMessage(RESULT_GETCODE_OK);
		} else {
			Message mess = new Message();
			mess.obj = bindResponse.getResponseMsg();
			mess.what = RESULT_GETCODE_FAIL;
			sendMessage(mess);
		}
	}

	/**
	 * 获取短信验证码的URL的请求函数,这里是网络的访问
	 * 
	 */
	private void getSMSCode(CardInfo cardInfo) {
		// get sms code
		PayMmsRequest paymentRequest = new PayMmsRequest();
		PayMmsService paymentService = new PayMmsService();
		CommonUtils.initCommonRequestData(this,
				"M005", paymentRequest);
		// 银行卡号相关 开始
		if (TextUtils.isEmpty(cardInfo.getCardShortPan())) {
			paymentRequest.setPan(cardInfo.getCardFullNum());
		} else {
			paymentRequest.setShortPan(cardInfo.getCardShortPan());
		}
		// 银行卡号相关 结束
		if (!TextUtils.isEmpty(mPhoneNum)) {
			paymentRequest.setPhoneNo(mPhoneNum);
		}
		paymentRequest.setAmt(mOrderInfo.getAmt());
		paymentRequest.setOrderId(mOrderInfo.getOrderId());
		paymentRequest
				.setVaType(TextUtils.isEmpty(cardInfo.getCardShortPan()) ? 1
						: 0);

		PayMmsResponse paymentResponse = paymentService.getResponse(
				paymentRequest, FusionField.mServerUrl);
		if (paymentResponse
				.getResponseCode().equals("00")) {
			sendEmptyMessage(RESULT_GETCODE_OK);
			mToken = paymentResponse.getToken();
		} else {
			Message mess = new Message();
			mess.obj = paymentResponse.getResponseMsg();
			mess.what = RESULT_GETCODE_FAIL;
			sendMessage(mess);
		}

	}

	/**
	 * 首次支付
	 * 
	 */
	private void firstPay(CardInfo cardInfo, OrderInfo orderInfo) {
		QpayFirstRequest paymentRequest = new QpayFirstRequest();
		QpayFirstService paymentService = new QpayFirstService();

		CommonUtils.initCommonRequestData(this,
				"M009", paymentRequest);
		paymentRequest.setPan(cardInfo.getCardFullNum());

		paymentRequest.setPhoneNo(mPhoneNum);
		paymentRequest.setToken(mToken);
		if (FusionField.isCreditCardPay) {
			// 信用卡号相关 开始
			paymentRequest.setExpireDate(mValidDate);
			paymentRequest.setCvv2(mCVV2);
		}
		// 信用卡号相关 结束
		paymentRequest.setIdType(mIdType);
		paymentRequest.setId(mIDNum);
		paymentRequest.setHolderName(mRealName);

		paymentRequest.setOrderId(orderInfo.getOrderId());
		paymentRequest.setAmt(orderInfo.getAmt());
		paymentRequest.setValidateCode(mSMSCodeEditText.getText()
				.toString().trim());
		paymentRequest.setProductName(orderInfo.getProductName());
		paymentRequest.setTotal(orderInfo.getTotal());
		// Must be set before sending. The result query matches the payment by order ID plus this
		// time.
		mTermTxnTimeDate = CommonUtils.getTimeNow();
		paymentRequest.setTermTxnTime(mTermTxnTimeDate);

		QpayFirstResponse paymentResponse = null;
		paymentResponse = paymentService.getResponse(paymentRequest,
				FusionField.mServerUrl);
		Message mess = new Message();
		if (!paymentResponse.getResponseCode().equals(
				"00")) {
			mess.obj = paymentResponse.getResponseMsg();
			mess.what = PAY_SUBMIT_FAIL;
			sendMessage(mess);
		} else {
			mess.what = PAY_SUBMIT_SUCESS;
			sendMessage(mess);
		}

	}


	/**
	 * Sends a payment for a bound card under code M010 with the short PAN and stored token.
	 * Outcomes are reported the same way as firstPay.
	 */
	private void doSecondPay(CardInfo cardInfo, OrderInfo orderInfo) {
		QpaySecondRequest paymentRequest = new QpaySecondRequest();
		QpaySecondService paymentService = new QpaySecondService();
		CommonUtils.initCommonRequestData(this,
				"M010", paymentRequest);
		paymentRequest.setShortPan(cardInfo.getCardShortPan());
		paymentRequest.setToken(mToken);
		if (FusionField.isCreditCardPay) {
			paymentRequest.setCvv2(mCVV2);
		}
		paymentRequest.setValidateCode(mSMSCodeEditText.getText()
				.toString().trim());
		paymentRequest.setProductName(orderInfo.getProductName());
		paymentRequest.setTotal(orderInfo.getTotal());
		paymentRequest.setAmt(orderInfo.getAmt());
		paymentRequest.setOrderId(orderInfo.getOrderId());
		mTermTxnTimeDate = CommonUtils.getTimeNow();
		paymentRequest.setTermTxnTime(mTermTxnTimeDate);

		QpaySecondResponse paymentResponse = null;

		paymentResponse = paymentService.getResponse(paymentRequest,
				FusionField.mServerUrl);

		Message mess = new Message();
		if (!paymentResponse.getResponseCode().equals(
				"00")) {
			mess.obj = paymentResponse.getResponseMsg();
			mess.what = PAY_SUBMIT_FAIL;
			sendMessage(mess);
			
		} else {
			mess.what = PAY_SUBMIT_SUCESS;
			sendMessage(mess);
		}
	}
	
	/**
	 * Verifies the card and binds it under code M006 with isBind set to 1. Success posts the card
	 * back so handlerMessage can chain the get-code request.
	 */
	private void checkBankInfoAndBind(CardInfo cardInfo) {
		BankBindService bindService = new BankBindService();
		BankBindRequest bindRequest = new BankBindRequest();
		CommonUtils
				.initCommonRequestData(this, "M006", bindRequest);
		bindRequest.setPan(cardInfo.getCardFullNum());
		bindRequest.setBankId(cardInfo.getCardBankId());
		bindRequest.setPhoneNo(mPhoneNum);
		bindRequest.setIdType(mIdType);
		bindRequest.setId(mIDNum);
		bindRequest.setHolderName(mRealName);
		if (FusionField.isCreditCardPay) {
			bindRequest.setExpireDate(mValidDate);
			bindRequest.setCvv2(mCVV2);
		}
		bindRequest.setIsBind(1);
		BankBindResponse bindResponse = bindService.getResponse(bindRequest,
				FusionField.mServerUrl);

		Message mess = new Message();
		if ("00".equals(bindResponse
				.getResponseCode())) {
			// Code 8 is read by handlerMessage as "verified, now get the code", with msg.obj
			// carrying the card.
			mess.what = METHOD_SECOND_PAY;
			mess.obj = cardInfo;
			this.sendMessage(mess);

		} else {
			mess.obj = bindResponse.getResponseMsg();
			mess.what = RESULT_JIANQUAN_FAIL;
			this.sendMessage(mess);
			
		}
	}

	private void finishAndBack() {
		hideSysKeyboard();
		mActivityManager.popActivity(this);
		// Pops this screen from the activity manager before finishing, matching the push in
		// initData.
		System.gc();
		finish();
	}

	@Override
	public void requestContent(Object object, int methodID) {
		// Runs the server call for a method ID given to request. GO_ON_REQUEST_PAY_RESULT arrives
		// here as GET_PAY_RESULT because both are 11.
		switch (methodID) {
		case METHOD_GETCODE:
			bindCardAndGetSmsCode((CardInfo) object);
			break;

		case METHOD_FIRST_PAY:
			firstPay(mCardInfo, mOrderInfo);
			
			break;

		case METHOD_JIANQUAN:
			checkBankInfoAndBind((CardInfo) object);
			break;

		case METHOD_SECOND_PAY:
			doSecondPay(mCardInfo, mOrderInfo);
			break;

		case GET_PAY_RESULT:
			getPayResult();
			break;

		}

	}

	/**
	 * Runs one result query and posts the mapped outcome to myRequestPayResultHandler, not to
	 * handlerMessage. If the response code is "00" but the result is not 0 through 3, the message
	 * keeps code 0 and is ignored, so polling continues.
	 */
	private void getPayResult() {
		QueryPayResultResponse payResultResponse = (QueryPayResultResponse) PayService
				.queryPayResult(BrilaviaPayActivity.this, mOrderInfo.getOrderId(),
						mTermTxnTimeDate, FusionField.mServerUrl);
		String result = payResultResponse.getPayResult();
		Log.i(TAG, "result: " + result);
		Message mess = new Message();
		if ("00".equals(payResultResponse.getResponseCode())) {
			if ("1".equals(result)) {// 支付成功
				mess.obj = payResultResponse.getResponseMsg();
				mess.what = RESULT_PAY_OK;

			} else if ("2".equals(result)) {// 支付失败
				mess.obj = payResultResponse.getResponseMsg();
				mess.what = RESULT_PAY_FAIL;

			} else if ("0".equals(result) || "3".equals(result)) {// 0 需要发送支付结果请求
																	// 待支付确认

				mess.what = GO_ON_REQUEST_PAY_RESULT;

			}

		} else {
			mess.obj = payResultResponse.getResponseMsg();
			mess.what = REQUEST_PAY_RESULT_OUT_TIME;
		}
		myRequestPayResultHandler.sendMessage(mess);
	}

	/**
	 * 跳转到支付结果页面
	 * 
	 */
	private void jumpToPayResultPage() {
		// Passes the result code, card and order to the result screen. This activity is not
		// finished here.
		Intent intent = new Intent(this, BrilaviaPayResultActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("payResultCode", mPayResultCode);
		bundle.putSerializable("cardInfo", mCardInfo);
		bundle.putSerializable("orderInfo", mOrderInfo);
		intent.putExtras(bundle);
		startActivity(intent);

	}

}
