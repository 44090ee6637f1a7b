/*
 * Builds, in code, the screen for entering an SMS verification code and confirming payment, and
 * returns its root RelativeLayout. A title bar from TopLayout sits at the top, with a ScrollView
 * below it holding one RelativeLayout. Down that page, in order, come a prompt, a row with the
 * code input and a get-code button side by side, the pay button, and two lines of small text.
 * Views are placed by RelativeLayout rules keyed on the public ID constants, which also let other
 * code find the inputs and buttons after this returns.
 */
package com.brilavia.ui.layout480_800;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.MySelector;

/**
 * 输入短信验证码并确认支付的页面
 */
public class PayLayout {

	// 顶部布局
	public static final int TOP_TITLE_LAYOUT_ID = 160001;
	// 滚动的VIEW
	public final static int SCROLL_VIEW_ID = 160002;
	// 顶部的描述布局
	public static final int TOP_TEXT_LAYOUT_ID = 160003;
	// 中间的短信布局;
	public static final int MIDDLE_SMS_INPUT_LAYOUT_ID = 160004;
	// 中间的短信输入框;
	public static final int MIDDLE_SMS_INPUT_EDITTEXT_ID = 160005;
	// 中间获取短信验证码按钮;
	public static final int MIDDLE_GET_SMS_BTN_ID = 160006;
	// 底部的确认支付按钮
	public static final int BOTTOM_PAY_BTN_ID = 160007;
	// 短信验证码输入框的清除按钮
	public static final int SMS_CODE_CLEAR_BTN_ID = 160008;

	// 工商的声明
	public static final int GONGSHANG_FAQ_LABLE_ID = 160009;

	// 工商的声明里面的Button
	public static final int GONGSHANG_FAQ_LABLE_BUTTON_ID = 1600010;

	/**
	 * Each call builds a new tree with the Activity as Context and stores nothing. Margins, fixed
	 * heights and the two half-row widths are raw pixels, and those widths depend on
	 * FusionField.mScreenWidth holding the screen width when this runs.
	 */
	public RelativeLayout getPayLayout(Activity activity) {
		RelativeLayout payLayout = new RelativeLayout(activity);
		payLayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bg"));
		/** 顶部布局 **/
		RelativeLayout topTitleLayout = new TopLayout().getTopLayout(activity);
		// The ScrollView's BELOW rule resolves against this ID; without it the scroll area would
		// start at the top and overlap the title bar.
		topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
		LayoutParams topTitleLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		topTitleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		payLayout.addView(topTitleLayout, topTitleLayoutParams);

		/** 创建一个ScrollView **/
		ScrollView scrollView = new ScrollView(activity);
		scrollView.setId(SCROLL_VIEW_ID);
		RelativeLayout.LayoutParams scrollViewParam = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		// The ScrollView fills the space under the title bar, so only the content scrolls and the
		// title stays in place.
		scrollViewParam.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);
		/** 创建中间布局 **/
		payLayout.addView(scrollView, scrollViewParam);

		/** 滚动内部的容器 **/
		RelativeLayout scrollContainterLayout = new RelativeLayout(activity);
		RelativeLayout.LayoutParams scrollContainterLayoutParam = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		// A ScrollView takes one direct child, so all page content goes into this container.
		scrollView.addView(scrollContainterLayout, scrollContainterLayoutParam);

		/** 顶部的描述 **/
		TextView topTextView = new TextView(activity);
		topTextView.setId(TOP_TEXT_LAYOUT_ID);
		topTextView.setGravity(Gravity.CENTER_VERTICAL);
		// %1$s is a java.util.Formatter slot, and setText shows it as is. Filling it takes
		// String.format on this text followed by a second setText.
		topTextView.setText("已向手机%1$s发送短信验证码，请输入您收到的验证码以完成身份验证");
		topTextView.setTextColor(0xff404040);
		topTextView.setTextSize(18);
		// The height is fixed at 96 px rather than wrapped, and CENTER_VERTICAL centres the prompt
		// inside that box.
		RelativeLayout.LayoutParams topTextViewParam = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 96);
		topTextViewParam.leftMargin = 16;
		topTextViewParam.topMargin = 10;
		topTextViewParam.rightMargin = 16;
		scrollContainterLayout.addView(topTextView, topTextViewParam);

		/** 中间的布局 **/
		RelativeLayout smsInputLayout = new RelativeLayout(activity);
		smsInputLayout.setId(MIDDLE_SMS_INPUT_LAYOUT_ID);
		LayoutParams smsInputLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, 72);
		// ALIGN_LEFT and ALIGN_RIGHT against the prompt give this row the prompt's 16 px side
		// insets; the pay button uses the same two rules.
		smsInputLayoutParam.addRule(RelativeLayout.ALIGN_LEFT, TOP_TEXT_LAYOUT_ID);
		smsInputLayoutParam.addRule(RelativeLayout.ALIGN_RIGHT, TOP_TEXT_LAYOUT_ID);
		smsInputLayoutParam.topMargin = 30;
		smsInputLayoutParam.addRule(RelativeLayout.BELOW, TOP_TEXT_LAYOUT_ID);
		scrollContainterLayout.addView(smsInputLayout, smsInputLayoutParam);

		/** 创建输入框 **/
		RelativeLayout smsCodeInputLayout = CommonUtils.getInputEditText(activity, new InputFilter[] { new InputFilter.LengthFilter(6) },
				MIDDLE_SMS_INPUT_EDITTEXT_ID, SMS_CODE_CLEAR_BTN_ID, InputType.TYPE_CLASS_NUMBER, "输入验证码", null,
				"a00000single_input_bg_img");

		// The input, built above with a 6-character limit and numeric input type, and the get-code
		// button are each mScreenWidth / 2 - 26 px wide; at 480 px that is 240 - 26 = 214. The
		// input has no rule, so it sits at the row's left, and the button is pinned right. If the
		// row is 480 minus its two 16 px insets, 448 - 428 leaves a 20 px gap between them.
		RelativeLayout.LayoutParams smsCodeInputLayoutParams = new RelativeLayout.LayoutParams((FusionField.mScreenWidth / 2) - 13 * 2,
				LayoutParams.FILL_PARENT);
		smsInputLayout.addView(smsCodeInputLayout, smsCodeInputLayoutParams);

		Button getSmsBtn = new Button(activity);
		getSmsBtn.setId(MIDDLE_GET_SMS_BTN_ID);
		getSmsBtn.setText("获取短信验证码");
		getSmsBtn.setTextSize(16);
		ColorStateList getSmsBtnColorStateList = MySelector.createColorStateList(Color.WHITE, Color.WHITE, Color.WHITE, 0xffa6a6a6);
		getSmsBtn.setTextColor(getSmsBtnColorStateList);

		MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_press"), null,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_grey"));
		// This button's background is one fixed drawable, so unlike the pay button only its text
		// colour changes with state.
		getSmsBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_grey"));
		RelativeLayout.LayoutParams getSmsBtnLayoutParams = new RelativeLayout.LayoutParams((FusionField.mScreenWidth / 2) - 13 * 2,
				LayoutParams.FILL_PARENT);
		getSmsBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		smsInputLayout.addView(getSmsBtn, getSmsBtnLayoutParams);

		/** 底部的确定按钮 **/
		Button nextBtn = new Button(activity);
		nextBtn.setId(BOTTOM_PAY_BTN_ID);
		nextBtn.setText("确定支付");
		nextBtn.setTextSize(22);
		ColorStateList nextBtnColorStateList = MySelector.createColorStateList(Color.WHITE, Color.WHITE, Color.WHITE, 0xffa6a6a6);
		nextBtn.setTextColor(nextBtnColorStateList);

		// The four images handed to MySelector, one of them null, become a StateListDrawable, so
		// the pay button's background follows its state.
		StateListDrawable nextBtnDrawable = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_press"), null,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_grey"));
		nextBtn.setBackgroundDrawable(nextBtnDrawable);
		RelativeLayout.LayoutParams nextBtnLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_TEXT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, TOP_TEXT_LAYOUT_ID);
		// The pay button goes 32 px below the SMS row and across the prompt's width.
		nextBtnLayoutParams.addRule(RelativeLayout.BELOW, MIDDLE_SMS_INPUT_LAYOUT_ID);
		nextBtnLayoutParams.topMargin = 32;
		scrollContainterLayout.addView(nextBtn, nextBtnLayoutParams);

		/** 工商的解释 **/
		TextView gongShangLable = new TextView(activity);
		gongShangLable.setId(GONGSHANG_FAQ_LABLE_ID);
		gongShangLable.setGravity(Gravity.CENTER_VERTICAL);
		gongShangLable.setText("注：首次支付请确认已开通工银E支付，如果未开通");
		gongShangLable.setTextColor(0xff404040);
		// At 12 sp, the note is smaller than the 18 sp prompt above.
		gongShangLable.setTextSize(12);
		RelativeLayout.LayoutParams gongShangLableTextViewParam = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		gongShangLableTextViewParam.leftMargin = 16;
		gongShangLableTextViewParam.topMargin = 10;
		gongShangLableTextViewParam.rightMargin = 16;
		// The note hangs under the pay button and spans its width, inset by the margins above.
		gongShangLableTextViewParam.addRule(RelativeLayout.BELOW, BOTTOM_PAY_BTN_ID);
		gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_LEFT, BOTTOM_PAY_BTN_ID);
		gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT, BOTTOM_PAY_BTN_ID);
		scrollContainterLayout.addView(gongShangLable, gongShangLableTextViewParam);

		/** 工商的解释 **/
		TextView gongShangLableButton = new TextView(activity);
		// This is a TextView in a different colour rather than a Button, and it gets no click
		// handling here; any action comes from code that finds it by
		// GONGSHANG_FAQ_LABLE_BUTTON_ID.
		gongShangLableButton.setId(GONGSHANG_FAQ_LABLE_BUTTON_ID);
		gongShangLableButton.setGravity(Gravity.CENTER_VERTICAL);
		gongShangLableButton.setText("点此开通");
		gongShangLableButton.setTextColor(0xff6699cc);
		gongShangLableButton.setTextSize(12);
		RelativeLayout.LayoutParams gongShangLableButtonTextViewParam = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		// It takes its own line under the note and matches the note's left and right edges, which
		// already include the note's 16 px insets.
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.BELOW, GONGSHANG_FAQ_LABLE_ID);
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_LEFT, GONGSHANG_FAQ_LABLE_ID);
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT, GONGSHANG_FAQ_LABLE_ID);
		scrollContainterLayout.addView(gongShangLableButton, gongShangLableButtonTextViewParam);

		// Only the root is returned; the ScrollView and everything inside it are reached from it
		// by ID.
		return payLayout;
	}

}
