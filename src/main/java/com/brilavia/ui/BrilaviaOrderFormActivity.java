/*
 * Screen where a user enters a bank card number for an order, checks it with the server's card BIN
 * lookup, and moves on to the payment screen when the bank and card type are supported. onCreate
 * picks a layout by screen size and reads the order, a prefilled card and a second-pay flag from
 * the intent extras. It then binds views, registers listeners and rebuilds the shared
 * supported-bank lists in FusionField. Digits come from a custom keypad, and a text watcher groups
 * them in fours, keeps an encrypted space-free copy and enables Next only above 13 digits. Next
 * starts a request that runs queryCardBin, which posts its outcome as a Message that
 * handlerMessage turns into matchBankAndJump or an alert.
 */
package com.brilavia.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brilavia.BaseActivity;
import com.brilavia.bean.BankInfo;
import com.brilavia.bean.CardInfo;
import com.brilavia.interfaceVo.querycardbin.CardBinRequest;
import com.brilavia.interfaceVo.querycardbin.CardBinResponse;
import com.brilavia.interfaceVo.querycardbin.CardBinService;
import com.brilavia.third.OrderInfo;
import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionCode;
import com.brilavia.tools.FusionField;
import com.brilavia.tools.encrptInput.InputEncryptUtil;
import com.brilavia.ui.layout480_800.OrderFromLayout;
import com.brilavia.ui.layout480_800.OrderInfoLayout;
import com.brilavia.ui.layout480_800.TopLayout;

import java.util.ArrayList;

/**
 * <pre>
 * 类描述：银行卡卡号填写页面
 * </pre>
 */

public class BrilaviaOrderFormActivity extends BaseActivity implements View.OnClickListener {

	private static final String TAG = ">>>>>QmoneyOrderFormActivity<<<<<";

	/**
	 * 数字键盘
	 */
	private MyKeyBoard mKeyBoard = new MyKeyBoard();

	/**
	 * 软键盘未监听之前的空白区域
	 */
	private RelativeLayout mKeyboardBlankLayout;

	/**
	 * 显示隐藏控件时 scrollView的滑动距离
	 */
	public static int mSlideDistance = 220;

	/**
	 * 箭头按钮
	 */
	private ImageButton mExpandBtn;
	
	/**
	 * scrollView
	 */
	private ScrollView mScrollView;

	/**
	 * 选卡按钮
	 */
	private RelativeLayout mChooseBankBtn;

	/**
	 * 银行logo
	 */
	private ImageView mBankLogoImgView;

	/**
	 * 银行名称
	 */
	private TextView mBankNameTextView;

	/**
	 * 卡号输入框
	 */
	private EditText mCardNumEditText;

	/**
	 * 显示部分订单信息的RelativeLayout
	 */
	private RelativeLayout mDefaultOrderInfoLayout;

	/**
	 * 显示全部订单信息的RelativeLayout
	 */
	private RelativeLayout mAllOrderInfoLayout;

	/**
	 * 返回按钮
	 */
	private TextView mBackBtn;

	/**
	 * 取消按钮
	 */
	private TextView mCancleBtn;

	/**
	 * 设置按钮
	 */
	private TextView mSettingBtn;

	/**
	 * 下一步按钮
	 */
	private Button mNextBtn;

	/**
	 * 商品名称
	 */
	private TextView mProductNameTextView;

	/**
	 * 商品金额
	 */
	private TextView mProductPriceTextView;

	/**
	 * 商户名称
	 */
	private TextView mMerchantNameTextView;

	/**
	 * 订单时间
	 */
	private TextView mOrderTimeTextView;

	/**
	 * 订单号
	 */
	private TextView mOrderNumTextView;

	/**
	 * 默认显示的商品名称
	 */
	private TextView mDefaultProductNameTextView;

	/**
	 * 默认显示的金额
	 */
	private TextView mDefaultProductPriceTextView;

	/**
	 * 解析到的订单信息
	 */
	private OrderInfo mOrderInfo;

	/**
	 * 选中的卡信息
	 */
	private CardInfo cardInfo = new CardInfo();

	/**
	 * 从银行卡选择页面选择的银行卡的银行信息
	 */
	private BankInfo mBankInfo;

	/**
	 * 代表是否是点击手机二次付款过来的。
	 */
	private boolean isFromSecondPayPage;

	/**
	 * 加密后的银行卡卡号
	 */
	private String mEncryptedCardNum;

	/**
	 * Guard for the text watcher: true means the next text change is user input that must be
	 * regrouped; it is set to false just before the page's own setText so the pass that setText
	 * triggers skips regrouping and flips it back.
	 */
	private boolean isReallyChange = true;

	/**
	 * 自定义银行卡信息的提示框实例
	 */
	private MyErrorDialog mDialog;

	/**
	 * 提示弹出框
	 */
	private AlertDialog mErrorDialog;

	/**
	 * The call order matters: initData sets the content view and reads the extras that initView
	 * needs, and initListener runs after initView so the watcher does not see the prefilled
	 * number. initBankInfo then refills the lists that matchBankAndJump searches.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initView();
		initListener();
		initBankInfo();
	}

	/**
	 * 界面数据初始化
	 */
	private void initData() {

		// 首先将该activity压入栈中，以便以后按左上角按钮或按系统返回键返回到该页面
		mActivityManager.pushActivity(this);

		// 根据屏幕尺寸选择对应的布局
		if (FusionField.mScreenWidth <= 240 && FusionField.mScreenHeight <= 320) {

			// The branches are tried in order and the first whose width and height limits both
			// hold wins. For example, 480x800 gets layout480_800, 600x1024 gets layout600_1024,
			// and anything above every limit falls through to the 800x1280 layout.
			setContentView(new com.brilavia.ui.layout240_320.OrderFromLayout().getOrderFromLayout(this));

		} else if (FusionField.mScreenWidth <= 320 && FusionField.mScreenHeight <= 480) {

			setContentView(new com.brilavia.ui.layout320_480.OrderFromLayout().getOrderFromLayout(this));

		} else if (FusionField.mScreenWidth <= 480 && FusionField.mScreenHeight <= 800) {

			setContentView(new com.brilavia.ui.layout480_800.OrderFromLayout().getOrderFromLayout(this));

		} else if (FusionField.mScreenWidth <= 480 && FusionField.mScreenHeight <= 854) {

			setContentView(new com.brilavia.ui.layout480_854.OrderFromLayout().getOrderFromLayout(this));

		} else if (FusionField.mScreenWidth <= 540 && FusionField.mScreenHeight <= 960) {

			setContentView(new com.brilavia.ui.layout540_960.OrderFromLayout().getOrderFromLayout(this));

		} else if (FusionField.mScreenWidth <= 640 && FusionField.mScreenHeight <= 960) {

			setContentView(new com.brilavia.ui.layout640_960.OrderFromLayout().getOrderFromLayout(this));

		} else if (FusionField.mScreenWidth <= 600 && FusionField.mScreenHeight <= 1024) {

			setContentView(new com.brilavia.ui.layout600_1024.OrderFromLayout().getOrderFromLayout(this));

		} else if (FusionField.mScreenWidth <= 720 && FusionField.mScreenHeight <= 1280) {

			setContentView(new com.brilavia.ui.layout720_1280.OrderFromLayout().getOrderFromLayout(this));

		} else if (FusionField.mScreenWidth <= 800 && FusionField.mScreenHeight <= 1280) {
			setContentView(new com.brilavia.ui.layout800_1280.OrderFromLayout().getOrderFromLayout(this));
		} else {
			setContentView(new com.brilavia.ui.layout800_1280.OrderFromLayout().getOrderFromLayout(this));
		}

		// 获得跳转到当前界面所携带的数据
		Bundle bundle = getIntent().getExtras();

		// With no extras, cardInfo keeps its new empty CardInfo. With extras but no "mCardInfo"
		// key, getSerializable returns null, which is why initView checks cardInfo for null.
		if (null != bundle) {

			// 获取Activity跳转时传递的参数，也就是OrderInfo
			mOrderInfo = (OrderInfo) bundle.getSerializable("orderInfo");
			// 判断上一页跳转到该页面时是否携带了信用卡信息实例
			cardInfo = (CardInfo) bundle.getSerializable("mCardInfo");

			// 判断是否是从二次支付页面跳转到此页面的
			isFromSecondPayPage = bundle.getBoolean("isFromSecondPayPage");

		}
	}

	/**
	 * 初始化View
	 */
	private void initView() {

		// 箭头按钮
		mExpandBtn = (ImageButton) findViewById(OrderInfoLayout.TOP_EXPAND_ORDER_INFO_BTN_ID);

		// 默认显示的订单信息栏
		mDefaultOrderInfoLayout = (RelativeLayout) findViewById(OrderInfoLayout.TOP_DEFAULT_ORDER_INFO_LAYOUT_ID);

		// 全部订单信息栏
		mAllOrderInfoLayout = (RelativeLayout) findViewById(OrderInfoLayout.TOP_ALL_ORDER_INFO_LAYOUT_ID);

		// 选卡的按钮
		mChooseBankBtn = (RelativeLayout) findViewById(OrderFromLayout.MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
		
		// ScrollView
		mScrollView = (ScrollView) findViewById(OrderFromLayout.SCORLLVIEW_ID);
		
		mCardNumEditText = (EditText) findViewById(OrderFromLayout.MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID);
		// TYPE_NULL keeps the system input method from typing into this field; digits come from
		// the custom keypad that a tap opens through doCardNumInputEditTextClickEvent.
		mCardNumEditText.setInputType(InputType.TYPE_NULL);

		// 返回按钮
		mBackBtn = (TextView) findViewById(TopLayout.TOP_BACK_BTN_ID);

		// 取消按钮
		mCancleBtn = (TextView) findViewById(TopLayout.TOP_CANCEL_BTN_ID);

		// 设置按钮
		mSettingBtn = (TextView) findViewById(TopLayout.TOP_SETTING_BTN_ID);
		// The settings button is hidden on this page, although onClick still handles its id.
		mSettingBtn.setVisibility(View.GONE);

		// 如果是二次跳转则显示返回按钮，隐藏取消按钮
		if (isFromSecondPayPage) {
			// In the second-pay flow the cancel button is replaced by a back button; onClick
			// treats both the same way.
			mCancleBtn.setVisibility(View.GONE);
			mBackBtn.setVisibility(View.VISIBLE);
		}

		// 下一步按钮
		mNextBtn = (Button) findViewById(OrderFromLayout.MIDDLE_CONTENT_NEXT_BTN_ID);

		// 软键盘监听前的空白区域
		mKeyboardBlankLayout = (RelativeLayout) findViewById(OrderFromLayout.KEYBOARD_BLANK_LAYOUT_ID);

		// 卡名
		mBankNameTextView = (TextView) findViewById(OrderFromLayout.MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID);

		// 卡logo
		mBankLogoImgView = (ImageView) findViewById(OrderFromLayout.MIDDLE_CONTENT_BANK_LOGO_ID);

		// 商品名称
		mProductNameTextView = (TextView) findViewById(OrderInfoLayout.TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID);

		// 商品金额
		mProductPriceTextView = (TextView) findViewById(OrderInfoLayout.TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID);

		// 商户名称
		mMerchantNameTextView = (TextView) findViewById(OrderInfoLayout.TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID);

		// 订单时间
		mOrderTimeTextView = (TextView) findViewById(OrderInfoLayout.TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID);

		// 订单号
		mOrderNumTextView = (TextView) findViewById(OrderInfoLayout.TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID);

		// 显示的订单商品名
		mDefaultProductNameTextView = (TextView) findViewById(OrderInfoLayout.TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);

		// 显示的订单商品金额
		mDefaultProductPriceTextView = (TextView) findViewById(OrderInfoLayout.TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID);

		// 首先拿到从上一个Activity跳转过来的OrderInfo,若拿到的订单数据不为空再拿附加数据，否则就是null空引用
		if (null != mOrderInfo) {

			// 设置商品名称
			mProductNameTextView.setText(mOrderInfo.getProductName());
			// 设置商品金额
			mProductPriceTextView.setText(CommonUtils.formatAmt(mOrderInfo.getAmt()));

			// 设置商户名称
			mMerchantNameTextView.setText(mOrderInfo.getMerchantName());
			// 设置订单时间
			mOrderTimeTextView.setText(CommonUtils.getShowTimeStr(mOrderInfo.getMerchantOrderTime()));
			// 设置订单号
			mOrderNumTextView.setText(mOrderInfo.getOrderId());

			// The collapsed header shows the same name and formatted amount as the expanded
			// details, so both stay in step whichever one is visible.
			mDefaultProductNameTextView.setText(mOrderInfo.getProductName());
			mDefaultProductPriceTextView.setText(CommonUtils.formatAmt(mOrderInfo.getAmt()));
		}

		if (null != cardInfo) {

			// This throws if mCardInfo was passed with a null number, since getCardFullNum is then
			// null and equals is called on it.
			if (!cardInfo.getCardFullNum().equals("")) {

				// 获取当前选中的卡号
				String cardNum = cardInfo.getCardFullNum();

				// At this point setText also fires the watcher registered later in initListener,
				// if that watcher is already attached. This block sets the flag to false around
				// setText, so such a pass skips formatting; the user's first edit is formatted.
				if (isReallyChange) {
					String str = cardNum.toString().replace(" ", "").trim();
					StringBuffer buffer = new StringBuffer(str);
					int spaceCount = 0;

					// Walks the digits of the space-free number and inserts a space before every
					// fourth one; spaceCount counts the spaces already added so the insert position
					// stays right. Example: a 16-digit number becomes "1234 5678 9012 3456", 19
					// characters.
					for (int i = 0; i < str.length(); i++) {

						if (i > 0 && i % 4 == 0) {
							buffer.insert(i + (spaceCount++), " ");// 每隔4个字符插入一个空格。
						}
					}

					String allString = buffer.toString().trim();
					isReallyChange = false;
					// 变化过的号码
					mCardNumEditText.setText(allString);
					isReallyChange = true;
				} else {
					isReallyChange = true;
				}

				// The encrypted copy is taken from the prefilled number with spaces removed, so
				// queryCardBin can send it even if the user never edits the field.
				mEncryptedCardNum = InputEncryptUtil.encrypt(cardNum.toString().replace(" ", "").trim(), FusionField.mInputContentPassword);

				// 卡号长度不满足条件则不能点击下一步
				if ((TextUtils.isEmpty(cardNum)) || BANK_NUM_MIN_LENGTH >= cardNum.toString().trim().length()) {
					mNextBtn.setEnabled(false);
				} else {
					mNextBtn.setEnabled(true);
				}

			}

			// The bank name shown comes from the shared FusionField.memCardInfo, while the credit
			// or debit suffix comes from this page's cardInfo, where type "1" means credit and any
			// other value means debit.
			if (!FusionField.memCardInfo.getCardName().equals("")) {

				// 根据卡类型显示信用卡或借记卡
				if (cardInfo.getCardType().equals("1")) {
					mBankNameTextView.setText(FusionField.memCardInfo.getCardName() + "信用卡");
				} else {
					mBankNameTextView.setText(FusionField.memCardInfo.getCardName() + "借记卡");
				}
			}
		}

	}

	/**
	 * 注册监听
	 */
	private void initListener() {

		// 添加向下箭头监听
		mExpandBtn.setOnClickListener(this);

		// 添加取消按钮监听
		mCancleBtn.setOnClickListener(this);

		// 添加返回按钮监听
		mBackBtn.setOnClickListener(this);

		// 添加设置按钮监听
		mSettingBtn.setOnClickListener(this);

		// 添加选卡按钮监听
		mChooseBankBtn.setOnClickListener(this);

		// 添加下一步按钮监听事件
		mNextBtn.setOnClickListener(this);

		// The field's click opens the custom keypad, because TYPE_NULL leaves it without a system
		// input method.
		mCardNumEditText.setOnClickListener(this);

		mCardNumEditText.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			// When isReallyChange is true, this pass strips spaces, regroups the digits in fours
			// and calls setText. That setText fires this method again with the flag false, and the
			// nested pass only sets the flag back to true. For example, typing a sixth digit into
			// "1234 5" gives "123456", which is rewritten as "1234 56".
			public void afterTextChanged(Editable s) {

				if (isReallyChange) {
					String str = s.toString().replace(" ", "").trim();
					StringBuffer buffer = new StringBuffer(str);
					int spaceCount = 0;

					for (int i = 0; i < str.length(); i++) {

						if (i > 0 && i % 4 == 0) {
							buffer.insert(i + (spaceCount++), " ");// 每隔4个字符插入一个空格。
						}
					}

					String allString = buffer.toString().trim();
					isReallyChange = false;
					// 变化过的号码
					mCardNumEditText.setText(allString);
				} else {
					isReallyChange = true;
				}

				// The encrypted copy and the Next state are refreshed on every pass, including the
				// nested one. Spaces are stripped before encrypting, so the stored number is
				// digits only.
				mEncryptedCardNum = InputEncryptUtil.encrypt(s.toString().replace(" ", "").trim(), FusionField.mInputContentPassword);

				// 卡号长度不满足条件则不能点击下一步
				if ((TextUtils.isEmpty(s)) || BANK_NUM_MIN_LENGTH >= s.toString().replace(" ", "").length()) {
					mNextBtn.setEnabled(false);
				} else {
					mNextBtn.setEnabled(true);
				}

			}
		});
	}

	/**
	 * 初始化银行数据
	 */
	private void initBankInfo() {

		// Both shared lists are cleared first so opening this page again does not append duplicate
		// banks.
		FusionField.mSupportBanksCredit.clear();
		FusionField.mSupportBanksDebit.clear();

		// Each credit bank id becomes a BankInfo of type "1" and each debit id one of type "2",
		// the same codes matchBankAndJump uses to pick a list; names come from the matching name
		// map keyed by id.
		if (null != FusionField.mCreditBankIds) {

			for (String bankId : FusionField.mCreditBankIds) {

				BankInfo bankInfo = new BankInfo();
				bankInfo.setBankId(bankId);
				bankInfo.setBankName(FusionField.mBankNamesCredit.get(bankId));
				bankInfo.setBankType("1");

				FusionField.mSupportBanksCredit.add(bankInfo);
			}
		}

		if (null != FusionField.mDebitBankIds) {

			for (String bankId : FusionField.mDebitBankIds) {

				BankInfo bkInfo = new BankInfo();
				bkInfo.setBankId(bankId);
				bkInfo.setBankName(FusionField.mBankNamesDebit.get(bankId));
				bkInfo.setBankType("2");

				FusionField.mSupportBanksDebit.add(bkInfo);
			}
		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// While the custom keypad is open, the first press only closes it, and a second press
		// closes the page.
		case TopLayout.TOP_BACK_BTN_ID: {
			// 判断软键盘是否正在显示，如果显示则隐藏软键盘，否则再按一次返回按钮就关闭该页面
			if (mKeyBoard.isKeyboardShowing()) {
				mKeyBoard.hideKeyBoard();
			} else {
				// 关闭当前页面
				finishAndBack();
			}
			break;
		}
		case TopLayout.TOP_CANCEL_BTN_ID: {
			// 判断软键盘是否正在显示，如果显示则隐藏软键盘，否则再按一次取消按钮就关闭该页面
			if (mKeyBoard.isKeyboardShowing()) {
				mKeyBoard.hideKeyBoard();
			} else {
				// 关闭当前页面
				finishAndBack();
			}
			break;
		}
		case TopLayout.TOP_SETTING_BTN_ID: {
			mKeyBoard.hideKeyBoard();
			// 点击设置按钮跳转到"银行卡维护"页面
			jumpToSettingPage();
			break;
		}
		case OrderInfoLayout.TOP_EXPAND_ORDER_INFO_BTN_ID: {
			expandOrShrinkOrderInfo();
			break;
		}

		// Request code 0 is used here; onActivityResult picks its branch by result code instead.
		case OrderFromLayout.MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID: {
			// 选择银行卡按钮
			Intent intent = new Intent(this, BrilaviaChooseCardActivity.class);
			this.startActivityForResult(intent, 0);
			break;
		}

		case OrderFromLayout.MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID: {
			// 点击卡号输入框
			doCardNumInputEditTextClickEvent();
			break;
		}

		// Verification is asynchronous: the waiting dialog stays until handlerMessage receives a
		// success, failure or network-error message.
		case OrderFromLayout.MIDDLE_CONTENT_NEXT_BTN_ID: {
			mKeyBoard.hideKeyBoard();
			showWaitingDialog("验证卡号，请稍候...");
			request(null, "验证卡号，请稍候...", METHOD_ID_VERIFY_CARD);
			break;
		}
		default:
			break;
		}
	}

	// 查询BIN码相关的消息和方法标识
	private final static int QUERY_CARD_BIN_SUCCESS_ID = 0x00000;
	private final static int QUERY_CARD_BIN_FAIL_ID = 0x00001;
	/**
	 * This shares the value 0 with QUERY_CARD_BIN_SUCCESS_ID, but it is only matched in
	 * requestContent, never against Message.what.
	 */
	private final static int METHOD_ID_VERIFY_CARD = 0x00000;

	@Override
	public void requestContent(Object object, int methodID) {
		switch (methodID) {
		case METHOD_ID_VERIFY_CARD: {
			// 调用查询BIN码接口
			queryCardBin();
			break;
		}
		default:
			break;
		}
	}

	/**
	 * The number is recovered from mEncryptedCardNum. If that yields null or an empty string, the
	 * field's current text with spaces removed is sent instead. A response code of "00" puts
	 * bankId, cardType and noticeFlag in the message bundle; any other code sends only the
	 * response message. Views are not touched here, and the result is delivered through
	 * sendMessage to handlerMessage.
	 */
	public void queryCardBin() {
		// 创建BIN查询接口
		CardBinService service = new CardBinService();
		// 创建BIN查询Request
		CardBinRequest request = new CardBinRequest();

		// 设置卡号
		String cardNum = InputEncryptUtil.decrypt(mEncryptedCardNum, FusionField.mInputContentPassword);
		// 添加判断，防止cardNum为null或空串
		if ("".equals(cardNum) || null == cardNum) {
			cardNum = mCardNumEditText.getText().toString().replace(" ", "");
		}

		request.setPan(cardNum);

		// 初始化公共请求数据
		CommonUtils.initCommonRequestData(this, "M057", request);

		// 将request和url传递给service调用接口
		CardBinResponse response = service.getResponse(request, FusionField.mServerUrl);

		// 给主线程发送消息准备更新UI
		Message msg = new Message();
		Bundle bundle = new Bundle();

		if ("00".equals(response.getResponseCode())) {
			// 请求成功
			// 存储BIN码查询请求的response数据：bankId、cardType、noticeFlag
			bundle.putString("bankId", response.getBankId());
			bundle.putString("cardType", response.getCardType());
			bundle.putString("noticeFlag", response.getNoticeFlag());
			msg.setData(bundle);
			msg.what = QUERY_CARD_BIN_SUCCESS_ID;
		} else {
			// 请求失败
			bundle.putString("responseMsg", response.getResponseMsg());
			msg.setData(bundle);
			msg.what = QUERY_CARD_BIN_FAIL_ID;
		}
		// 发送消息
		this.sendMessage(msg);
	}

	/**
	 * Next is enabled only when the digit count is greater than this value, that is, 14 digits or
	 * more.
	 */
	private static final int BANK_NUM_MIN_LENGTH = 13;

	/**
	 * The keypad is created only when none is showing, so repeated taps do not stack keypads. Its
	 * show and hide callbacks toggle the blank placeholder area so the layout matches the keypad.
	 */
	private void doCardNumInputEditTextClickEvent() {

		// 用户点击卡号输入框的处理逻辑
		if (!mKeyBoard.isKeyboardShowing()) {
			// 如果当前没有显示数字键盘，就显示数字键盘
			mKeyBoard.createKeyboardAndShow(this, mCardNumEditText, new MyKeyBoard.OnKeyboardListener() {

				@Override
				public void onKeyboardShowed() {
					mKeyboardBlankLayout.setVisibility(View.VISIBLE);
				}

				@Override
				public void onKeyboardHided() {
					mKeyboardBlankLayout.setVisibility(View.GONE);
				}
			}, false);
		}
	}

	/**
	 * 监听返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 如果是“返回”健被点击
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 首先判断当前软键盘是否正在显示
			// 如果显示就隐藏后结束本次按键操作，否则关闭Activity
			if (mKeyBoard.isKeyboardShowing()) {
				mKeyBoard.hideKeyBoard();
				// Returning true consumes the back press, so only the keypad closes and the page
				// stays open.
				return true;
			} else {
				// When no keypad is showing, the page is closed here and the key event still goes
				// on to super.onKeyDown.
				finishAndBack();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 关闭当前页面做的处理
	 */
	private void finishAndBack() {

		// 隐藏系统键盘
		hideSysKeyboard();

		// 从Activity栈中弹出该Activity
		mActivityManager.popActivity(this);
		System.gc();
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

		// intent中封装的数据是上一个页面传递过来的结果
		switch (resultCode) {
		// Result code 0 comes from BrilaviaChooseCardActivity, which was started with request code
		// 0. This branch reads the intent without a null check.
		case 0: {
			// 获取选卡页面选择的卡的对象，如果对象不为空则显示相应的数据，否则还是默认文案
			BankInfo bankInfo = (BankInfo) intent.getSerializableExtra("bankInfo");
			if (null != bankInfo) {

				// A bank type of "1" is labelled credit and any other non-empty type debit. An
				// empty type leaves typeStr null, so the label is not updated, but the returned
				// bank is still stored in mBankInfo.
				String typeStr = null;
				if (!TextUtils.isEmpty(bankInfo.getBankType())) {
					if ("1".equals(bankInfo.getBankType())) {
						typeStr = "信用卡";
					} else {
						typeStr = "借记卡";
					}
				}
				if (!TextUtils.isEmpty(bankInfo.getBankName()) && !TextUtils.isEmpty(typeStr)) {

					// 显示获得的数据
					mBankLogoImgView.setImageBitmap(MyGetPicture.getBitmapPicture(BrilaviaOrderFormActivity.this, FusionField.mResPath
							+ "bank_" + bankInfo.getBankId().toLowerCase()));
					// The logo bitmap is loaded but then hidden, so only the bank name label shows
					// the chosen bank.
					mBankLogoImgView.setVisibility(View.GONE); // 隐藏银行图片
					mBankNameTextView.setText(bankInfo.getBankName() + typeStr);

				}
				mBankInfo = bankInfo;
			}

			break;
		}
		default:
			break;
		}
	}

	/**
	 * 卡BIN查询返回的提示标识
	 */
	private String noticeFlag = "1";

	/**
	 * 验证输入的银行卡信息是否匹配 如果输入的卡正确且支持，则显示相应的银行的名称
	 * 
	 * @param cardType 卡类型
	 * @param bankId 卡所属银行
	 */
	private void matchBankAndJump(String cardType, String bankId) {

		ArrayList<BankInfo> list = null;
		String typeStr = null;

		// 先根据卡类型选择需要显示的卡信息的列表
		if ("1".equals(cardType)) {
			list = FusionField.mSupportBanksCredit;
			typeStr = "信用卡";
			FusionField.isCreditCardPay = true;
		} else if ("2".equals(cardType)) {
			list = FusionField.mSupportBanksDebit;
			typeStr = "借记卡";
			FusionField.isCreditCardPay = false;
		} else {
			showErrorDialog("您填写的银行卡不在受理范围内");
			return;
		}

		// 遍历列表，检查是否支持
		for (int i = 0; i < list.size(); i++) {

			BankInfo bankInfo = list.get(i);
			if (bankId.equals(bankInfo.getBankId())) {

				// The label is rewritten only when no bank was picked manually or the picked
				// bank's name or type differs from the BIN result. For example, a debit card of
				// the picked bank keeps its label, while a credit card from that bank is
				// relabelled.
				if (null != mBankInfo) {

					if (TextUtils.isEmpty(mBankInfo.getBankName()) || !mBankInfo.getBankName().equals(bankInfo.getBankName())
							|| TextUtils.isEmpty(mBankInfo.getBankType()) || !mBankInfo.getBankType().equals(cardType)) {
						// 从手动选卡页面回到输卡页面是，需要加载该对象.
						mBankLogoImgView.setImageBitmap(MyGetPicture.getBitmapPicture(BrilaviaOrderFormActivity.this, FusionField.mResPath + "bank_" + bankInfo.getBankId().toLowerCase()));
						mBankLogoImgView.setVisibility(View.GONE);
						mBankNameTextView.setText(bankInfo.getBankName() + typeStr);
					}

				} else {
					// 最初用户有可能直接跳转到输卡页面。
					mBankLogoImgView.setImageBitmap(MyGetPicture.getBitmapPicture(BrilaviaOrderFormActivity.this, FusionField.mResPath + "bank_" + bankInfo.getBankId().toLowerCase()));
					mBankLogoImgView.setVisibility(View.GONE);
					mBankNameTextView.setText(bankInfo.getBankName() + typeStr);

				}

				// 如果支持的话，则以Intent的方式直接跳转到相应的输入页面
				Intent intent = new Intent(this, BrilaviaCreditCardPayActivity.class);
				Bundle bundle = new Bundle();

				// 将卡实例中需要的数据进行拼装
				CardInfo cardInfo = new CardInfo();
				cardInfo.setCardBankId(bankId);
				cardInfo.setCardBankName(bankInfo.getBankName());
				cardInfo.setCardType(cardType);
				cardInfo.setCardLastUsedTime(bankInfo.getLastUsedTime());
				// 手机第二次支付需要数据
				cardInfo.setCardFullNum(mCardNumEditText.getText().toString().replace(" ", "").trim());

				// The extra flag is added only for a debit card of this bank whose lookup returned
				// noticeFlag "0" or none at all.
				if (bankId.equals("ICBC") && cardType.equals("2") && ("0".equals(noticeFlag) || noticeFlag == null)) {
					bundle.putBoolean("gongshangFaq", true);
				}

				bundle.putSerializable("cardInfo", cardInfo);

				bundle.putSerializable("orderInfo", mOrderInfo);

				intent.putExtras(bundle);

				// This page stays open and on the activity stack after the payment screen starts.
				startActivity(intent);
				return;
			}
		}
		showErrorDialog("您填写的银行卡不在受理范围内");
	}

	/**
	 * 弹出错误框
	 * 
	 * @param errerMsg 显示的错误信息
	 */
	private void showErrorDialog(String errerMsg) {

		// One dialog is created lazily and reused. Later calls only replace its message, and show
		// is skipped while it is already visible, so a second error just updates the text on
		// screen.
		if (null == mErrorDialog || null == mDialog) {
			mDialog = new MyErrorDialog(this);
			mErrorDialog = mDialog.create();
		}

		mDialog.setMsg(errerMsg);

		// 弹框显示
		if (!mErrorDialog.isShowing()) {
			mErrorDialog.show();
		}
	}

	/**
	 * 跳转到银行卡维护页面
	 */
	private void jumpToSettingPage() {

		// 点击设置按钮：银行卡的维护列表
		Intent intent = new Intent(this, BrilaviaBindCardsActivity.class);
		startActivity(intent);
	}

	/**
	 * 展开或者收缩订单信息的事件
	 */
	private void expandOrShrinkOrderInfo() {

		// The visibility of the full details layout decides the direction. Each branch re-anchors
		// the arrow button to the bottom of whichever layout will be visible and rotates it 180
		// degrees over 500 ms. fillAfter keeps the arrow at its end angle after the animation.
		if (mAllOrderInfoLayout.getVisibility() == View.VISIBLE) {

			RelativeLayout.LayoutParams expandBtnLayoutParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, OrderInfoLayout.TOP_DEFAULT_ORDER_INFO_LAYOUT_ID);
			expandBtnLayoutParams.rightMargin = 10;
			mExpandBtn.setLayoutParams(expandBtnLayoutParams);

			// 向下滑动距离
			mScrollView.smoothScrollTo(mSlideDistance, 0);

			// 1.隐藏整栏订单信息，显示默认订单信息
			mAllOrderInfoLayout.setVisibility(View.GONE);
			mDefaultOrderInfoLayout.setVisibility(View.VISIBLE);
			// 2.按钮向下翻转180度
			RotateAnimation arrowAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			arrowAnimation.setDuration(500);
			arrowAnimation.setFillAfter(true);
			mExpandBtn.startAnimation(arrowAnimation);

		} else {

			RelativeLayout.LayoutParams expandBtnLayoutParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, OrderInfoLayout.TOP_ALL_ORDER_INFO_LAYOUT_ID);
			expandBtnLayoutParams.rightMargin = 10;
			mExpandBtn.setLayoutParams(expandBtnLayoutParams);

			// 1.显示整栏订单信息，隐藏默认订单信息
			mAllOrderInfoLayout.setVisibility(View.VISIBLE);
			mDefaultOrderInfoLayout.setVisibility(View.GONE);

			// 向上滑动动距离
			mScrollView.smoothScrollTo(0, mSlideDistance);

			// 2.按钮向上翻转180度，具体参数含义看API
			RotateAnimation arrowAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			arrowAnimation.setDuration(500);
			arrowAnimation.setFillAfter(true);
			// 开启动画
			mExpandBtn.startAnimation(arrowAnimation);

		}
	}

	/**
	 * Runs for the messages posted by queryCardBin and for the network-error code, and each case
	 * closes the waiting dialog first. On success, noticeFlag is stored in the field before
	 * matchBankAndJump runs, because that method reads the field rather than a parameter.
	 */
	@Override
	public void handlerMessage(Message message) {
		switch (message.what) {
		case QUERY_CARD_BIN_SUCCESS_ID: {
			// 关闭等待对话框
			dismissWaitingDialog();

			String bankId = message.getData().getString("bankId");
			String cardType = message.getData().getString("cardType");
			noticeFlag = message.getData().getString("noticeFlag");
			matchBankAndJump(cardType, bankId);
			break;
		}
		case QUERY_CARD_BIN_FAIL_ID: {
			// 关闭等待对话框
			dismissWaitingDialog();

			String responseMsg = message.getData().getString("responseMsg");
			// 信息打印
			Log.d(TAG, "银行卡验证信息 " + responseMsg);
			// 弹出alertDialog显示提示信息
			CommonUtils.getAlertDialog(this, "", responseMsg, null).show();
			break;
		}
		// 监听网络错误
		case FusionCode.NET_ERROE_ID: {
			// 关闭等待对话框
			dismissWaitingDialog();
			// 显示网络连接错误
			CommonUtils.getAlertDialog(this, "", "网络连接错误，请稍候重新尝试", null).show();
			break;
		}
		default:
			break;
		}
	}
}
