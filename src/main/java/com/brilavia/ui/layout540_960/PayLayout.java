/*
 * Builds, in code, the SMS-verified payment screen: a root RelativeLayout with a background
 * picture, a title bar from TopLayout pinned to the top, and a ScrollView filling the rest. Inside
 * the scroll content, views are chained by ID. The instruction text comes first, the code-entry
 * row (input box and request button) hangs below it, the confirm-pay button below that row, then a
 * small note and a colored link line. The public ID constants serve both as anchors for these
 * rules and as the handles findViewById needs, and getPayLayout returns a new tree on every call.
 */
package com.brilavia.ui.layout540_960;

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

public class PayLayout{
	/**
	 * The title and scroll IDs sit on the root's children; the other IDs are set on views inside
	 * the scroll content, and rules resolve them within their own parent.
	 */
	public final static int TOP_TITLE_LAYOUT_ID = 160001;
	public final static int SCROLL_VIEW_ID = 160002;
	
	public final static int TOP_TEXT_LAYOUT_ID = 160003;
	public final static int MIDDLE_SMS_INPUT_LAYOUT_ID = 160004;
	public final static int MIDDLE_SMS_INPUT_EDITTEXT_ID = 160005;
	public final static int MIDDLE_GET_SMS_BTN_ID = 160006;
	public final static int BOTTOM_PAY_BTN_ID = 160007;
	public final static int SMS_CODE_CLEAR_BTN_ID = 160008;
	
	public final static int GONGSHANG_FAQ_LABLE_ID = 160009;
	public final static int GONGSHANG_FAQ_LABLE_BUTTON_ID = 1600010;
	public RelativeLayout getPayLayout(Activity context)
	{
		@SuppressWarnings("deprecation")
		RelativeLayout payLayout = new RelativeLayout(context);
		// The background picture is loaded by a name relative to FusionField.mResPath through
		// MyGetPicture.
		payLayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bg"));
		
		/************************************** 布局顶层*********************************/
		RelativeLayout topTitleRelativeLayout = new TopLayout().getTopLayout(context);
		// The ScrollView's BELOW rule finds the title bar through this ID.
		topTitleRelativeLayout.setId(TOP_TITLE_LAYOUT_ID);
		
		RelativeLayout.LayoutParams topTitleParam=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		topTitleParam.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
		payLayout.addView(topTitleRelativeLayout, topTitleParam);
		
		ScrollView scrollView = new ScrollView(context);
		scrollView.setId(SCROLL_VIEW_ID);
		RelativeLayout.LayoutParams scrollViewParam=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		// Placed below the title with MATCH_PARENT height, the ScrollView takes the remaining
		// height, so the title stays fixed while the content scrolls.
		scrollViewParam.addRule(RelativeLayout.BELOW,TOP_TITLE_LAYOUT_ID);
		payLayout.addView(scrollView, scrollViewParam);
		
		RelativeLayout scrollContainterLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams scrollContainterLayoutParam=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		// A ScrollView accepts a single direct child, so every content view goes into this
		// RelativeLayout instead.
		scrollView.addView(scrollContainterLayout, scrollContainterLayoutParam);
		/**************************************布局顶层 结束*********************************/
		
		/**************************************布局中部*********************************/
		TextView  topTextView= new TextView(context);
		// Horizontal anchor for the screen: the code row and the pay button copy this text's left
		// and right edges, 22 px in from each side.
		topTextView.setId(TOP_TEXT_LAYOUT_ID);
		topTextView.setGravity(Gravity.CENTER_VERTICAL);
		topTextView.setText("已向手机%1$s发送短信验证码，请输入您收到的验证码以完成身份验证");
		topTextView.setTextColor(0xff404040);
		topTextView.setTextSize(18);
		RelativeLayout.LayoutParams topTextViewParam=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		topTextViewParam.leftMargin=22;
		topTextViewParam.topMargin=10;
		topTextViewParam.rightMargin=22;
		scrollContainterLayout.addView(topTextView,topTextViewParam);
		
		//短信验证码输入框背景
		RelativeLayout smsInputLayout = new RelativeLayout(context);
		smsInputLayout.setId(MIDDLE_SMS_INPUT_LAYOUT_ID);
		// Fixed at 82 px tall; both children fill that height through MATCH_PARENT.
		RelativeLayout.LayoutParams smsInputLayoutParam = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,82);
		smsInputLayoutParam.addRule(RelativeLayout.ALIGN_LEFT, TOP_TEXT_LAYOUT_ID);
		smsInputLayoutParam.addRule(RelativeLayout.ALIGN_RIGHT, TOP_TEXT_LAYOUT_ID);
		smsInputLayoutParam.topMargin = 30;
		smsInputLayoutParam.addRule(RelativeLayout.BELOW,TOP_TEXT_LAYOUT_ID);
		scrollContainterLayout.addView(smsInputLayout,smsInputLayoutParam);
		


		// Input is capped at six characters and uses a numeric input class. The edit-text and
		// clear-button IDs are passed to CommonUtils rather than set here.
		RelativeLayout smsCodeInputLayout = CommonUtils.getInputEditText(
				context,
				new InputFilter[]{ new InputFilter.LengthFilter(6) },
				MIDDLE_SMS_INPUT_EDITTEXT_ID,
				SMS_CODE_CLEAR_BTN_ID,
				InputType.TYPE_NUMBER_VARIATION_NORMAL| InputType.TYPE_CLASS_NUMBER,
				"输入验证码",
				null,
				"a00000single_input_bg_img");
 
		
		//输入验证码输入框
		RelativeLayout.LayoutParams smsCodeInputLayoutParams = new RelativeLayout.LayoutParams(
				FusionField.mScreenWidth / 2 - 26,
				LayoutParams.MATCH_PARENT);
		// Each half is FusionField.mScreenWidth / 2 - 26 wide, using integer division. For a width
		// of 540 that is 270 - 26 = 244, so the two halves take 488 of the 496 px between the 22
		// px side margins and leave an 8 px gap. With no rule, the box sits at the row's left
		// edge.
		smsInputLayout.addView(smsCodeInputLayout, smsCodeInputLayoutParams);
		Button getSmsBtn = new Button(context);
		getSmsBtn.setId(MIDDLE_GET_SMS_BTN_ID);
		getSmsBtn.setText("获取短信验证码");
		getSmsBtn.setTextSize(18);
		ColorStateList getSmsBtnColorStateList =
				MySelector.createColorStateList(
						0xffffffff,
						0xffffffff,
						0xffffffff, 
						0xffa6a6a6);
		
		getSmsBtn.setTextColor(getSmsBtnColorStateList);
		MySelector.newSelector(
				context, 
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bottom"), 
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bottom_press"), 
				null, 
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bottom_grey"));
		getSmsBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bottom_grey"));
		RelativeLayout.LayoutParams getSmsBtnLayoutParams = new RelativeLayout.LayoutParams(
				FusionField.mScreenWidth / 2 - 26,
				LayoutParams.MATCH_PARENT);
		// ALIGN_PARENT_RIGHT puts the request button at the row's right edge, opposite the input
		// box.
		getSmsBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		smsInputLayout.addView(getSmsBtn, getSmsBtnLayoutParams);
				
		
		
		//完成按钮
		Button nextBtn = new Button(context);
		nextBtn.setId(BOTTOM_PAY_BTN_ID);
		nextBtn.setText("确定支付");
		nextBtn.setTextSize(22);
		ColorStateList nextBtnColorStateList =
				MySelector.createColorStateList(
						0xffffffff,
						0xffffffff,
						0xffffffff, 
						0xffa6a6a6);
		
		nextBtn.setTextColor(nextBtnColorStateList);
		StateListDrawable nextBtnDrawable = MySelector.newSelector(
				context, 
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bottom"), 
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bottom_press"), 
				null, 
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bottom_grey"));
		nextBtn.setBackgroundDrawable(nextBtnDrawable);
		RelativeLayout.LayoutParams nextBtnLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_TEXT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, TOP_TEXT_LAYOUT_ID);
		// Placed 32 px below the code row and spanning the same width as the instruction text.
		nextBtnLayoutParams.addRule(RelativeLayout.BELOW, MIDDLE_SMS_INPUT_LAYOUT_ID);
		nextBtnLayoutParams.topMargin = 32;
		scrollContainterLayout.addView(nextBtn, nextBtnLayoutParams);
		
		TextView gongShangLable= new TextView(context);
		gongShangLable.setId(GONGSHANG_FAQ_LABLE_ID);
		gongShangLable.setGravity(Gravity.CENTER_VERTICAL);
		gongShangLable.setText("注：首次支付请确认已开通工银E支付，如果未开通");
		gongShangLable.setTextColor(0xff404040);
		gongShangLable.setTextSize(12);
		RelativeLayout.LayoutParams gongShangLableTextViewParam=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		// The note keeps a 10 px gap under the pay button.
		gongShangLableTextViewParam.leftMargin=16;
		gongShangLableTextViewParam.topMargin=10;
		gongShangLableTextViewParam.rightMargin=16;
		gongShangLableTextViewParam.addRule(RelativeLayout.BELOW,BOTTOM_PAY_BTN_ID);
		// ALIGN_LEFT and ALIGN_RIGHT add the margins to the anchor's edges, so the note starts 22
		// + 16 = 38 px from the left edge of the content and ends 38 px from the right.
		gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_LEFT,BOTTOM_PAY_BTN_ID);
		gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT,BOTTOM_PAY_BTN_ID);
		scrollContainterLayout.addView(gongShangLable,gongShangLableTextViewParam);
		
		TextView gongShangLableButton= new TextView(context);
		gongShangLableButton.setId(GONGSHANG_FAQ_LABLE_BUTTON_ID);
		gongShangLableButton.setGravity(Gravity.CENTER_VERTICAL);
		gongShangLableButton.setText("点此开通");
		// A different color from the note's grey; no click handling is attached in this method.
		gongShangLableButton.setTextColor(0xff6699cc);
		gongShangLableButton.setTextSize(12);
		RelativeLayout.LayoutParams gongShangLableButtonTextViewParam=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		// Placed under the note with no margins, so it keeps the note's 38 px insets on both
		// sides.
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.BELOW,GONGSHANG_FAQ_LABLE_ID);
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_LEFT,GONGSHANG_FAQ_LABLE_ID);
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT,GONGSHANG_FAQ_LABLE_ID);
		scrollContainterLayout.addView(gongShangLableButton,gongShangLableButtonTextViewParam);
		
		// Returns the root; the inner views are reached through their IDs.
		return payLayout;
	}
}
