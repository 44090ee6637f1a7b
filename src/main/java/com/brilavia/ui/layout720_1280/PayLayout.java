/*
 * Builds the SMS-code payment screen in code. A root RelativeLayout holds a title bar at the top
 * and a ScrollView that fills the rest. Inside the ScrollView, a single RelativeLayout stacks an
 * instruction text, a row with a code input and a get-code button, a confirm button and two small
 * note lines. The top text sets the left and right edges that the input row and the confirm button
 * follow through id rules. Sizes mix arithmetic on FusionField.mScreenWidth with fixed pixel
 * values, and images are loaded through MyGetPicture under FusionField.mResPath. No listeners are
 * attached here, so callers reach the controls through the ids.
 */
package com.brilavia.ui.layout720_1280;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.MySelector;

/**
 * Stateless: each getPayLayout call builds a new tree and reads FusionField's static screen width
 * and resource path at the time of the call.
 */
public class PayLayout {

	/**
	 * The ids run from 160001 to 160009, plus GONGSHANG_FAQ_LABLE_BUTTON_ID. A rule only resolves
	 * when its anchor is a sibling in the same RelativeLayout.
	 */
	public static final int TOP_TITLE_LAYOUT_ID = 160001;

	public static final int SCROLL_VIEW_ID = 160002;

	public static final int TOP_TEXT_LAYOUT_ID = 160003;

	public static final int MIDDLE_SMS_INPUT_LAYOUT_ID = 160004;

	public static final int MIDDLE_SMS_INPUT_EDITTEXT_ID = 160005;

	public static final int MIDDLE_GET_SMS_BTN_ID = 160006;

	public static final int BOTTOM_PAY_BTN_ID = 160007;

	public static final int SMS_CODE_CLEAR_BTN_ID = 160008;

	public static final int GONGSHANG_FAQ_LABLE_ID = 160009;

	public static final int GONGSHANG_FAQ_LABLE_BUTTON_ID = 1600010;

	/**
	 * 得到短信验证支付布局
	 * 
	 * @param context
	 * 
	 * @return RelativeLayout
	 */
	public RelativeLayout getPayLayout(Activity context) {

		RelativeLayout layout = new RelativeLayout(context);
		layout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bg"));

		// topTitle
		RelativeLayout topTitleLayout = new TopLayout().getTopLayout(context);
		// This id is what the ScrollView's BELOW rule anchors to in the root.
		topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
		RelativeLayout.LayoutParams topTitleParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		topTitleParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		layout.addView(topTitleLayout, topTitleParam);

		// 什么都没有，做个滚动条用的
		ScrollView scrollView = new ScrollView(context);
		scrollView.setId(SCROLL_VIEW_ID);
		RelativeLayout.LayoutParams scrollViewParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		// BELOW the title with MATCH_PARENT height, so the ScrollView fills the height left under
		// the title bar, and content taller than that scrolls.
		scrollViewParam.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);
		layout.addView(scrollView, scrollViewParam);

		// 滚动的layout
		RelativeLayout scrollContainterLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams scrollContainterLayoutParam = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// A ScrollView accepts only one direct child, so every scrolling view is added to this
		// container rather than to the ScrollView itself.
		scrollView.addView(scrollContainterLayout, scrollContainterLayoutParam);

		// layout最上面的Text
		TextView topTextView = new TextView(context);
		topTextView.setId(TOP_TEXT_LAYOUT_ID);
		topTextView.setGravity(Gravity.CENTER_VERTICAL);
		// The %1$s placeholder is shown exactly as written unless a caller replaces the text.
		topTextView.setText("已向手机%1$s发送短信验证码，请输入您收到的验证码以完成身份验证");
		topTextView.setTextColor(0xff404040);
		topTextView.setTextSize(18);
		RelativeLayout.LayoutParams topTextViewParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		// The 22 px side margins become the inset for the input row and the confirm button, which
		// ALIGN_LEFT and ALIGN_RIGHT to this view.
		topTextViewParam.leftMargin = 22;
		topTextViewParam.topMargin = 10;
		topTextViewParam.rightMargin = 22;
		scrollContainterLayout.addView(topTextView, topTextViewParam);

		// 输入框和获取短信验证码
		RelativeLayout smsInputLayout = new RelativeLayout(context);
		smsInputLayout.setId(MIDDLE_SMS_INPUT_LAYOUT_ID);
		RelativeLayout.LayoutParams smsInputLayoutParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 82);
		// The row spans exactly the top text's width and sits 30 px under it.
		smsInputLayoutParam.addRule(RelativeLayout.ALIGN_LEFT, TOP_TEXT_LAYOUT_ID);
		smsInputLayoutParam.addRule(RelativeLayout.ALIGN_RIGHT, TOP_TEXT_LAYOUT_ID);
		smsInputLayoutParam.topMargin = 30;
		smsInputLayoutParam.addRule(RelativeLayout.BELOW, TOP_TEXT_LAYOUT_ID);
		scrollContainterLayout.addView(smsInputLayout, smsInputLayoutParam);
		// 输入框
		RelativeLayout smsCodeInputLayout = CommonUtils.getInputEditText(context,
				new InputFilter[] { new InputFilter.LengthFilter(6) },
				MIDDLE_SMS_INPUT_EDITTEXT_ID, SMS_CODE_CLEAR_BTN_ID, InputType.TYPE_CLASS_NUMBER, "输入验证码", null,
				"a00000single_input_bg_img");
		// Worked example: with mScreenWidth 720, each half is 720 / 2 - 26 = 334 px. If the root
		// spans the screen, the row is 720 - 44 = 676 px wide, which leaves 676 - 668 = 8 px
		// between the input and the button. Integer division drops the half pixel for odd widths.
		RelativeLayout.LayoutParams smsCodeInputLayoutParams = new RelativeLayout.LayoutParams(FusionField.mScreenWidth / 2
				- 26, RelativeLayout.LayoutParams.MATCH_PARENT);
		smsInputLayout.addView(smsCodeInputLayout, smsCodeInputLayoutParams);
		// 获取短信验证码按钮
		Button getSmsBtn = new Button(context);
		getSmsBtn.setId(MIDDLE_GET_SMS_BTN_ID);
		getSmsBtn.setText("获取短信验证码");
		getSmsBtn.setTextSize(18);
		// 获取短信按钮的字体
		ColorStateList getSmsBtnColorStateList = MySelector.createColorStateList(0xFFFFFFFF,
				0xFFFFFFFF, 0xFFFFFFFF, 0xFFa6a6a6);
		// The first three colours passed are equal and only the fourth differs, so the text
		// changes colour in just one of the states the list covers.
		getSmsBtn.setTextColor(getSmsBtnColorStateList);
		
		MySelector.newSelector(context, 
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath +"a00000bottom") , 
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath +"a00000bottom_press") , 
				null, 
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath +"a00000bottom_grey"));
		// 获取短信按钮的背景
		getSmsBtn.setBackgroundDrawable(
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom_grey"));
		RelativeLayout.LayoutParams getSmsBtnLayoutParams = new RelativeLayout.LayoutParams(
				(FusionField.mScreenWidth / 2) - 26, LayoutParams.MATCH_PARENT);
		// Right-aligned in the row; the input box has no rule, so it stays at the left edge.
		getSmsBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		smsInputLayout.addView(getSmsBtn, getSmsBtnLayoutParams);

		// 确定支付btn
		Button nextBtn = new Button(context);
		nextBtn.setId(BOTTOM_PAY_BTN_ID);
		nextBtn.setText("确定支付");
		nextBtn.setTextSize(22);
		// 确定支付按钮的字体
		ColorStateList nextBtnColorStateList = MySelector.createColorStateList(0xFFFFFFFF,
				0xFFFFFFFF, 0xFFFFFFFF, 0xFFa6a6a6);
		nextBtn.setTextColor(nextBtnColorStateList);
		RelativeLayout.LayoutParams nextBtnLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		// 确定支付按钮的选择器
		StateListDrawable nextBtnDrawable = MySelector.newSelector(context, 
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath +"a00000bottom") ,
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath +"a00000bottom_press") ,
				null,
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath +"a00000bottom_grey"));
		// The selector is built from three images and a null slot and set as the confirm button's
		// background.
		nextBtn.setBackgroundDrawable(nextBtnDrawable);
		
		// The confirm button takes the top text's edges and sits 32 px under the input row.
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_TEXT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, TOP_TEXT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.BELOW, MIDDLE_SMS_INPUT_LAYOUT_ID);
		nextBtnLayoutParams.topMargin = 32;
		scrollContainterLayout.addView(nextBtn, nextBtnLayoutParams);

		TextView gongShangLable = new TextView(context);
		// This id is the anchor the link line below hangs from.
		gongShangLable.setId(GONGSHANG_FAQ_LABLE_ID);
		gongShangLable.setGravity(Gravity.CENTER_VERTICAL);
		gongShangLable.setText("注：首次支付请确认已开通工银E支付，如果未开通");
		gongShangLable.setTextColor(0xff404040);
		gongShangLable.setTextSize(12);
		RelativeLayout.LayoutParams gongShangLableTextViewParam = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		gongShangLableTextViewParam.leftMargin = 16;
		gongShangLableTextViewParam.topMargin = 10;
		gongShangLableTextViewParam.rightMargin = 16;
		// The note is placed under the confirm button and matches its width, less the margins above.
		gongShangLableTextViewParam.addRule(RelativeLayout.BELOW, BOTTOM_PAY_BTN_ID);
		gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_LEFT, BOTTOM_PAY_BTN_ID);
		gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT, BOTTOM_PAY_BTN_ID);
		scrollContainterLayout.addView(gongShangLable, gongShangLableTextViewParam);
		
		TextView gongShangLableButton = new TextView(context);
		gongShangLableButton.setId(GONGSHANG_FAQ_LABLE_BUTTON_ID);
		gongShangLableButton.setGravity(Gravity.CENTER_VERTICAL);
		gongShangLableButton.setText("点此开通");
		gongShangLableButton.setTextColor(0xff6699CC);
		gongShangLableButton.setTextSize(12);
		RelativeLayout.LayoutParams gongShangLableButtonTextViewParam = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The link line sits under the note and spans exactly the note's width, so it inherits the
		// 16 px insets from the note's margins.
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.BELOW, GONGSHANG_FAQ_LABLE_ID);
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_LEFT, GONGSHANG_FAQ_LABLE_ID);
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT, GONGSHANG_FAQ_LABLE_ID);
		scrollContainterLayout.addView(gongShangLableButton, gongShangLableButtonTextViewParam);

		// Returns the root; the title bar, the ScrollView and everything inside the ScrollView
		// hang under it.
		return layout;
	}
}
