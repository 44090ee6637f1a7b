/*
 * Demo screen that builds payment requests from form fields and passes them to PayService. Each of
 * the three click paths reads the amount, partner user id and order id, and rejects an empty
 * partner id with a toast. It then builds an OrderInfo stamped with the current time and stores it
 * in FusionField.orderInfo before building a PayRequest. A chosen bank comes back through
 * requestListener, which opens MemChooseBankActivity, and then through onActivityResult. That
 * bankId goes into the pay request together with the cardType set by the radio buttons. The
 * payment result comes back in onNewIntent as a toast.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.brilavia.base.MemCardInfo;
import com.brilavia.third.OrderInfo;
import com.brilavia.third.PayRequest;
import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionField;
import com.brilavia.tools.log.PrintUtil;
import com.brilavia.tools.log.ShowMessage;
import com.brilavia.tools.orgss.PCIKeyTool;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 描述：测试快钱支付Demo
 */
public class TestDemoActivity extends Activity implements OnClickListener {

	private Button mBrilaviaButton;// 支付

	private EditText mAmtEditText;

	private EditText mPartnerEditText;

	private Button mQueryBindBtn;// 查询已绑定的卡列表

	private EditText mOrderIdEditText;

	/**
	 * The amount is in 分, so the default 100 means one yuan; the typed field value replaces it at
	 * pay time.
	 */
	private String mAmt = "100";// 分

	private String mOrderId = "12346";

	private String mPartnerUserIdUI = "7";

	private EditText bankNumEditText;// 银行卡号

	private EditText bankNameEditText;// 银行名称

	/**
	 * Set by onActivityResult from the bank chooser and reset to "" by the clear button. An empty
	 * value means no bank is chosen.
	 */
	private String bankId = "";// 银行ID

	private RadioButton creditButton;// 信用

	private RadioButton debitButton;// 借记

	private RadioButton noButton;// 不限

	/**
	 * Holds "1" for credit, "2" for debit, or "" for no restriction, as set in onClick.
	 */
	private String cardType = "";// 银行卡的类型

	private Button clearButton;// 清空银行名称信息

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// initView must come before initListener, because the listeners attach to views found
		// here.
		initView();
		initData();
		initListener();
	}

	/**
	 * Reads the default display's width and height in pixels, then logs them and shows them in a
	 * message.
	 */
	private void showScreenSize() {
		int screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
		PrintUtil.print(" 当前屏幕的高宽度 = " + getWindowManager().getDefaultDisplay().getWidth()
				+ "x" + getWindowManager().getDefaultDisplay().getHeight());
		ShowMessage.show(this, screenWidth + " x " + screenHeight);
	}

	private void initView() {
		mBrilaviaButton = (Button) findViewById(R.id.qmoneybut);// 支付
		mAmtEditText = (EditText) findViewById(R.id.amt);
		mAmtEditText.setText(mAmt);
		mPartnerEditText = (EditText) findViewById(R.id.partuserid);
		mPartnerEditText.setText(mPartnerUserIdUI);
		mQueryBindBtn = (Button) findViewById(R.id.query_bind_cards);// 查询已绑定的卡列表
		mOrderIdEditText = (EditText) findViewById(R.id.orderId);
		mOrderIdEditText.setText(mOrderId);
		bankNumEditText = (EditText) findViewById(R.id.inputBankNumId);
		bankNameEditText = (EditText) findViewById(R.id.inputBanknameId);
		// The bank name field is not focusable, so a tap fires its click listener (the bank-list
		// request) instead of opening the keyboard. The name can only come from the chooser.
		bankNameEditText.setFocusable(false);
		creditButton = (RadioButton) findViewById(R.id.rb_creditId);
		creditButton.setOnClickListener(this);
		debitButton = (RadioButton) findViewById(R.id.rb_debitId);
		debitButton.setOnClickListener(this);
		noButton = (RadioButton) findViewById(R.id.rb_noId);
		noButton.setOnClickListener(this);
		clearButton = (Button) findViewById(R.id.clearButtonId);
		clearButton.setOnClickListener(this);
	}

	private void initData() {
		// 初始化密钥，本例直接读取assets下key文件
		initTestKey();
	}

	private void initTestKey() {
		try {
			// A failure to open the key file in assets is only printed, and startup continues.
			PCIKeyTool.init(getAssets().open("keys/PrivateKey_Produce.pem"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void initListener() {

		// 快钱支付
		mBrilaviaButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String amt = mAmtEditText.getText().toString();
				String partnerUserId = mPartnerEditText.getText().toString();
				// mOrderId takes the field's current text on every click, so the order sent is
				// whatever is typed at that moment.
				mOrderId = mOrderIdEditText.getText().toString();
				if (TextUtils.isEmpty(partnerUserId)) {
					Toast.makeText(TestDemoActivity.this,
							"PartnerUserId is null!", Toast.LENGTH_SHORT).show();
					return;
				}
				// 获取当前时间，格式如："20130529183607"
				SimpleDateFormat sDateFormat = new SimpleDateFormat(
						"yyyyMMddHHmmss");
				String date = sDateFormat.format(new Date());
				// 其中产品名称，产品描述只是一个例子，实际以合作商的为准
				OrderInfo orderInfo = new OrderInfo("雪之花手机专卖",
						"htc野火手机", "1", "1", amt, date, mOrderId, "", "", "");
				// The order is kept in the static FusionField.orderInfo as well as being passed
				// inside the request.
				FusionField.orderInfo = orderInfo;// 保存订单信息到全局中

				String cardFullPan = bankNumEditText.getText().toString();
				MemCardInfo memCardInfo = new MemCardInfo();
				memCardInfo.setCardName(bankNameEditText.getText().toString());
				// Only the card name is set here; the card number travels separately as
				// cardFullPan in the request.
				FusionField.memCardInfo = memCardInfo;

				// 回调页面
				String callbackPackageName = "com.brilavia.ui";
				String callbackClassName = "com.brilavia.ui.TestDemoActivity";
				// This activity is named as the callback. The bankId and cardType sent are the
				// form's current selection, and "" means none.
				PayRequest request = new PayRequest(TestDemoActivity.this,
						TestDemoActivity.class, mBrilaviaButton,
						callbackPackageName, callbackClassName, "YOUR_MEMBER_CODE", "YOUR_MERCHANT_ID",
						partnerUserId, bankId, cardType, null, cardFullPan,
						"https://mobile.payment.example:443/payment", orderInfo);
				PayService.pay(request);
			}
		});

		// 查询已绑定的卡列表
		mQueryBindBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String amt = mAmtEditText.getText().toString();
				String partnerUserId = mPartnerEditText.getText().toString();
				mOrderId = mOrderIdEditText.getText().toString();
				if (TextUtils.isEmpty(partnerUserId)) {
					Toast.makeText(TestDemoActivity.this,
							"PartnerUserId is null!", Toast.LENGTH_SHORT).show();
					return;
				}
				// 获取当前时间，格式如："20130529183607"
				SimpleDateFormat sDateFormat = new SimpleDateFormat(
						"yyyyMMddHHmmss");
				String date = sDateFormat.format(new Date());
				// 其中产品名称，产品描述只是一个例子，实际以合作商的为准
				OrderInfo orderInfo = new OrderInfo("雪之花手机专卖",
						"htc野火手机", "1", "1", amt, date, mOrderId, "", "", "");
				FusionField.orderInfo = orderInfo;// 保存订单信息到全局中

				// 2.查询某个会员用户已绑定的卡列表
				String callbackPackageName = "com.bill99mpp.demo";
				String callbackClassName = "com.bill99mpp.demo.MainActivity";
				// Null is passed for bank id, card type and card number, so a bound-card query
				// carries no card selection.
				PayRequest request = new PayRequest(TestDemoActivity.this,
						TestDemoActivity.class, mBrilaviaButton,
						callbackPackageName, callbackClassName, "YOUR_MEMBER_CODE", "YOUR_MERCHANT_ID",
						partnerUserId, null, null, null, null, "https://mobile.payment.example:443/payment",
						orderInfo);
				PayService.getBindedCardsList(request);
			}
		});

		// 获取支持银行卡列表
		bankNameEditText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String amt = mAmtEditText.getText().toString();
				String partnerUserId = mPartnerEditText.getText().toString();
				mOrderId = mOrderIdEditText.getText().toString();
				if (TextUtils.isEmpty(partnerUserId)) {
					Toast.makeText(TestDemoActivity.this,
							"PartnerUserId is null!", Toast.LENGTH_SHORT).show();
					return;
				}
				// 获取当前时间，格式如："20130529183607"
				SimpleDateFormat sDateFormat = new SimpleDateFormat(
						"yyyyMMddHHmmss");
				String date = sDateFormat.format(new Date());
				// 其中产品名称，产品描述只是一个例子，实际以合作商的为准
				OrderInfo orderInfo = new OrderInfo("雪之花手机专卖",
						"htc野火手机", "1", "1", amt, date, mOrderId, "", "", "");
				FusionField.orderInfo = orderInfo;// 保存订单信息到全局中

				// 1.获取支持银行卡列表
				String callbackPackageName = "com.bill99mpp.demo";
				String callbackClassName = "com.bill99mpp.demo.MainActivity";
				// Unlike the other two paths, this call passes requestListener, which receives the
				// bank lists when the request finishes.
				PayRequest request = new PayRequest(TestDemoActivity.this,
						TestDemoActivity.class, mBrilaviaButton,
						callbackPackageName, callbackClassName, "YOUR_MEMBER_CODE", "YOUR_MERCHANT_ID",
						partnerUserId, null, null, null, null, "https://mobile.payment.example:443/payment",
						orderInfo);
				// 用回调方式获取支持银行卡列表，有回调方法
				PayService.getAcceptBankList(request, requestListener);
			}
			});
	}

	/**
	 * 获取银行列表的回调
	 */
	OnRequestListener requestListener = new OnRequestListener() {

		@Override
		public void onFinish(String[] credit, String[] debit) {
			// The chooser opens when at least one of the two lists is non-null. Request code 0
			// brings its answer back to onActivityResult.
			if (credit != null || debit != null) {
				Intent intent = new Intent(TestDemoActivity.this,
						MemChooseBankActivity.class);
				startActivityForResult(intent, 0);
			}
		}

		@Override
		public void onFinish(HashMap<String, String> creditHashMap,
				HashMap<String, String> debitHashMap) {
			if (creditHashMap != null) {
				Set<Map.Entry<String, String>> set = creditHashMap.entrySet();
				Iterator<Map.Entry<String, String>> it = set.iterator();
				while (it.hasNext()) {
					Map.Entry<String, String> entry = it.next();
				}
			}
		}
	};
	
	/**
	 * 支付完成后回调到此页面，显示支付结果
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		String orderId = intent.getStringExtra("orderId");
		String payResult = intent.getStringExtra("payResult");
		// Both extras must be non-empty. parseInt throws NumberFormatException on a non-numeric
		// payResult. For example, "1" maps to 成功, while any number other than 0, 1 or 2 leaves the
		// text empty.
		if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(payResult)) {
			int payResultInt = Integer.parseInt(payResult);
			String payResultString = "";
			switch (payResultInt) {
			case 0:
				payResultString = "交易取消";
				break;
			case 1:
				payResultString = "成功";
				break;
			case 2:
				payResultString = "失败";
				break;

			default:
				break;
			}
			Toast.makeText(TestDemoActivity.this,
					"订单号：" + orderId + "，支付结果：" + payResultString,
					Toast.LENGTH_SHORT).show();
		}
		super.onNewIntent(intent);
	}

	private String getOrderId() {
		// Math.random() * 10000 truncated to int gives a string from "0" to "9999".
		return String.valueOf((int) (Math.random() * 10000));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A resultCode of 0 is Activity.RESULT_CANCELED. The bank is taken only when the chooser
		// returns that code along with extras.
		if (resultCode == 0 && data != null && data.getExtras() != null) {
			String bankName = data.getExtras().getString("bankName");
			bankId = data.getExtras().getString("bankId");
			bankNameEditText.setText(bankName);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onClick(View v) {
		// A radio tap only changes cardType, and the new value is read at the next pay click.
		// Clear resets both bankId and the shown bank name.
		switch (v.getId()) {
		case R.id.rb_creditId:// 信用卡
			cardType = "1";
			break;
		case R.id.rb_debitId:// 借记卡
			cardType = "2";
			break;
		case R.id.rb_noId:// 不限
			cardType = "";
			break;
		case R.id.clearButtonId:
			bankId = "";
			bankNameEditText.setText("");
			break;
		default:
			break;
		}
	}

	@Override
	protected void onStop() {
		// CommonUtils.closeDialog runs on each of start, resume, pause and stop, so a dialog it
		// tracks is closed whenever this screen changes lifecycle state.
		CommonUtils.closeDialog();
		super.onStop();
	}
	@Override
	protected void onPause() {
		CommonUtils.closeDialog();
		super.onPause();
	}

	@Override
	protected void onStart() {
		CommonUtils.closeDialog();
		super.onStart();
	}

	@Override
	protected void onResume() {
		CommonUtils.closeDialog();
		super.onResume();
	}
	
}
