/*
 * Shows the result of a payment and hands control back to the calling screen. onCreate picks a
 * layout that fits the screen size, reads the result code, card and order from the launching
 * intent's extras, fills in the message text and wires up the confirm button. Pressing confirm
 * loads the callback activity named in MyMainActivity.mCallbackClassName, closes every other
 * tracked activity, and starts the callback with the order id and result code. If that class can't
 * be loaded, it starts MyMainActivity.mClass instead. The back key is consumed, so confirm is how
 * this page leaves.
 */
package com.brilavia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.brilavia.BaseActivity;
import com.brilavia.bean.CardInfo;
import com.brilavia.third.OrderInfo;
import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.layout480_800.PayResultLayout;
import com.brilavia.ui.layout480_800.TopLayout;

/**
 * 描述：支付结果页面
 */
public class BrilaviaPayResultActivity extends BaseActivity implements OnClickListener {

	private OrderInfo mOrderInfo;// 订单信息

	private String mPayResultCode;// 支付结果

	private TextView mBackBtn, mSettingBtn, mCancelBtn;// 顶部栏按钮

	private TextView mTopTextView;

	private Button mSurePayBtn;

	// 卡片信息
	private CardInfo mCardInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order matters: initData calls setContentView and reads the extras, initView's
		// findViewById calls need that layout and mOrderInfo, and initListener needs mSurePayBtn
		// from initView.
		initData();
		initView();
		initListener();
	}

	private void initData() {
		// Registering with the activity manager lets backToCallPage keep this activity while it
		// closes the others.
		mActivityManager.pushActivity(this);
		// 按屏幕分辨率选择布局
		if (FusionField.mScreenWidth <= 240 && FusionField.mScreenHeight <= 320) {
			// Branches are tried in order and the first one whose width and height both fit wins.
			// For example, 480x854 fails 480x800 because 854 > 800 and then matches 480x854. A
			// 600x1024 screen fails both 960-high branches and lands on 600x1024.
			setContentView(new com.brilavia.ui.layout240_320.PayResultLayout()
					.getPayResultLayout(this));
		} else if (FusionField.mScreenWidth <= 320
				&& FusionField.mScreenHeight <= 480) {
			setContentView(new com.brilavia.ui.layout320_480.PayResultLayout()
					.getPayResultLayout(this));
		} else if (FusionField.mScreenWidth <= 480
				&& FusionField.mScreenHeight <= 800) {
			setContentView(new com.brilavia.ui.layout480_800.PayResultLayout()
					.getPayResultLayout(this));
		} else if (FusionField.mScreenWidth <= 480
				&& FusionField.mScreenHeight <= 854) {
			setContentView(new com.brilavia.ui.layout480_854.PayResultLayout()
					.getPayResultLayout(this));
		} else if (FusionField.mScreenWidth <= 540
				&& FusionField.mScreenHeight <= 960) {
			setContentView(new com.brilavia.ui.layout540_960.PayResultLayout()
					.getPayResultLayout(this));
		} else if (FusionField.mScreenWidth <= 640
				&& FusionField.mScreenHeight <= 960) {
			setContentView(new com.brilavia.ui.layout640_960.PayResultLayout()
					.getPayResultLayout(this));
		} else if (FusionField.mScreenWidth <= 600
				&& FusionField.mScreenHeight <= 1024) {
			setContentView(new com.brilavia.ui.layout600_1024.PayResultLayout()
					.getPayResultLayout(this));
		} else if (FusionField.mScreenWidth <= 720
				&& FusionField.mScreenHeight <= 1280) {// 720 x 1280
			setContentView(new com.brilavia.ui.layout800_1280.PayResultLayout()
					.getPayResultLayout(this));
		} else if (FusionField.mScreenWidth <= 800
				&& FusionField.mScreenHeight <= 1280) {
			setContentView(new com.brilavia.ui.layout800_1280.PayResultLayout()
					.getPayResultLayout(this));
		} else {
			setContentView(new com.brilavia.ui.layout800_1280.PayResultLayout()
					.getPayResultLayout(this));
		}

		// With no extras, all three fields stay null, and the result text keeps whatever the
		// layout set.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			mPayResultCode = extras.getString("payResultCode");
			mCardInfo = (CardInfo) extras.getSerializable("cardInfo");
			mOrderInfo = (OrderInfo) extras
					.getSerializable("orderInfo");
		}
	}

	private void initView() {
		mBackBtn = (TextView) findViewById(TopLayout.TOP_BACK_BTN_ID);// 返回
		mCancelBtn = (TextView) findViewById(TopLayout.TOP_CANCEL_BTN_ID);// 取消
		mSettingBtn = (TextView) findViewById(TopLayout.TOP_SETTING_BTN_ID);// 设置
		// All three top-bar buttons are hidden, so the top bar offers no way off the result page.
		mCancelBtn.setVisibility(View.GONE);
		mSettingBtn.setVisibility(View.GONE);
		mBackBtn.setVisibility(View.GONE);

		mTopTextView = (TextView)findViewById(PayResultLayout.RESULT_TEXT_ID);
		
		if (mOrderInfo != null) {
			// The amount goes in by a plain String.replace of the literal "%1$s", not by
			// String.format, using the text returned by CommonUtils.formatAmt.
			mTopTextView.setText("您已经成功支付%1$s感谢您使用快钱支付"
					.replace("%1$s", CommonUtils.formatAmt(mOrderInfo.getAmt())));
		}

		mSurePayBtn = (Button) findViewById(PayResultLayout.SURE_BTN_ID);
	}

	private void initListener() {
		mSurePayBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case PayResultLayout.SURE_BTN_ID:// 【确定】按钮，调用到集成页面
			backToCallPage();
			break;
		default:
			break;
		}
	}

	/**
	 * 回调到支付反馈页面
	 */
	@SuppressWarnings("rawtypes")
	private void backToCallPage() {
		Class callbackClass = null;
		try {
			// If the class named by the static MyMainActivity field can't be loaded, the stack
			// trace is printed and callbackClass stays null, which selects the fallback branch
			// below.
			callbackClass = Class
					.forName(MyMainActivity.mCallbackClassName);
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		
		// Every other tracked activity is closed first, and this one finishes itself only after
		// the next activity has been started.
		mActivityManager.popAllActivityExceptOne(BrilaviaPayResultActivity.class);

		if (callbackClass != null) {
			Intent intent = new Intent(BrilaviaPayResultActivity.this,
					callbackClass);
			// With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing instance of the target in
			// the task are cleared. The "orderId" and "payResult" keys match what
			// TestDemoActivity.onNewIntent reads.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle bundle = new Bundle();
			bundle.putString("orderId", mOrderInfo.getOrderId());
			bundle.putString("payResult", mPayResultCode);
			intent.putExtras(bundle);
			startActivity(intent);
			System.gc();// 系统回收
			BrilaviaPayResultActivity.this.finish();
		} else {
			Intent it = new Intent(BrilaviaPayResultActivity.this,
					MyMainActivity.mClass);
			it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(it);
			System.gc();// 系统回收
			BrilaviaPayResultActivity.this.finish();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the result page can't be dismissed without
		// confirming.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Both BaseActivity hooks are left empty because this page issues no requests and handles no
	 * messages.
	 */
	@Override
	public void requestContent(Object content, int id) {
	}

	@Override
	public void handlerMessage(Message msg) {
	}

}
