/*
 * Builds, in code, the screen for confirming a payment with a code sent by text message, and
 * returns its root RelativeLayout. A title bar from TopLayout is pinned at the top, and a
 * ScrollView fills the rest. Inside it, one RelativeLayout stacks a prompt, a row holding the code
 * field and a request button, a pay button, and two small note lines. The fixed ids tie each
 * view's position to the one above it.
 */
package com.brilavia.ui.layout800_1280;

import android.app.Activity;
import android.content.res.ColorStateList;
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

public class PayLayout {
	/**
	 * Ids set on the built views; the layout rules below refer to them, so each must be unique
	 * within the returned tree.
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
	 * Creates a new view tree on each call; screen width comes from FusionField.mScreenWidth and
	 * images from the FusionField.mResPath prefix.
	 */
	public RelativeLayout getPayLayout(Activity activity) {
		RelativeLayout layout = new RelativeLayout(activity);
		layout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity,
				FusionField.mResPath + "a00000bg"));

		// TopLayout supplies the title bar; ALIGN_PARENT_TOP fixes it to the top, and the scroll
		// view is anchored below it by its id.
		RelativeLayout topTitleLayout = new TopLayout().getTopLayout(activity);
		topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
		LayoutParams topTitleParam = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		topTitleParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		layout.addView(topTitleLayout, topTitleParam);

		ScrollView scrollView = new ScrollView(activity);
		scrollView.setId(SCROLL_VIEW_ID);
		LayoutParams scrollViewParam = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// MATCH_PARENT height together with BELOW makes the scroll area fill everything under the
		// title bar.
		scrollViewParam.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);
		layout.addView(scrollView, scrollViewParam);

		// ScrollView accepts only one direct child, so all scrolling content goes into this single
		// container.
		RelativeLayout scrollContainterLayout = new RelativeLayout(activity);
		LayoutParams scrollContainterLayoutParam = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		scrollView.addView(scrollContainterLayout,
				scrollContainterLayoutParam);

		TextView topTextView = new TextView(activity);
		topTextView.setId(TOP_TEXT_LAYOUT_ID);
		topTextView.setGravity(Gravity.CENTER_VERTICAL);
		topTextView.setText("已向手机%1$s发送短信验证码，请输入您收到的验证码以完成身份验证");
		topTextView.setTextColor(0xff404040);
		topTextView.setTextSize(18);
		LayoutParams topTextViewParam = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The 22 px side margins define the content column; the code row and the pay button copy
		// these edges through ALIGN_LEFT and ALIGN_RIGHT.
		topTextViewParam.leftMargin = 22;
		topTextViewParam.topMargin = 10;
		topTextViewParam.rightMargin = 22;
		scrollContainterLayout.addView(topTextView, topTextViewParam);

		RelativeLayout smsInputLayout = new RelativeLayout(activity);
		smsInputLayout.setId(MIDDLE_SMS_INPUT_LAYOUT_ID);
		// Row of fixed 120 px height, 30 px below the prompt, spanning the same column as the
		// prompt.
		LayoutParams smsInputLayoutParam = new LayoutParams(
				LayoutParams.MATCH_PARENT, 120);
		smsInputLayoutParam.addRule(RelativeLayout.ALIGN_LEFT,
				TOP_TEXT_LAYOUT_ID);
		smsInputLayoutParam.addRule(RelativeLayout.ALIGN_RIGHT,
				TOP_TEXT_LAYOUT_ID);
		smsInputLayoutParam.topMargin = 30;
		smsInputLayoutParam.addRule(RelativeLayout.BELOW, TOP_TEXT_LAYOUT_ID);
		scrollContainterLayout
				.addView(smsInputLayout, smsInputLayoutParam);

		// Input field from CommonUtils; LengthFilter(6) rejects edits that would exceed six
		// characters, and TYPE_CLASS_NUMBER asks for a numeric keyboard.
		RelativeLayout smsCodeInputLayout = CommonUtils.getInputEditText(activity,
				new InputFilter[] { new InputFilter.LengthFilter(6) },
				MIDDLE_SMS_INPUT_EDITTEXT_ID, SMS_CODE_CLEAR_BTN_ID,
				InputType.TYPE_CLASS_NUMBER, "输入验证码", null,
				"a00000single_input_bg_img");
		// Half the screen width less 26 px. For example, with mScreenWidth 800 each half is 374
		// px, the row is 800 − 44 = 756 px, and the field and button together leave an 8 px gap.
		LayoutParams smsCodeInputLayoutParams = new LayoutParams(
				FusionField.mScreenWidth / 2 - 26,
				LayoutParams.MATCH_PARENT);
		smsInputLayout.addView(smsCodeInputLayout, smsCodeInputLayoutParams);

		Button getSmsBtn = new Button(activity);
		getSmsBtn.setId(MIDDLE_GET_SMS_BTN_ID);
		getSmsBtn.setText("获取短信验证码");
		getSmsBtn.setTextSize(18);
		ColorStateList getSmsBtnColorStateList = MySelector
				.createColorStateList(0xffffffff, 0xffffffff, 0xffffffff,
						0xffa6a6a6);
		getSmsBtn.setTextColor(getSmsBtnColorStateList);
		MySelector.newSelector(
				activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000bottom"), MyGetPicture.getDrawablePicture(
						activity, FusionField.mResPath + "a00000bottom_press"),
				null, MyGetPicture.getDrawablePicture(activity,
						FusionField.mResPath + "a00000bottom_grey"));
		// The background is a single fixed image rather than a state list, so it looks the same in
		// every button state.
		getSmsBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(
				activity, FusionField.mResPath + "a00000bottom_grey"));
		LayoutParams getSmsBtnLayoutParams = new LayoutParams(
				FusionField.mScreenWidth / 2 - 26,
				LayoutParams.MATCH_PARENT);
		// Same half width as the field, pushed to the row's right edge while the field keeps the
		// default left position.
		getSmsBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		smsInputLayout.addView(getSmsBtn, getSmsBtnLayoutParams);

		Button nextBtn = new Button(activity);
		nextBtn.setId(BOTTOM_PAY_BTN_ID);
		nextBtn.setText("确定支付");
		nextBtn.setTextSize(22);
		ColorStateList nextBtnColorStateList = MySelector
				.createColorStateList(0xffffffff, 0xffffffff, 0xffffffff,
						0xffa6a6a6);
		nextBtn.setTextColor(nextBtnColorStateList);

		// State-list background built from the normal, pressed and grey images, with null in the
		// third slot.
		StateListDrawable nextBtnDrawable = MySelector.newSelector(
				activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000bottom"), MyGetPicture.getDrawablePicture(
						activity, FusionField.mResPath + "a00000bottom_press"),
				null, MyGetPicture.getDrawablePicture(activity,
						FusionField.mResPath + "a00000bottom_grey"));

		nextBtn.setBackgroundDrawable(nextBtnDrawable);
		LayoutParams nextBtnLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Pay button spans the prompt's column and sits 32 px below the code row.
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_LEFT,
				TOP_TEXT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT,TOP_TEXT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.BELOW,
				MIDDLE_SMS_INPUT_LAYOUT_ID);
		nextBtnLayoutParams.topMargin = 32;
		scrollContainterLayout.addView(nextBtn, nextBtnLayoutParams);

		TextView gongShangLable = new TextView(activity);
		gongShangLable.setId(GONGSHANG_FAQ_LABLE_ID);
		gongShangLable.setGravity(Gravity.CENTER_VERTICAL);
		gongShangLable.setText("注：首次支付请确认已开通工银E支付，如果未开通");
		gongShangLable.setTextColor(0xff404040);
		gongShangLable.setTextSize(12);
		LayoutParams gongShangLableTextViewParam = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		gongShangLableTextViewParam.leftMargin = 16;
		gongShangLableTextViewParam.topMargin = 10;
		gongShangLableTextViewParam.rightMargin = 16;
		// Margins add to ALIGN_LEFT and ALIGN_RIGHT, so this 12 sp note sits 16 px inside each
		// edge of the pay button and 10 px below it.
		gongShangLableTextViewParam.addRule(RelativeLayout.BELOW,
				BOTTOM_PAY_BTN_ID);
		gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_LEFT,
				BOTTOM_PAY_BTN_ID);
		gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT,
				BOTTOM_PAY_BTN_ID);
		scrollContainterLayout.addView(gongShangLable,
				gongShangLableTextViewParam);

		TextView gongShangLableButton = new TextView(activity);
		gongShangLableButton.setId(GONGSHANG_FAQ_LABLE_BUTTON_ID);
		gongShangLableButton.setGravity(Gravity.CENTER_VERTICAL);
		gongShangLableButton.setText("点此开通");
		gongShangLableButton.setTextColor(0xff6699cc);
		gongShangLableButton.setTextSize(12);
		LayoutParams gongShangLableButtonTextViewParam = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Blue note line directly under the first note, sharing its left and right edges.
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.BELOW,
				GONGSHANG_FAQ_LABLE_ID);
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_LEFT,
				GONGSHANG_FAQ_LABLE_ID);
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT,
				GONGSHANG_FAQ_LABLE_ID);
		scrollContainterLayout.addView(gongShangLableButton,
				gongShangLableButtonTextViewParam);

		// Only the root is returned; the inner views are reached through the id constants.
		return layout;
	}
}
