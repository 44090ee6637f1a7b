/*
 * Builds, in code, a payment screen for entering an SMS verification code. A title bar sits at the
 * top, and a scrollable column below it holds a prompt text, a row with a six-character numeric
 * input beside a request-code button, a confirm button, and two small notes. Siblings are placed
 * with RelativeLayout rules keyed on the public ID constants. Those IDs both hold the layout
 * together and let code holding the returned root find its children. The prompt text's side
 * margins define the column that the code row and confirm button copy through ALIGN_LEFT and
 * ALIGN_RIGHT.
 */
package com.brilavia.ui.layout600_1024;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.MySelector;

public class PayLayout {

	/**
	 * IDs assigned with setId; the placement rules below refer to them, so each must stay distinct
	 * within its parent.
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
	 * Returns the outer RelativeLayout, not the scroll content. The row widths read
	 * FusionField.mScreenWidth and the drawables read FusionField.mResPath at call time, so both
	 * must hold the intended values before this runs. Margins and the row height are raw pixels;
	 * text sizes are scaled pixels.
	 */
	public RelativeLayout getPayLayout(Activity context) {
		
		RelativeLayout layout = new RelativeLayout(context);
		layout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bg"));
		
		// The title bar comes from TopLayout. Only its ID and top alignment are set here, and the
		// scroll view's BELOW rule depends on that ID.
		RelativeLayout topTitleLayout = new TopLayout().getTopLayout(context);
		topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
		RelativeLayout.LayoutParams topTitleParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		topTitleParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		layout.addView(topTitleLayout, topTitleParam);
		
		ScrollView scrollView = new ScrollView(context);
		scrollView.setId(SCROLL_VIEW_ID);
		// MATCH_PARENT height combined with BELOW makes the scroll view fill everything under the
		// title bar.
		RelativeLayout.LayoutParams scrollViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		scrollViewParam.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);
		layout.addView(scrollView, scrollViewParam);
		
		RelativeLayout scrollContainterLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams scrollContainterLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// A ScrollView accepts only one direct child, so every scrollable row goes into this
		// container instead.
		scrollView.addView(scrollContainterLayout, scrollContainterLayoutParam);
		
		TextView topTextView = new TextView(context);
		topTextView.setId(TOP_TEXT_LAYOUT_ID);
		topTextView.setGravity(Gravity.CENTER_VERTICAL);
		topTextView.setText("已向手机%1$s发送短信验证码，请输入您收到的验证码以完成身份验证");
		topTextView.setTextColor(0xFF404040);
		topTextView.setTextSize(18);
		RelativeLayout.LayoutParams topTextViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// These 22px side margins set the column width; the code row and the pay button take their
		// left and right edges from this view.
		topTextViewParam.leftMargin = 22;
		topTextViewParam.topMargin = 10;
		topTextViewParam.rightMargin = 22;
		scrollContainterLayout.addView(topTextView, topTextViewParam);
		
		
		RelativeLayout smsInputLayout = new RelativeLayout(context);
		smsInputLayout.setId(MIDDLE_SMS_INPUT_LAYOUT_ID);
		// Fixed 82px row height. Both children use MATCH_PARENT height, so each is exactly this
		// tall.
		RelativeLayout.LayoutParams smsInputLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 82);
		smsInputLayoutParam .addRule(RelativeLayout.ALIGN_LEFT, TOP_TEXT_LAYOUT_ID);
		smsInputLayoutParam .addRule(RelativeLayout.ALIGN_RIGHT, TOP_TEXT_LAYOUT_ID);
		smsInputLayoutParam .topMargin = 30;
		smsInputLayoutParam .addRule(RelativeLayout.BELOW, TOP_TEXT_LAYOUT_ID);
		scrollContainterLayout.addView(smsInputLayout, smsInputLayoutParam);
		
		// The LengthFilter caps entry at 6 characters, and TYPE_CLASS_NUMBER asks for numeric
		// input. The remaining arguments are passed through to CommonUtils unchanged.
		RelativeLayout smsCodeInputLayout = CommonUtils.getInputEditText(context, new InputFilter[] { new InputFilter.LengthFilter(6) },
				MIDDLE_SMS_INPUT_EDITTEXT_ID, SMS_CODE_CLEAR_BTN_ID, InputType.TYPE_CLASS_NUMBER, "输入验证码", null,
				"a00000single_input_bg_img");
		// Each half is half the screen width minus 26px. For example, with mScreenWidth 600 each
		// half is 274px. If the column spans 600 - 2*22 = 556px, the input at the left edge and
		// the button at the right edge leave an 8px gap between them.
		RelativeLayout.LayoutParams smsCodeInputLayoutParams = new RelativeLayout.LayoutParams(FusionField.mScreenWidth/2 - 26, RelativeLayout.LayoutParams.MATCH_PARENT);
		smsInputLayout.addView(smsCodeInputLayout, smsCodeInputLayoutParams);
		
		Button getSmsBtn = new Button(context);
		getSmsBtn.setId(MIDDLE_GET_SMS_BTN_ID);
		getSmsBtn.setText("获取短信验证码");
		getSmsBtn.setTextSize(18);
		// Three of the four colors are identical and only the last differs, so the text color
		// changes only in the state that the fourth argument maps to.
		ColorStateList getSmsBtnColorStateList = MySelector.createColorStateList(0xFFFFFFFF,
				0xFFFFFFFF, 0xFFFFFFFF, 0xFFA6A6A6);
		getSmsBtn.setTextColor(getSmsBtnColorStateList);
		
		MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom"), 
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom_press"), null, 
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom_grey"));
		// The background is the single grey drawable rather than a state list, so this button's
		// background looks the same in every state.
		getSmsBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom_grey"));
		   
		RelativeLayout.LayoutParams getSmsBtnLayoutParams = new RelativeLayout.LayoutParams(FusionField.mScreenWidth/2 - 26, RelativeLayout.LayoutParams.MATCH_PARENT);
		getSmsBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		smsInputLayout.addView(getSmsBtn,getSmsBtnLayoutParams);
		
		Button nextBtn = new Button(context);
		nextBtn.setId(BOTTOM_PAY_BTN_ID);
		nextBtn.setText("确定支付");
		nextBtn.setTextSize(22);
		ColorStateList nextBtnColorStateList = MySelector.createColorStateList(0xFFFFFFFF,
				0xFFFFFFFF, 0xFFFFFFFF, 0xFFA6A6A6);
		nextBtn.setTextColor(nextBtnColorStateList);

		// State list built from the normal, pressed and grey images, with a null third slot;
		// MySelector determines which state each argument maps to.
		StateListDrawable nextBtnDrawable = MySelector.newSelector(context, 
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom"),
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom_press"), null, 
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom_grey"));
		nextBtn.setBackgroundDrawable(nextBtnDrawable);
		
		RelativeLayout.LayoutParams nextBtnLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_TEXT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, TOP_TEXT_LAYOUT_ID);
		// Placed 32px under the code row and stretched across the prompt's column.
		nextBtnLayoutParams.addRule(RelativeLayout.BELOW, MIDDLE_SMS_INPUT_LAYOUT_ID);
		nextBtnLayoutParams.topMargin = 32;
		scrollContainterLayout.addView(nextBtn, nextBtnLayoutParams);
		
		
		//工银标签语
		TextView gongShangLable = new TextView(context);
		gongShangLable.setId(GONGSHANG_FAQ_LABLE_ID);
		gongShangLable.setGravity(Gravity.CENTER_VERTICAL);
		gongShangLable.setText("注：首次支付请确认已开通工银E支付，如果未开通");
		gongShangLable.setTextColor(0xFF404040);
		gongShangLable.setTextSize(12);
		RelativeLayout.LayoutParams gongShangLableTextViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		gongShangLableTextViewParam.leftMargin = 16;
		gongShangLableTextViewParam.topMargin = 10;
		gongShangLableTextViewParam.rightMargin = 16;
		gongShangLableTextViewParam.addRule(RelativeLayout.BELOW, BOTTOM_PAY_BTN_ID);
		gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_LEFT, BOTTOM_PAY_BTN_ID);
		gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT, BOTTOM_PAY_BTN_ID);
		scrollContainterLayout.addView(gongShangLable, gongShangLableTextViewParam);
		
		
		TextView gongShangLableButton = new TextView(context);
		gongShangLableButton.setId(GONGSHANG_FAQ_LABLE_BUTTON_ID);
		gongShangLableButton.setGravity(Gravity.CENTER_VERTICAL);
		gongShangLableButton.setText("点此开通");
		gongShangLableButton.setTextColor(0xFF6699CC);
		gongShangLableButton.setTextSize(12);
		RelativeLayout.LayoutParams gongShangLableButtonTextViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Aligned to the note's edges with no margins of its own, so it shares the note's inset
		// and sits directly beneath it.
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.BELOW, GONGSHANG_FAQ_LABLE_ID);
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_LEFT, GONGSHANG_FAQ_LABLE_ID);
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT, GONGSHANG_FAQ_LABLE_ID);
		scrollContainterLayout.addView(gongShangLableButton, gongShangLableButtonTextViewParam);
		
		// The root holds the title bar and the scroll view; the rows are nested inside the scroll
		// container.
		return layout;
	}
	
}
