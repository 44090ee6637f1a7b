/*
 * Builds the pay-with-bound-card screen in code. A fixed title bar sits over a ScrollView, and its
 * single vertical LinearLayout stacks the order summary, a divider, the last-used card text, a
 * link-style text for choosing another card, a hidden CVV2 block and the SMS code button. The
 * owning page finds children by the 1900xx ids, writes the card text, shows the CVV2 block when
 * needed and attaches every click handler, since none are set here. The CVV2 row comes from
 * CreditCardPayLayout.addInputRow, so it looks the same as the fields on the new-card form.
 */
package com.brilavia.ui.layout480_800;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.MySelector;
import com.brilavia.ui.StringClass;

/**
 * 用已绑定的卡支付的页面：订单信息、最近使用的银行卡、选择其他银行卡、(信用卡的CVV2)、获取短信验证码。
 * 所有屏幕尺寸都用这一个布局。
 */
public class BindPayLayout {

	// 顶部布局
	public static final int TOP_TITLE_LAYOUT_ID = 190001;
	// 滚动的VIEW
	public static final int SCROLL_VIEW_ID = 190002;
	// 订单信息
	public static final int ORDER_INFO_LAYOUT_ID = 190003;
	// "您最近一次使用的银行卡"
	public static final int LASTEST_CARD_TEXT_ID = 190004;
	// 卡信息：银行名称 卡类型 (尾号xxxx)
	public static final int CARD_INFO_TEXT_ID = 190005;
	// 选择其他银行卡
	public static final int CHOOSE_OTHER_BANK_BTN_ID = 190006;
	// 信用卡才显示的CVV2，默认隐藏
	public static final int CVV2_LAYOUT_ID = 190007;
	/**
	 * Passed to addInputRow as the ids of the CVV2 field and of its clear button inside the CVV2
	 * block.
	 */
	public static final int CVV2_EDITTEXT_ID = 190008;
	public static final int CVV2_CLEAR_BTN_ID = 190009;
	// 获取短信验证码
	public static final int GET_SMS_CODE_BTN_ID = 190010;

	/**
	 * Returns a new view tree on each call; nothing is bound to data or listeners.
	 */
	public View getBindPayLayout(Activity activity) {
		RelativeLayout relative = new RelativeLayout(activity);
		relative.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bg"));

		/** 顶部布局 **/
		RelativeLayout topTitleLayout = new TopLayout().getTopLayout(activity);
		topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
		// The param variable is reused, but each addView gets a freshly built object, so the
		// title's ALIGN_PARENT_TOP rule does not carry over to the scroll view.
		LayoutParams param = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		relative.addView(topTitleLayout, param);

		ScrollView scrollView = new ScrollView(activity);
		scrollView.setId(SCROLL_VIEW_ID);
		param = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		param.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);
		relative.addView(scrollView, param);

		// ScrollView只能有一个子控件，各行自上而下排列
		LinearLayout container = new LinearLayout(activity);
		container.setOrientation(LinearLayout.VERTICAL);
		// A 30 px bottom padding leaves room under the SMS button when the view is scrolled to the
		// end.
		container.setPadding(0, 0, 0, 30);
		scrollView.addView(container, new ScrollView.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		/** 订单信息 **/
		View orderInfoLayout = new OrderInfoLayout().getOrderInfoLayout(activity);
		orderInfoLayout.setId(ORDER_INFO_LAYOUT_ID);
		orderInfoLayout.setPadding(0, 0, 0, 20);
		container.addView(orderInfoLayout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		TextView orderInfoBottomLine = new TextView(activity);
		orderInfoBottomLine.setBackgroundColor(0xFFCFCFCF);
		// An empty TextView with a grey background and a height of 1 forms a one-pixel divider
		// across the full width.
		container.addView(orderInfoBottomLine, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 1));

		/** 最近使用的卡 **/
		TextView lastestCardText = new TextView(activity);
		lastestCardText.setId(LASTEST_CARD_TEXT_ID);
		lastestCardText.setText(StringClass.SECOND_PAY_LAYOUT_LASTEST_CARD);
		lastestCardText.setTextColor(0xff7f7f7f);
		lastestCardText.setTextSize(16);
		LinearLayout.LayoutParams lastestCardParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		lastestCardParams.leftMargin = 16;
		lastestCardParams.rightMargin = 16;
		lastestCardParams.topMargin = 20;
		container.addView(lastestCardText, lastestCardParams);

		TextView cardInfoText = new TextView(activity);
		// No text is set here; the owning page must fill in the card description.
		cardInfoText.setId(CARD_INFO_TEXT_ID);
		cardInfoText.setTextColor(0xff404040);
		cardInfoText.setTextSize(20);
		LinearLayout.LayoutParams cardInfoParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		cardInfoParams.leftMargin = 16;
		cardInfoParams.rightMargin = 16;
		cardInfoParams.topMargin = 10;
		container.addView(cardInfoText, cardInfoParams);

		/** 选择其他银行卡 **/
		TextView chooseOtherBankBtn = new TextView(activity);
		// A TextView in link colour stands in for a button; this class gives it no click handler.
		chooseOtherBankBtn.setId(CHOOSE_OTHER_BANK_BTN_ID);
		chooseOtherBankBtn.setText(StringClass.SECOND_PAY_LAYOUT_CHOOSE_OTHER_BANK);
		chooseOtherBankBtn.setTextColor(0xff6699cc);
		chooseOtherBankBtn.setTextSize(18);
		LinearLayout.LayoutParams chooseOtherBankParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		chooseOtherBankParams.leftMargin = 16;
		chooseOtherBankParams.rightMargin = 16;
		chooseOtherBankParams.topMargin = 16;
		container.addView(chooseOtherBankBtn, chooseOtherBankParams);

		/** 信用卡：CVV2 **/
		LinearLayout cvv2Layout = new LinearLayout(activity);
		cvv2Layout.setId(CVV2_LAYOUT_ID);
		cvv2Layout.setOrientation(LinearLayout.VERTICAL);
		// GONE takes no space, so until the block is shown the SMS button sits directly under the
		// choose-other text.
		cvv2Layout.setVisibility(View.GONE);
		container.addView(cvv2Layout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		// Caps the CVV2 field at 4 characters with a number input type.
		CreditCardPayLayout.addInputRow(activity, cvv2Layout, StringClass.FSIRT_PAY_DETAIL_LAYOUT_CVV2, 4, CVV2_EDITTEXT_ID,
				CVV2_CLEAR_BTN_ID, InputType.TYPE_CLASS_NUMBER, StringClass.SECOND_PAY_LAYOUT_CVV2_BEHIND_CARD);

		/** 获取短信验证码 **/
		Button getSmsBtn = new Button(activity);
		getSmsBtn.setId(GET_SMS_CODE_BTN_ID);
		getSmsBtn.setText(StringClass.SECOND_PAY_LAYOUT_GET_SMS_CODE);
		getSmsBtn.setTextSize(22);
		// The text is white in every state except disabled, where it turns 0xffa6a6a6.
		ColorStateList getSmsBtnColorStateList = MySelector.createColorStateList(Color.WHITE, Color.WHITE, Color.WHITE, 0xffa6a6a6);
		getSmsBtn.setTextColor(getSmsBtnColorStateList);
		// Focused is null, so a focused, enabled button falls through to the normal image.
		StateListDrawable getSmsBtnDrawable = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_press"), null,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_grey"));
		getSmsBtn.setBackgroundDrawable(getSmsBtnDrawable);
		LinearLayout.LayoutParams getSmsBtnParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		getSmsBtnParams.leftMargin = 16;
		getSmsBtnParams.rightMargin = 16;
		// A 32 px top margin sets the action button apart from the rows above it.
		getSmsBtnParams.topMargin = 32;
		container.addView(getSmsBtn, getSmsBtnParams);

		return relative;
	}
}
