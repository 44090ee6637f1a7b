/*
 * Builds the new-card details form in code. A fixed title bar sits over a ScrollView whose
 * vertical container stacks the order summary, a divider, the card description, a hidden block
 * with expiry-date and CVV2 fields, the name, ID-number and phone fields, the next button and two
 * hidden notice texts. Every input row comes from addInputRow, which adds a label plus a
 * CommonUtils input with a clear button and an optional length limit; BindPayLayout calls it too.
 * The owning page finds views by the 1800xx ids, fills the card text, shows the hidden parts and
 * attaches every handler, since none are set here.
 */
package com.brilavia.ui.layout480_800;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.MySelector;
import com.brilavia.ui.StringClass;

/**
 * 新卡支付时填写持卡人信息的页面：订单信息、卡信息、姓名、身份证号、(信用卡的有效期和CVV2)、银行预留手机号。
 * 所有屏幕尺寸都用这一个布局。
 */
public class CreditCardPayLayout {

	// 顶部布局
	public static final int TOP_TITLE_LAYOUT_ID = 180001;
	// 滚动的VIEW
	public static final int SCROLL_VIEW_ID = 180002;
	// 订单信息
	public static final int ORDER_INFO_LAYOUT_ID = 180003;
	// 卡信息：银行名称 卡类型 卡号
	public static final int CARD_INFO_TEXT_ID = 180004;
	// 姓名
	public static final int NAME_EDITTEXT_ID = 180005;
	/**
	 * Each field id is paired with the id of its clear button, and both are handed to
	 * CommonUtils.getInputEditText through addInputRow.
	 */
	public static final int NAME_CLEAR_BTN_ID = 180006;
	// 身份证号
	public static final int ID_NUM_EDITTEXT_ID = 180007;
	public static final int ID_NUM_CLEAR_BTN_ID = 180008;
	// 信用卡才显示的有效期和CVV2，默认隐藏
	public static final int CREDIT_LAYOUT_ID = 180009;
	/**
	 * The expiry and CVV2 fields are built inside CREDIT_LAYOUT_ID, so they are hidden whenever
	 * that block is.
	 */
	public static final int VALID_DATE_EDITTEXT_ID = 180010;
	public static final int VALID_DATE_CLEAR_BTN_ID = 180011;
	public static final int CVV2_EDITTEXT_ID = 180012;
	public static final int CVV2_CLEAR_BTN_ID = 180013;
	// 银行预留手机号
	public static final int PHONE_EDITTEXT_ID = 180014;
	public static final int PHONE_CLEAR_BTN_ID = 180015;
	// 下一步
	public static final int NEXT_BTN_ID = 180016;
	// 工商的声明，默认隐藏
	public static final int GONGSHANG_FAQ_LABLE_ID = 180017;
	// 工商的声明里面的"点此开通"，默认隐藏
	public static final int GONGSHANG_FAQ_LABLE_BUTTON_ID = 180018;

	/**
	 * Returns a fresh view tree. Rows are added in top-to-bottom order, because a vertical
	 * LinearLayout places its children in the order they are added.
	 */
	public View getCreditCardPayLayout(Activity activity) {
		RelativeLayout relative = new RelativeLayout(activity);
		relative.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bg"));

		/** 顶部布局 **/
		RelativeLayout topTitleLayout = new TopLayout().getTopLayout(activity);
		topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
		// The param variable is reused, but each addView receives a new object, so the title's
		// rule does not carry over to the scroll view.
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
		// A 30 px bottom padding leaves room below the last notice text.
		container.setPadding(0, 0, 0, 30);
		scrollView.addView(container, new ScrollView.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		/** 订单信息 **/
		View orderInfoLayout = new OrderInfoLayout().getOrderInfoLayout(activity);
		orderInfoLayout.setId(ORDER_INFO_LAYOUT_ID);
		orderInfoLayout.setPadding(0, 0, 0, 20);
		container.addView(orderInfoLayout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		TextView orderInfoBottomLine = new TextView(activity);
		orderInfoBottomLine.setBackgroundColor(0xFFCFCFCF);
		// A height of 1 makes this empty grey TextView a one-pixel divider under the order
		// summary.
		container.addView(orderInfoBottomLine, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 1));

		/** 卡信息 **/
		TextView cardInfoText = new TextView(activity);
		// No text is set here; the owning page must write the card description.
		cardInfoText.setId(CARD_INFO_TEXT_ID);
		cardInfoText.setTextColor(0xff404040);
		cardInfoText.setTextSize(20);
		LinearLayout.LayoutParams cardInfoParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		cardInfoParams.leftMargin = 16;
		cardInfoParams.rightMargin = 16;
		cardInfoParams.topMargin = 20;
		container.addView(cardInfoText, cardInfoParams);

		/** 信用卡：有效期和CVV2 **/
		LinearLayout creditLayout = new LinearLayout(activity);
		creditLayout.setId(CREDIT_LAYOUT_ID);
		creditLayout.setOrientation(LinearLayout.VERTICAL);
		// The block starts GONE. It is added before the name row, so once shown, the expiry and
		// CVV2 rows appear between the card text and the name.
		creditLayout.setVisibility(View.GONE);
		container.addView(creditLayout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		// Caps the expiry date at 4 characters with a number input type.
		addInputRow(activity, creditLayout, StringClass.FSIRT_PAY_DETAIL_LAYOUT_VALID_DATE, 4, VALID_DATE_EDITTEXT_ID,
				VALID_DATE_CLEAR_BTN_ID, InputType.TYPE_CLASS_NUMBER, StringClass.FSIRT_PAY_DETAIL_LAYOUT_VALID_DATE_EDITTEXT_HINT);
		// Caps the CVV2 at 4 characters with a number input type, the same as the CVV2 on
		// BindPayLayout.
		addInputRow(activity, creditLayout, StringClass.FSIRT_PAY_DETAIL_LAYOUT_CVV2, 4, CVV2_EDITTEXT_ID, CVV2_CLEAR_BTN_ID,
				InputType.TYPE_CLASS_NUMBER, StringClass.SECOND_PAY_LAYOUT_CVV2_BEHIND_CARD);

		/** 持卡人信息 **/
		// 姓名按字节数校验，这里不限制长度
		addInputRow(activity, container, StringClass.FSIRT_PAY_DETAIL_LAYOUT_NAME, 0, NAME_EDITTEXT_ID, NAME_CLEAR_BTN_ID,
				InputType.TYPE_CLASS_TEXT, StringClass.FSIRT_PAY_DETAIL_LAYOUT_NAME_EDITTEXT_HINT);
		// Caps the ID number at 18 characters; with a plain text input type, letters are accepted
		// as well as digits.
		addInputRow(activity, container, StringClass.FSIRT_PAY_DETAIL_LAYOUT_ID_NUM, 18, ID_NUM_EDITTEXT_ID,
				ID_NUM_CLEAR_BTN_ID, InputType.TYPE_CLASS_TEXT,
				StringClass.FSIRT_PAY_DETAIL_LAYOUT_IDENTITY_CARD_NUM_EDITTEXT_HINT);
		// Caps the phone number at 11 characters with the phone input type.
		addInputRow(activity, container, StringClass.FSIRT_PAY_DETAIL_LAYOUT_PHONE_NUM, 11, PHONE_EDITTEXT_ID,
				PHONE_CLEAR_BTN_ID, InputType.TYPE_CLASS_PHONE, StringClass.FSIRT_PAY_DETAIL_LAYOUT_PHONE_NUM_EDITTEXT_HINT);

		/** 下一步 **/
		Button nextBtn = new Button(activity);
		nextBtn.setId(NEXT_BTN_ID);
		nextBtn.setText(StringClass.FSIRT_PAY_LAYOUT_NEXT_BTN_TEXT);
		nextBtn.setTextSize(22);
		// The text is white in every state except disabled, where it turns 0xffa6a6a6.
		ColorStateList nextBtnColorStateList = MySelector.createColorStateList(Color.WHITE, Color.WHITE, Color.WHITE, 0xffa6a6a6);
		nextBtn.setTextColor(nextBtnColorStateList);
		// Focused is null, so a focused, enabled button falls through to the normal image.
		StateListDrawable nextBtnDrawable = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_press"), null,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_grey"));
		nextBtn.setBackgroundDrawable(nextBtnDrawable);
		LinearLayout.LayoutParams nextBtnParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		nextBtnParams.leftMargin = 16;
		nextBtnParams.rightMargin = 16;
		nextBtnParams.topMargin = 32;
		container.addView(nextBtn, nextBtnParams);

		/** 工商的解释 **/
		TextView gongShangLable = new TextView(activity);
		gongShangLable.setId(GONGSHANG_FAQ_LABLE_ID);
		gongShangLable.setText(StringClass.FSIRT_PAY_PAY_LAYOUT_GONGSHANG_LABLE_TEXT);
		gongShangLable.setTextColor(0xff404040);
		gongShangLable.setTextSize(12);
		// Both notice texts start GONE and come after the next button; the page must show each one
		// itself.
		gongShangLable.setVisibility(View.GONE);
		LinearLayout.LayoutParams gongShangLableParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		gongShangLableParams.leftMargin = 16;
		gongShangLableParams.rightMargin = 16;
		gongShangLableParams.topMargin = 10;
		container.addView(gongShangLable, gongShangLableParams);

		TextView gongShangLableButton = new TextView(activity);
		gongShangLableButton.setId(GONGSHANG_FAQ_LABLE_BUTTON_ID);
		gongShangLableButton.setText(StringClass.FSIRT_PAY_PAY_LAYOUT_GONGSHANG_LABLE_BUTTON_TEXT);
		gongShangLableButton.setTextColor(0xff6699cc);
		gongShangLableButton.setTextSize(12);
		gongShangLableButton.setVisibility(View.GONE);
		LinearLayout.LayoutParams gongShangLableButtonParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		gongShangLableButtonParams.leftMargin = 16;
		gongShangLableButtonParams.rightMargin = 16;
		// This text has no top margin, so it sits right under the notice label once both are
		// shown.
		container.addView(gongShangLableButton, gongShangLableButtonParams);

		return relative;
	}

	/**
	 * 一行输入：上面是标签，下面是带清除按钮的输入框(高72px)。maxLength为0时不限长度。BindPayLayout的CVV2也用它。
	 */
	static void addInputRow(Activity activity, LinearLayout parent, String label, int maxLength, int editTextId,
			int clearBtnId, int inputType, String hint) {
		// Adds two children to parent, the label and then the input, so rows appear in the order
		// the calls are made.
		TextView labelText = new TextView(activity);
		labelText.setText(label);
		labelText.setTextColor(0xff404040);
		labelText.setTextSize(16);
		LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		labelParams.leftMargin = 16;
		labelParams.rightMargin = 16;
		labelParams.topMargin = 20;
		parent.addView(labelText, labelParams);

		// maxLength 0 or less gives an empty filter array; 18 gives one LengthFilter that cuts
		// typed or pasted text at 18 characters.
		InputFilter[] filters = maxLength > 0 ? new InputFilter[] { new InputFilter.LengthFilter(maxLength) }
				: new InputFilter[0];
		// The null argument and the background image name are passed straight to
		// CommonUtils.getInputEditText; the RelativeLayout it returns is placed under the label.
		RelativeLayout input = CommonUtils.getInputEditText(activity, filters, editTextId, clearBtnId, inputType, hint,
				null, "a00000single_input_bg_img");
		// A fixed 72 px height, an 8 px gap under the label and 16 px side margins that line up
		// with the label.
		LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 72);
		inputParams.leftMargin = 16;
		inputParams.rightMargin = 16;
		inputParams.topMargin = 8;
		parent.addView(input, inputParams);
	}
}
