/*
 * Pays with an already bound card. onCreate reads the card and order from the intent extras, fills
 * the order header and shows the card line. For a credit card it sets the shared
 * FusionField.isCreditCardPay flag and shows a CVV2 field that must hold 3 or 4 digits. The
 * SMS-code button sends an M005 request through request and requestContent. On success the token
 * is stored and handlerMessage opens BrilaviaPayActivity; on failure it shows the server message.
 * The card list screen can swap the card, or, when no bound card is left, pass the order to the
 * card-entry screen.
 */
package com.brilavia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilavia.BaseActivity;
import com.brilavia.bean.CardInfo;
import com.brilavia.interfaceVo.paymms.PayMmsRequest;
import com.brilavia.interfaceVo.paymms.PayMmsResponse;
import com.brilavia.interfaceVo.paymms.PayMmsService;
import com.brilavia.third.OrderInfo;
import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionCode;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.layout480_800.BindPayLayout;
import com.brilavia.ui.layout480_800.OrderInfoLayout;
import com.brilavia.ui.layout480_800.TopLayout;

/**
 * 用已绑定的卡支付：显示最近使用的卡(信用卡需填CVV2)，获取短信验证码(M005)后进入支付页面；
 * 也可以进入银行卡列表选择其他银行卡。
 */
public class BrilaviaBindPayActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * The three ids form one round trip. METHOD_GETCODE is passed to request, and getSMSCode
	 * answers with one of the two RESULT ids, which handlerMessage handles.
	 */
	private final static int METHOD_GETCODE = 1;// 获取短信验证码
	private final static int RESULT_GETCODE_OK = 2;// 获取短信验证码成功
	private final static int RESULT_GETCODE_FAIL = 3;// 获取短信验证码失败

	// 打开银行卡列表的请求码
	private final static int REQUEST_BIND_CARDS = 0;

	private EditText mCVV2EditText;

	private CardInfo mCardInfo;
	private OrderInfo mOrderInfo;
	/**
	 * mCVV2 is read from the field on every button press, even for a debit card, where it may be
	 * empty. mToken is set only by a successful M005 answer. jumpToPayPage passes both on.
	 */
	private String mCVV2;
	private String mToken;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers with the activity stack; finishAndBack pops this entry again.
		mActivityManager.pushActivity(this);
		setContentView(new com.brilavia.ui.layout480_800.BindPayLayout().getBindPayLayout(this));

		Bundle bundle = getIntent().getExtras();
		// Without extras both beans stay null. showCardInfo then returns at once and initView
		// skips the order header.
		if (bundle != null) {
			mCardInfo = (CardInfo) bundle.getSerializable("cardInfo");
			mOrderInfo = (OrderInfo) bundle.getSerializable("orderInfo");
		}
		initView();
		showCardInfo();
	}

	private void initView() {
		TextView backBtn = (TextView) findViewById(TopLayout.TOP_BACK_BTN_ID);
		TextView cancelBtn = (TextView) findViewById(TopLayout.TOP_CANCEL_BTN_ID);
		backBtn.setVisibility(View.GONE);
		cancelBtn.setVisibility(View.VISIBLE);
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

		mCVV2EditText = (EditText) findViewById(BindPayLayout.CVV2_EDITTEXT_ID);
		findViewById(BindPayLayout.CHOOSE_OTHER_BANK_BTN_ID).setOnClickListener(this);
		findViewById(BindPayLayout.GET_SMS_CODE_BTN_ID).setOnClickListener(this);
	}

	/**
	 * 显示当前的卡：银行名称 卡类型 (尾号xxxx)；信用卡显示CVV2输入框
	 */
	private void showCardInfo() {
		if (mCardInfo == null) {
			return;
		}
		// Card type "1" means credit. The flag lives in FusionField, so it is shared beyond this
		// screen. Here it decides whether the CVV2 field is shown and whether onClick checks it.
		FusionField.isCreditCardPay = "1".equals(mCardInfo.getCardType());

		String shortPan = mCardInfo.getCardShortPan();
		// Only the last four characters are shown: a short pan "62220012" gives "0012". Four or
		// fewer characters are shown whole.
		String lastNum = shortPan != null && shortPan.length() > 4 ? shortPan.substring(shortPan.length() - 4) : shortPan;
		((TextView) findViewById(BindPayLayout.CARD_INFO_TEXT_ID)).setText(mCardInfo.getCardBankName() + "  "
				+ (FusionField.isCreditCardPay ? StringClass.FSIRT_PAY_CREDIT_CARD : StringClass.FSIRT_PAY_DEBIT_CARD)
				+ StringClass.SECOND_PAY_CARD_LAST_NUM.replace("%1$s", String.valueOf(lastNum)));

		// Clearing the field keeps a CVV2 typed for an earlier card from being sent after
		// onActivityResult swaps in another card.
		mCVV2EditText.setText("");
		findViewById(BindPayLayout.CVV2_LAYOUT_ID).setVisibility(FusionField.isCreditCardPay ? View.VISIBLE : View.GONE);
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case TopLayout.TOP_BACK_BTN_ID:// 返回
		case TopLayout.TOP_CANCEL_BTN_ID:// 取消
			finishAndBack();
			break;

		case OrderInfoLayout.TOP_EXPAND_ORDER_INFO_BTN_ID:// 展开或收起订单详情
			// Reads the full header's visibility to decide the direction. After each click exactly
			// one of the full and short headers is visible.
			boolean expand = findViewById(OrderInfoLayout.TOP_ALL_ORDER_INFO_LAYOUT_ID).getVisibility() != View.VISIBLE;
			findViewById(OrderInfoLayout.TOP_ALL_ORDER_INFO_LAYOUT_ID).setVisibility(expand ? View.VISIBLE : View.GONE);
			findViewById(OrderInfoLayout.TOP_DEFAULT_ORDER_INFO_LAYOUT_ID).setVisibility(expand ? View.GONE : View.VISIBLE);
			break;

		case BindPayLayout.CHOOSE_OTHER_BANK_BTN_ID:// 选择其他银行卡
			startActivityForResult(new Intent(this, BrilaviaBindCardsActivity.class), REQUEST_BIND_CARDS);
			break;

		case BindPayLayout.GET_SMS_CODE_BTN_ID:// 获取短信验证码
			mCVV2 = mCVV2EditText.getText().toString().trim();
			// matches needs the whole string to fit, so "123" and "1234" pass while "12" or "12a"
			// fail. Debit cards skip the check entirely.
			if (FusionField.isCreditCardPay && !mCVV2.matches("\\d{3,4}")) {
				CommonUtils.getAlertDialog(this, "", StringClass.credit_cvv2_length, null).show();
			} else {
				showWaitingDialog(StringClass.FSIRT_PAY_DETAIL_REQUEST_MSG_TITLE_GET_CODE);
				request(mCardInfo, StringClass.FSIRT_PAY_DETAIL_REQUEST_MSG_TITLE_GET_CODE, METHOD_GETCODE);
			}
			break;
		}
	}

	/**
	 * 银行卡列表返回：绑定卡有变化时显示剩下的第一张卡，没有卡了就进入输卡页面
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only a result for REQUEST_BIND_CARDS whose intent carries isNeedRefreshBindCardsList set
		// to true is acted on; anything else leaves the current card as it is.
		if (requestCode != REQUEST_BIND_CARDS || intent == null
				|| !intent.getBooleanExtra("isNeedRefreshBindCardsList", false)) {
			return;
		}
		// The first card of the shared bound-card list becomes current. When the list is empty,
		// the order goes to BrilaviaOrderFormActivity with isFromSecondPayPage set, and this
		// screen closes.
		if (!FusionField.mBindCardInfo.isEmpty()) {
			mCardInfo = FusionField.mBindCardInfo.get(0);
			showCardInfo();
		} else {
			Intent orderFormIntent = new Intent(this, BrilaviaOrderFormActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("orderInfo", mOrderInfo);
			bundle.putBoolean("isFromSecondPayPage", true);
			orderFormIntent.putExtras(bundle);
			startActivity(orderFormIntent);
			finishAndBack();
		}
	}

	@Override
	public void requestContent(Object object, int methodID) {
		switch (methodID) {
		case METHOD_GETCODE:
			getSMSCode((CardInfo) object);
			break;
		}
	}

	/**
	 * 获取支付短信验证码(M005)
	 */
	private void getSMSCode(CardInfo cardInfo) {
		PayMmsRequest paymentRequest = new PayMmsRequest();
		PayMmsService paymentService = new PayMmsService();
		CommonUtils.initCommonRequestData(this, "M005", paymentRequest);
		// 银行卡号相关 开始
		if (TextUtils.isEmpty(cardInfo.getCardShortPan())) {
			paymentRequest.setPan(cardInfo.getCardFullNum());
		} else {
			paymentRequest.setShortPan(cardInfo.getCardShortPan());
		}
		// 银行卡号相关 结束
		paymentRequest.setAmt(mOrderInfo.getAmt());
		paymentRequest.setOrderId(mOrderInfo.getOrderId());
		// Uses the same test as the card number above: 1 when the full number was sent, 0 when the
		// short pan was sent.
		paymentRequest.setVaType(TextUtils.isEmpty(cardInfo.getCardShortPan()) ? 1 : 0);

		PayMmsResponse paymentResponse = paymentService.getResponse(paymentRequest, FusionField.mServerUrl);
		Message mess = new Message();
		// Only response code "00" counts as success. Any other code puts the server's message in
		// msg.obj for the alert in handlerMessage.
		if ("00".equals(paymentResponse.getResponseCode())) {
			mToken = paymentResponse.getToken();
			mess.what = RESULT_GETCODE_OK;
		} else {
			mess.obj = paymentResponse.getResponseMsg();
			mess.what = RESULT_GETCODE_FAIL;
		}
		sendMessage(mess);
	}

	@Override
	public void handlerMessage(Message msg) {
		switch (msg.what) {
		case RESULT_GETCODE_OK:
			// Every branch closes the waiting dialog opened in onClick before moving on or showing
			// an alert.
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
		bundle.putString("CVV2", mCVV2);
		bundle.putSerializable("cardInfo", mCardInfo);
		bundle.putSerializable("orderInfo", mOrderInfo);
		intent.putExtras(bundle);
		// There is no finish here, so this screen stays beneath the pay page.
		startActivity(intent);
	}

	/**
	 * 从栈中弹出后关闭
	 */
	private void finishAndBack() {
		// Hiding the keyboard before finishing keeps it from lingering over the previous screen.
		// popActivity undoes the push made in onCreate.
		hideSysKeyboard();
		mActivityManager.popActivity(this);
		System.gc();
		finish();
	}
}
