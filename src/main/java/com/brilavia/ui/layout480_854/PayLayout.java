/*
 * Builds the SMS-code payment screen in code. A background image fills the root, a title bar from
 * TopLayout sits at the top, and a ScrollView fills the rest. Inside the ScrollView, from top to
 * bottom, are: the prompt text; a row with the code input on the left and a request-code button on
 * the right; the pay button; and two small note lines. The prompt text sets the left and right
 * edges that everything below it follows, through ALIGN rules. Each view that a rule or other code
 * refers to gets one of the ID constants. No listeners are attached here.
 */
package com.brilavia.ui.layout480_854;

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

public class PayLayout{

	/**
	 * Most IDs are offsets from TOP_TITLE_LAYOUT_ID. For example, BOTTOM_PAY_BTN_ID is 160001 + 6
	 * = 160007. The BELOW and ALIGN rules in getPayLayout find their siblings by these values, so
	 * each must stay unique within this tree.
	 */
	public static final int TOP_TITLE_LAYOUT_ID = 160001;
	public static final int SCROLL_VIEW_ID= TOP_TITLE_LAYOUT_ID + 0x01;
	
	public static final int TOP_TEXT_LAYOUT_ID = TOP_TITLE_LAYOUT_ID + 0x02;
	
	public static final int MIDDLE_SMS_INPUT_LAYOUT_ID = TOP_TITLE_LAYOUT_ID + 0x03;
	public static final int MIDDLE_SMS_INPUT_EDITTEXT_ID = TOP_TITLE_LAYOUT_ID + 0x04;
	public static final int MIDDLE_GET_SMS_BTN_ID = TOP_TITLE_LAYOUT_ID + 0x05;
	
	public static final int BOTTOM_PAY_BTN_ID = TOP_TITLE_LAYOUT_ID + 0x06;
	
	
	public static final int SMS_CODE_CLEAR_BTN_ID = TOP_TITLE_LAYOUT_ID + 0x07;
	public static final int GONGSHANG_FAQ_LABLE_ID = TOP_TITLE_LAYOUT_ID + 0x08;
	public static final int GONGSHANG_FAQ_LABLE_BUTTON_ID = 1600010;


	/**
	 * Every call builds new views. The root's background image is loaded through MyGetPicture from
	 * FusionField.mResPath plus a file name.
	 */
	public RelativeLayout getPayLayout(Activity activity)
	{
		RelativeLayout layout = new RelativeLayout(activity);
		layout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity,	FusionField.mResPath + "a00000bg"));

		// The ID lets the scroll view's BELOW rule find the title bar. Without it, that anchor
		// could not be resolved.
		RelativeLayout topTitleLayout = new TopLayout().getTopLayout(activity);
		topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
		RelativeLayout.LayoutParams topTitleParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		topTitleParam.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
		layout.addView(topTitleLayout,topTitleParam );
		
		
		ScrollView scrollView = new ScrollView(activity);
		scrollView.setId(SCROLL_VIEW_ID);
		// MATCH_PARENT height combined with BELOW makes the scroll view fill everything under the
		// title bar. Only the content scrolls; the title bar stays in place.
		RelativeLayout.LayoutParams scrollViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		scrollViewParam.addRule(RelativeLayout.BELOW,TOP_TITLE_LAYOUT_ID);
		layout.addView(scrollView,scrollViewParam);
		
		
		
		// A ScrollView accepts only one direct child, so all scrollable content goes into this
		// single container.
		RelativeLayout scrollContainterLayout = new RelativeLayout(activity);
		RelativeLayout.LayoutParams scrollContainterLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		scrollView.addView(scrollContainterLayout,scrollContainterLayoutParam);
		
		TextView topTextView = new TextView(activity);
		topTextView.setId(TOP_TEXT_LAYOUT_ID);
		topTextView.setGravity(Gravity.CENTER_VERTICAL);
		topTextView.setText("已向手机%1$s发送短信验证码，请输入您收到的验证码以完成身份验证");
		topTextView.setTextColor(0xff404040);
		topTextView.setTextSize(18);
		// The prompt has a fixed height of 96 pixels and side margins of 16 pixels. The rows below
		// copy its edges through ALIGN_LEFT and ALIGN_RIGHT instead of repeating these margins.
		RelativeLayout.LayoutParams topTextViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,96);
		topTextViewParam.leftMargin = 16;
		topTextViewParam.topMargin=10;
		topTextViewParam.rightMargin=16;
		scrollContainterLayout.addView(topTextView, topTextViewParam);
		
		RelativeLayout smsInputLayout = new RelativeLayout(activity);
		smsInputLayout.setId(MIDDLE_SMS_INPUT_LAYOUT_ID);
		// The row has a fixed height of 72 pixels. Both children fill it because their height is
		// MATCH_PARENT.
		RelativeLayout.LayoutParams smsInputLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,72);
		smsInputLayoutParam.addRule(RelativeLayout.ALIGN_LEFT,TOP_TEXT_LAYOUT_ID);
		smsInputLayoutParam.addRule(RelativeLayout.ALIGN_RIGHT,TOP_TEXT_LAYOUT_ID);
		smsInputLayoutParam.topMargin=30;
		smsInputLayoutParam.addRule(RelativeLayout.BELOW,TOP_TEXT_LAYOUT_ID);
		scrollContainterLayout.addView(smsInputLayout,smsInputLayoutParam);
		
		
		// Builds a composite input through CommonUtils and passes it several settings: the
		// edit-text and clear-button IDs, a numeric input type, and a LengthFilter that stops
		// input at six characters.
		RelativeLayout smsCodeInputLayout =CommonUtils.getInputEditText(activity,new InputFilter[]{new InputFilter.LengthFilter(6)},MIDDLE_SMS_INPUT_EDITTEXT_ID,SMS_CODE_CLEAR_BTN_ID,InputType.TYPE_CLASS_NUMBER,"输入验证码",null,"a00000single_input_bg_img");
		// Each half is mScreenWidth/2 - 26, using integer division. For example, if mScreenWidth
		// is 480 and the container is that wide, each half is 214 pixels. Together the halves use
		// 428 of the 448 pixels left inside the 16-pixel side margins, which leaves a 20-pixel gap
		// between them.
		RelativeLayout.LayoutParams smsCodeInputLayoutParams = new RelativeLayout.LayoutParams(FusionField.mScreenWidth/2 -26,RelativeLayout.LayoutParams.MATCH_PARENT);
		smsInputLayout.addView(smsCodeInputLayout,smsCodeInputLayoutParams);
		
		
		Button getSmsBtn = new Button(activity);
		getSmsBtn.setId(MIDDLE_GET_SMS_BTN_ID);
		getSmsBtn.setText("获取短信验证码");
		getSmsBtn.setTextSize(16);
		ColorStateList getSmsBtnColorStateList = MySelector.createColorStateList(0xffffffff,	0xffffffff, 0xffffffff, 0xffa6a6a6);
		getSmsBtn.setTextColor(getSmsBtnColorStateList);
		MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_press"), null, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_grey"));
		getSmsBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity,FusionField.mResPath + "a00000bottom_grey"));
		// Same width as the input, but pushed to the row's right edge by ALIGN_PARENT_RIGHT. The
		// input stays at the left, so the gap falls in the middle.
		RelativeLayout.LayoutParams getSmsBtnLayoutParams = new RelativeLayout.LayoutParams(FusionField.mScreenWidth/2-26, RelativeLayout.LayoutParams.MATCH_PARENT);
		getSmsBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		smsInputLayout.addView(getSmsBtn,getSmsBtnLayoutParams);
		
		
		
		Button nextBtn = new Button(activity);
		nextBtn.setId(BOTTOM_PAY_BTN_ID);
		nextBtn.setText("确定支付");
		nextBtn.setTextSize(22);
		ColorStateList nextBtnColorStateList = MySelector.createColorStateList(0xffffffff,	0xffffffff, 0xffffffff, 0xffa6a6a6);
		nextBtn.setTextColor(nextBtnColorStateList);
		StateListDrawable nextBtnDrawable = MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_press"), null, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_grey"));
		nextBtn.setBackgroundDrawable(nextBtnDrawable);
		// Spans the prompt's left and right edges and sits 32 pixels under the SMS row. Its height
		// wraps the background image and the text.
		RelativeLayout.LayoutParams nextBtnLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_LEFT,TOP_TEXT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT,TOP_TEXT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.BELOW,MIDDLE_SMS_INPUT_LAYOUT_ID);
		nextBtnLayoutParams.topMargin = 32;
		scrollContainterLayout.addView(nextBtn,nextBtnLayoutParams);
		
		TextView gongShangLable = new TextView(activity);
		gongShangLable.setId(GONGSHANG_FAQ_LABLE_ID);
		gongShangLable.setGravity(Gravity.CENTER_VERTICAL);
		gongShangLable.setText("注：首次支付请确认已开通工银E支付，如果未开通");
		gongShangLable.setTextColor(0xff404040);
		gongShangLable.setTextSize(12);
		RelativeLayout.LayoutParams gongShangLableTextViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		gongShangLableTextViewParam.leftMargin = 16;
		gongShangLableTextViewParam.topMargin=10;
		gongShangLableTextViewParam.rightMargin=16;
		// The note sits below the pay button, inset from its left and right edges by the margins above.
		gongShangLableTextViewParam.addRule(RelativeLayout.BELOW, BOTTOM_PAY_BTN_ID);
		gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_LEFT, BOTTOM_PAY_BTN_ID);
		gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT, BOTTOM_PAY_BTN_ID);
		scrollContainterLayout.addView(gongShangLable, gongShangLableTextViewParam );
		
		
		TextView gongShangLableButton = new TextView(activity);
		gongShangLableButton.setId(GONGSHANG_FAQ_LABLE_BUTTON_ID);
		gongShangLableButton.setGravity(Gravity.CENTER_VERTICAL);
		gongShangLableButton.setText("点此开通");
		gongShangLableButton.setTextColor(0xff6699cc);
		gongShangLableButton.setTextSize(12);
		// The second note line sits directly below the first and spans the same width, in a
		// different colour. It is a plain TextView with no click handling set here, so any action
		// must be attached elsewhere through GONGSHANG_FAQ_LABLE_BUTTON_ID.
		RelativeLayout.LayoutParams gongShangLableButtonTextViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.BELOW, GONGSHANG_FAQ_LABLE_ID);
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_LEFT, GONGSHANG_FAQ_LABLE_ID);
		gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT, GONGSHANG_FAQ_LABLE_ID);
		scrollContainterLayout.addView(gongShangLableButton,gongShangLableButtonTextViewParam);
		
		// Returns the root, which holds the title bar and the scroll view. Inner views are reached
		// with findViewById and the constants above.
		return layout;
	}
}
