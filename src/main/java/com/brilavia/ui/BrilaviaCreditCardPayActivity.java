/*
 * Collects holder details for a card that is not yet bound and requests a bind-and-pay SMS code
 * (M063). onCreate reads the card, the order and gongshangFaq from the extras, and initView fills
 * the order header and the masked card number. The expiry/CVV2 block appears only when the shared
 * FusionField.isCreditCardPay flag is set. On Next, checkInput validates the fields and copies
 * them into member fields, and getSmsCode sends them. A "00" answer stores the token, and
 * handlerMessage opens BrilaviaPayActivity with the token and every entered value; any other
 * answer shows the server message.
 */
package com.brilavia.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilavia.BaseActivity;
import com.brilavia.bean.CardInfo;
import com.brilavia.interfaceVo.bankbindandpaymms.BankbindAndPayMmsRequest;
import com.brilavia.interfaceVo.bankbindandpaymms.BankbindAndPayMmsResponse;
import com.brilavia.interfaceVo.bankbindandpaymms.BankbindAndPayMmsService;
import com.brilavia.third.OrderInfo;
import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionCode;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.layout480_800.CreditCardPayLayout;
import com.brilavia.ui.layout480_800.OrderInfoLayout;
import com.brilavia.ui.layout480_800.TopLayout;

import java.io.UnsupportedEncodingException;

/**
 * 新卡支付：填写姓名、身份证号、银行预留手机号(信用卡还有有效期和CVV2)，获取短信验证码(M063)后进入支付页面。
 */
public class BrilaviaCreditCardPayActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Same round trip as the bound-card screen: METHOD_GETCODE goes to request, and getSmsCode
	 * answers with RESULT_GETCODE_OK or RESULT_GETCODE_FAIL for handlerMessage.
	 */
	private final static int METHOD_GETCODE = 1;// 获取短信验证码
	private final static int RESULT_GETCODE_OK = 2;// 获取短信验证码成功
	private final static int RESULT_GETCODE_FAIL = 3;// 获取短信验证码失败

	private EditText mNameEditText;
	private EditText mIDNumEditText;
	private EditText mValidDateEditText;
	private EditText mCVV2EditText;
	private EditText mPhoneEditText;

	private CardInfo mCardInfo;
	private OrderInfo mOrderInfo;
	/**
	 * When true in the extras, initView shows a notice and a button that opens the bank's web
	 * page.
	 */
	private boolean mGongshangFaq;

	// 校验通过后的输入，工作线程和跳转时使用
	private int mIdType = 0;
	/**
	 * These are written only at the end of checkInput, after every check has passed. mIdType is
	 * never changed and is always sent as 0.
	 */
	private String mRealName;
	private String mIDNum;
	private String mValidDate;
	private String mCVV2;
	private String mPhoneNum;
	private String mToken;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivityManager.pushActivity(this);
		setContentView(new com.brilavia.ui.layout480_800.CreditCardPayLayout().getCreditCardPayLayout(this));

		// Without extras, the card and order stay null and initView leaves their lines as laid
		// out.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			mCardInfo = (CardInfo) bundle.getSerializable("cardInfo");
			mOrderInfo = (OrderInfo) bundle.getSerializable("orderInfo");
			mGongshangFaq = bundle.getBoolean("gongshangFaq");
		}
		initView();
	}

	private void initView() {
		TextView backBtn = (TextView) findViewById(TopLayout.TOP_BACK_BTN_ID);
		TextView cancelBtn = (TextView) findViewById(TopLayout.TOP_CANCEL_BTN_ID);
		// Back is shown and cancel is hidden, the reverse of the bound-card screen. Both still
		// lead to finishAndBack.
		backBtn.setVisibility(View.VISIBLE);
		cancelBtn.setVisibility(View.GONE);
		findViewById(TopLayout.TOP_SETTING_BTN_ID).setVisibility(View.GONE);
		backBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);

		// 订单信息
		if (mOrderInfo != null) {
			((TextView) findViewById(OrderInfoLayout.TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID)).setText(mOrderInfo.getProductName());
			((TextView) findViewById(OrderInfoLayout.TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID)).setText(CommonUtils.formatAmt(mOrderInfo.getAmt()));
			((TextView) findViewById(OrderInfoLayout.TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID)).setText(mOrderInfo.getMerchantName());
			((TextView) findViewById(OrderInfoLayout.TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID)).setText(CommonUtils.getShowTimeStr(mOrderInfo.getMerchantOrderTime()));
			((TextView) findViewById(OrderInfoLayout.TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID)).setText(mOrderInfo.getOrderId());
			((TextView) findViewById(OrderInfoLayout.TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID)).setText(mOrderInfo.getProductName());
			((TextView) findViewById(OrderInfoLayout.TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID)).setText(CommonUtils.formatAmt(mOrderInfo.getAmt()));
		}
		findViewById(OrderInfoLayout.TOP_EXPAND_ORDER_INFO_BTN_ID).setOnClickListener(this);

		// 卡信息：银行名称 卡类型 打码的卡号
		if (mCardInfo != null) {
			((TextView) findViewById(CreditCardPayLayout.CARD_INFO_TEXT_ID)).setText(mCardInfo.getCardBankName() + "  "
					+ ("1".equals(mCardInfo.getCardType()) ? StringClass.FSIRT_PAY_CREDIT_CARD : StringClass.FSIRT_PAY_DEBIT_CARD)
					+ "  " + CommonUtils.getFormatedBankCardNum(mCardInfo.getCardFullNum()));
		}

		mNameEditText = (EditText) findViewById(CreditCardPayLayout.NAME_EDITTEXT_ID);
		mIDNumEditText = (EditText) findViewById(CreditCardPayLayout.ID_NUM_EDITTEXT_ID);
		mValidDateEditText = (EditText) findViewById(CreditCardPayLayout.VALID_DATE_EDITTEXT_ID);
		mCVV2EditText = (EditText) findViewById(CreditCardPayLayout.CVV2_EDITTEXT_ID);
		mPhoneEditText = (EditText) findViewById(CreditCardPayLayout.PHONE_EDITTEXT_ID);
		// 信用卡才需要有效期和CVV2
		if (FusionField.isCreditCardPay) {
			// Debit cards keep this block as laid out. The same flag later decides whether expiry
			// and CVV2 are checked and sent.
			findViewById(CreditCardPayLayout.CREDIT_LAYOUT_ID).setVisibility(View.VISIBLE);
		}
		findViewById(CreditCardPayLayout.NEXT_BTN_ID).setOnClickListener(this);

		// 工商银行借记卡的提示
		if (mGongshangFaq) {
			findViewById(CreditCardPayLayout.GONGSHANG_FAQ_LABLE_ID).setVisibility(View.VISIBLE);
			findViewById(CreditCardPayLayout.GONGSHANG_FAQ_LABLE_BUTTON_ID).setVisibility(View.VISIBLE);
			findViewById(CreditCardPayLayout.GONGSHANG_FAQ_LABLE_BUTTON_ID).setOnClickListener(this);
		}
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case TopLayout.TOP_BACK_BTN_ID:// 返回
		case TopLayout.TOP_CANCEL_BTN_ID:// 取消
			finishAndBack();
			break;

		case OrderInfoLayout.TOP_EXPAND_ORDER_INFO_BTN_ID:// 展开或收起订单详情
			boolean expand = findViewById(OrderInfoLayout.TOP_ALL_ORDER_INFO_LAYOUT_ID).getVisibility() != View.VISIBLE;
			findViewById(OrderInfoLayout.TOP_ALL_ORDER_INFO_LAYOUT_ID).setVisibility(expand ? View.VISIBLE : View.GONE);
			findViewById(OrderInfoLayout.TOP_DEFAULT_ORDER_INFO_LAYOUT_ID).setVisibility(expand ? View.GONE : View.VISIBLE);
			break;

		case CreditCardPayLayout.NEXT_BTN_ID:// 下一步，获取短信验证码
			// checkInput returns the message of the first rule that fails, so the user sees one
			// problem at a time. Only a null result opens the waiting dialog and starts the
			// request.
			String errorMsg = checkInput();
			if (errorMsg != null) {
				CommonUtils.getAlertDialog(this, "", errorMsg, null).show();
			} else {
				showWaitingDialog(StringClass.FSIRT_PAY_DETAIL_REQUEST_MSG_TITLE_GET_CODE);
				request(mCardInfo, StringClass.FSIRT_PAY_DETAIL_REQUEST_MSG_TITLE_GET_CODE, METHOD_GETCODE);
			}
			break;

		case CreditCardPayLayout.GONGSHANG_FAQ_LABLE_BUTTON_ID:// 开通工银E支付
			// A generic ACTION_VIEW intent, so whichever app handles web addresses opens the page.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://wap.icbc.com.cn"));
			startActivity(intent);
			break;
		}
	}

	/**
	 * 校验输入，通过时存入字段并返回null，否则返回提示信息
	 */
	private String checkInput() {
		String name = mNameEditText.getText().toString().trim();
		String idNum = mIDNumEditText.getText().toString().trim();
		String validDate = mValidDateEditText.getText().toString().trim();
		String cvv2 = mCVV2EditText.getText().toString().trim();
		String phone = mPhoneEditText.getText().toString().trim();

		if (FusionField.isCreditCardPay) {
			// Credit cards are checked first: the expiry must be exactly four digits, then the
			// CVV2 must be three or four digits.
			if (!validDate.matches("\\d{4}")) {
				return StringClass.credit_cndate_valid;
			}
			// MMYY，月份为01~12
			int month = Integer.parseInt(validDate.substring(0, 2));
			// The first two digits are the month. "0926" gives 9 and passes; "1326" gives 13 and
			// fails.
			if (month < 1 || month > 12) {
				return StringClass.FSIRT_PAY_DETAIL_REQUEST_MSG_VALID_DATE_ERROR;
			}
			if (!cvv2.matches("\\d{3,4}")) {
				return StringClass.credit_cvv2_length;
			}
		}
		if (TextUtils.isEmpty(name)) {
			return StringClass.credit_name_valid;
		}
		// 一个汉字为三个字节
		try {
			// The limit counts UTF-8 bytes, not characters. A 6-character Chinese name is 18 bytes
			// and passes, a 7-character one is 21 bytes and fails, and up to 20 ASCII letters
			// pass.
			if (name.getBytes("UTF-8").length > 20) {
				return StringClass.credit_name_length;
			}
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this branch does not occur in practice.
			e.printStackTrace();
		}
		// Accepts either 15 digits, or 17 digits followed by a digit or X/x. Only the shape is
		// checked.
		if (!idNum.matches("\\d{15}|\\d{17}[\\dXx]")) {
			return StringClass.credit_cardid_valid;
		}
		// Requires exactly 11 digits beginning with 1. A country prefix or inner spaces fail,
		// since trim removes only outer whitespace.
		if (!phone.matches("1\\d{10}")) {
			return StringClass.credit_phoneno_valid;
		}

		// Reached only after every check has passed. The expiry and CVV2 are copied only for
		// credit cards.
		mRealName = name;
		mIDNum = idNum;
		mPhoneNum = phone;
		if (FusionField.isCreditCardPay) {
			mValidDate = validDate;
			mCVV2 = cvv2;
		}
		return null;
	}

	@Override
	public void requestContent(Object object, int methodID) {
		// Dispatches by methodID. METHOD_GETCODE is the id onClick passes to request, along with
		// the card.
		switch (methodID) {
		case METHOD_GETCODE:
			getSmsCode((CardInfo) object);
			break;
		}
	}

	/**
	 * 绑卡并获取支付短信验证码(M063)，与支付页面重新获取验证码的请求相同
	 */
	private void getSmsCode(CardInfo cardInfo) {
		BankbindAndPayMmsService bindService = new BankbindAndPayMmsService();
		BankbindAndPayMmsRequest bindRequest = new BankbindAndPayMmsRequest();
		CommonUtils.initCommonRequestData(this, "M063", bindRequest);
		// 银行卡号相关 开始
		if (TextUtils.isEmpty(cardInfo.getCardShortPan())) {
			bindRequest.setPan(cardInfo.getCardFullNum());
		} else {
			bindRequest.setShortPan(cardInfo.getCardShortPan());
		}
		// 银行卡号相关 结束
		if (!TextUtils.isEmpty(mPhoneNum)) {
			// After a passing checkInput, mPhoneNum holds 11 digits, so it is always set along
			// this path.
			bindRequest.setPhoneNo(mPhoneNum);
		}
		bindRequest.setBankId(cardInfo.getCardBankId());
		bindRequest.setIdType(mIdType);
		bindRequest.setHolderName(mRealName);
		bindRequest.setId(mIDNum);
		// Expiry and CVV2 are sent only for credit cards, matching what checkInput stored.
		if (FusionField.isCreditCardPay) {
			bindRequest.setExpireDate(mValidDate);
			bindRequest.setCvv2(mCVV2);
		}
		bindRequest.setAmt(mOrderInfo.getAmt());
		bindRequest.setOrderId(mOrderInfo.getOrderId());
		// vaType：1 送的是完整卡号，0 送的是短卡号
		bindRequest.setVaType(TextUtils.isEmpty(cardInfo.getCardShortPan()) ? 1 : 0);

		BankbindAndPayMmsResponse bindResponse = bindService.getResponse(bindRequest, FusionField.mServerUrl);
		Message mess = new Message();
		// Only "00" is success. The token is kept for jumpToPayPage; otherwise the server message
		// travels in msg.obj.
		if ("00".equals(bindResponse.getResponseCode())) {
			mToken = bindResponse.getToken();
			mess.what = RESULT_GETCODE_OK;
		} else {
			mess.obj = bindResponse.getResponseMsg();
			mess.what = RESULT_GETCODE_FAIL;
		}
		sendMessage(mess);
	}

	@Override
	public void handlerMessage(Message msg) {
		switch (msg.what) {
		case RESULT_GETCODE_OK:
			// Every branch closes the waiting dialog opened in onClick first.
			dismissWaitingDialog();
			jumpToPayPage();
			break;

		case RESULT_GETCODE_FAIL:
			dismissWaitingDialog();
			CommonUtils.getAlertDialog(this, "", (String) msg.obj, null).show();
			break;

		case FusionCode.NET_ERROE_ID:// 网络错误
			dismissWaitingDialog();
			CommonUtils.getAlertDialog(this, "", StringClass.ERROR_NET, null).show();
			break;
		}
	}

	/**
	 * 跳转到输入短信验证码的支付页面，本页面不关闭
	 */
	private void jumpToPayPage() {
		Intent intent = new Intent(this, BrilaviaPayActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("mToken", mToken);
		// The pay page gets every entered value, not just the token. validDate and CVV2 are set
		// only on the credit-card path of checkInput.
		bundle.putString("realName", mRealName);
		bundle.putString("IDNum", mIDNum);
		bundle.putString("validDate", mValidDate);
		bundle.putString("CVV2", mCVV2);
		bundle.putString("phoneNum", mPhoneNum);
		bundle.putSerializable("cardInfo", mCardInfo);
		bundle.putSerializable("orderInfo", mOrderInfo);
		intent.putExtras(bundle);
		// There is no finish here, so this form stays beneath the pay page.
		startActivity(intent);
	}

	/**
	 * 从栈中弹出后关闭
	 */
	private void finishAndBack() {
		// Hides the keyboard, then pops the stack entry pushed in onCreate before finishing.
		hideSysKeyboard();
		mActivityManager.popActivity(this);
		System.gc();
		finish();
	}
}
