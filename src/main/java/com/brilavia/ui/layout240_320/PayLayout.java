/*
 * Builds the SMS-verification payment screen in code and returns its root RelativeLayout. A title
 * bar from TopLayout is pinned to the top, and a ScrollView fills the rest. Inside the scroll
 * area, rows are chained with RelativeLayout rules from a prompt text: the code input and the
 * get-code button, then the confirm-pay button, then a note and a link-style text. Public id
 * constants name the views that rules or callers must find.
 */
package com.brilavia.ui.layout240_320;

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
	
	public static final int TOP_TITLE_LAYOUT_ID = 160001;
	public static final int SCROLL_VIEW_ID = 160002;
	public static final int TOP_TEXT_LAYOUT_ID = 160003;
	public static final int MIDDLE_SMS_INPUT_LAYOUT_ID = 160004;
	public static final int MIDDLE_SMS_INPUT_EDITTEXT_ID = 160005;
	public static final int MIDDLE_GET_SMS_BTN_ID = 160006;
	public static final int BOTTOM_PAY_BTN_ID = 160007;
	public static final int SMS_CODE_CLEAR_BTN_ID = 160008;
	
	public static final int GONGSHANG_FAQ_LABLE_ID = 160009;
	/**
	 * Ids are unique within the screen, so sibling rules and callers' lookups each resolve to a
	 * single view.
	 */
	public static final int GONGSHANG_FAQ_LABLE_BUTTON_ID = 1600010;

	public RelativeLayout getPayLayout(Activity activity){
		
		RelativeLayout layout = new RelativeLayout(activity);
		layout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(
				activity,FusionField.mResPath+"a00000bg"));
		
		// The title bar's own contents come from TopLayout; this method only assigns its id so the
		// ScrollView can be placed below it.
		RelativeLayout topTitleLayout = (new TopLayout()).getTopLayout(activity);
		topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
		RelativeLayout.LayoutParams topTitleParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		topTitleParam.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
		layout.addView(topTitleLayout, topTitleParam);
		
		// FILL_PARENT height plus BELOW the title makes the scroll area take exactly the space
		// left under the title bar.
		ScrollView scrollView = new ScrollView(activity);
		scrollView.setId(SCROLL_VIEW_ID);
		RelativeLayout.LayoutParams scrollViewParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.FILL_PARENT);
		scrollViewParam.addRule(RelativeLayout.BELOW,TOP_TITLE_LAYOUT_ID);
		layout.addView(scrollView, scrollViewParam);
		
		// A ScrollView accepts only one direct child, so all scrolling content goes into this
		// single container.
		RelativeLayout scrollContainterLayout = new RelativeLayout(activity);
		RelativeLayout.LayoutParams scrollContainterLayoutParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.FILL_PARENT);
		scrollView.addView(scrollContainterLayout, scrollContainterLayoutParam);
		
		//短信验证码发送提示
		TextView topTextView = new TextView(activity);
		topTextView.setId(TOP_TEXT_LAYOUT_ID);
		topTextView.setGravity(Gravity.CENTER_VERTICAL);
		// The %1$s is a positional format specifier, and setText shows it literally; filling in
		// the phone number needs a formatted string set later.
		topTextView.setText("已向手机%1$s发送短信验证码，请输入您收到的验证码以完成身份验证");
		topTextView.setTextColor(0xff404040);
		topTextView.setTextSize(14);
		// Full width with 10 px margins on every side; later rows copy these edges through
		// ALIGN_LEFT and ALIGN_RIGHT on this view.
		RelativeLayout.LayoutParams topTextViewParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		topTextViewParam.leftMargin = 10;
		topTextViewParam.topMargin = 10;
		topTextViewParam.rightMargin = 10;
		topTextViewParam.bottomMargin = 10;
		scrollContainterLayout.addView(topTextView, topTextViewParam);
		
		RelativeLayout smsInputLayout = new RelativeLayout(activity);
		smsInputLayout.setId(MIDDLE_SMS_INPUT_LAYOUT_ID);
		RelativeLayout.LayoutParams smsInputLayoutParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The row takes its left and right edges from the prompt and sits 6 px below it, so it is
		// as wide as the prompt.
		smsInputLayoutParam.addRule(RelativeLayout.ALIGN_LEFT, TOP_TEXT_LAYOUT_ID);
		smsInputLayoutParam.addRule(RelativeLayout.ALIGN_RIGHT, TOP_TEXT_LAYOUT_ID);
		smsInputLayoutParam.topMargin = 6;
		smsInputLayoutParam.addRule(RelativeLayout.BELOW, TOP_TEXT_LAYOUT_ID);
		scrollContainterLayout.addView(smsInputLayout, smsInputLayoutParam);
		
		// LengthFilter(6) caps entry at six characters, and TYPE_CLASS_NUMBER requests a numeric
		// keyboard. The edit-text and clear-button ids are handed to the helper, which builds the
		// input's container.
		RelativeLayout smsCodeInputLayout = CommonUtils.getInputEditText(activity,new InputFilter[] { new InputFilter.LengthFilter(6) }, 
				MIDDLE_SMS_INPUT_EDITTEXT_ID, SMS_CODE_CLEAR_BTN_ID, InputType.TYPE_CLASS_NUMBER, "输入验证码", null, "a00000single_input_bg_img");


		// Sizes depend on FusionField.mScreenWidth, in pixels. For example, if it were 240: the
		// input is 104 px wide, the button 100 px, and the row is 220 px (240 minus the prompt's
		// margins), leaving a 16 px gap.
		RelativeLayout.LayoutParams smsCodeInputLayoutParams = new RelativeLayout.LayoutParams(
				FusionField.mScreenWidth/2-16,40);
		smsInputLayout.addView(smsCodeInputLayout, smsCodeInputLayoutParams);
		
		
		//获取短信验证码btn
		Button getSmsBtn = new Button(activity);
		getSmsBtn.setId(MIDDLE_GET_SMS_BTN_ID);
		getSmsBtn.setText("获取短信验证码");
		getSmsBtn.setTextSize(12);
		ColorStateList getSmsBtnColorStateList = MySelector.createColorStateList(0xffffffff,0xffffffff,0xffffffff,0xffa6a6a6);
	    getSmsBtn.setTextColor(getSmsBtnColorStateList);
	    
	    MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath+"a00000bottom"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath+"a00000bottom_press"), 
				null, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath+"a00000bottom_grey"));
		getSmsBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity, FusionField.mResPath+"a00000bottom_grey"));
	    
		RelativeLayout.LayoutParams getSmsBtnLayoutParams = new RelativeLayout.LayoutParams(
				FusionField.mScreenWidth/2-20,40);
		
		// The input has no position rules, so it stays at the row's left; this rule pushes the
		// button to the row's right edge.
		getSmsBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		smsInputLayout.addView(getSmsBtn, getSmsBtnLayoutParams);
		//确定支付btn
		
		Button nextBtn = new Button(activity);
		nextBtn.setId(BOTTOM_PAY_BTN_ID);
		nextBtn.setText("确定支付");
		nextBtn.setTextSize(14);
		
		ColorStateList nextBtnColorStateList = MySelector.createColorStateList(0xffffffff,0xffffffff,0xffffffff,0xffa6a6a6);
	    nextBtn.setTextColor(nextBtnColorStateList);
	    
	    // The selector pairs normal, pressed and grey images for the button's states. The null
	    // slot is left empty.
	    StateListDrawable  nextBtnDrawable = MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath+"a00000bottom"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath+"a00000bottom_press"), 
				null, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath+"a00000bottom_grey"));
	    nextBtn.setBackgroundDrawable(nextBtnDrawable);
	    
		RelativeLayout.LayoutParams nextBtnLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,40);

		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_TEXT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, TOP_TEXT_LAYOUT_ID);
		// BELOW the whole input row, not the input alone, so the button clears whichever of the
		// two row children is taller.
		nextBtnLayoutParams.addRule(RelativeLayout.BELOW, MIDDLE_SMS_INPUT_LAYOUT_ID);
		nextBtnLayoutParams.topMargin = 22;
		scrollContainterLayout.addView(nextBtn, nextBtnLayoutParams);
		


		//注：首次支付请确认已开通工银E支付，如果未开通
		TextView gongShangLable = new TextView(activity);
		gongShangLable.setId(GONGSHANG_FAQ_LABLE_ID);
		gongShangLable.setGravity(Gravity.CENTER_VERTICAL);
		gongShangLable.setText("注：首次支付请确认已开通工银E支付，如果未开通");
		gongShangLable.setTextColor(0xff404040);
		gongShangLable.setTextSize(12);
		// With ALIGN_LEFT and ALIGN_RIGHT set, the 8 px side margins count from the pay button's
		// edges, so the note is inset 8 px inside the button.
		RelativeLayout.LayoutParams gongShangLableTextViewParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		gongShangLableTextViewParam.leftMargin = 8;
		gongShangLableTextViewParam.topMargin = 6;
		gongShangLableTextViewParam.rightMargin = 8;
		gongShangLableTextViewParam.addRule(RelativeLayout.BELOW, BOTTOM_PAY_BTN_ID);
		gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_LEFT, BOTTOM_PAY_BTN_ID);
		gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT, BOTTOM_PAY_BTN_ID);
		scrollContainterLayout.addView(gongShangLable, gongShangLableTextViewParam);
		
		//点此开通
		TextView gongShangLableButton = new TextView(activity);
		gongShangLableButton.setId(GONGSHANG_FAQ_LABLE_BUTTON_ID);
		gongShangLableButton.setGravity(Gravity.CENTER_VERTICAL);
		gongShangLableButton.setText("点此开通");
		gongShangLableButton.setTextColor(0xff6699cc);
		gongShangLableButton.setTextSize(12);
		RelativeLayout.LayoutParams gongShangLableButtonTextViewParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Takes the note's edges and sits directly under it. No click listener is attached here,
		// so any tap handling must be added through this id.
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.BELOW, GONGSHANG_FAQ_LABLE_ID);
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_LEFT, GONGSHANG_FAQ_LABLE_ID);
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT, GONGSHANG_FAQ_LABLE_ID);
		scrollContainterLayout.addView(gongShangLableButton, gongShangLableButtonTextViewParam);
		// Only the outer layout is returned; callers reach the inner views through the id
		// constants.
		return layout;
	}
}
