/*
 * Builds a payment form screen in code. A RelativeLayout root holds a header from TopLayout, a
 * ScrollView below it and a keypad pinned to the bottom. The scrolled content stacks an order-info
 * block, a one-pixel divider, a box holding a bank-chooser row above a card-number field, a hint
 * line, a disabled next button and a hidden spacer. Views are placed with RelativeLayout rules
 * that name sibling IDs, so each referenced view must carry its ID constant and those constants
 * must stay distinct.
 */
package com.brilavia.ui.layout480_854;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.MySelector;

/**
 * Stateless; each call builds a new tree, and the 7000xx IDs are how other code reaches the
 * fields, button and spacer afterward.
 */
public class OrderFromLayout {
	public static final int TOP_ORDER_INFO_LAYOUT_ID=700001;
	public static final int SCORLLVIEW_ID=700002;
	public static final int MIDDLE_CONTENT_LAYOUT_ID=700003;
	public static final int TOP_TITLE_LAYOUT_ID=700004;
	public static final int MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID=700005;
	public static final int MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID=700006;
	public static final int MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID=700007;
	public static final int MIDDLE_CONTENT_TIPS_TEXT_ID=700008;
	public static final int MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID=700009;
	public static final int MIDDLE_CONTENT_NEXT_BTN_ID=700010;
	public static final int MIDDLE_CONTENT_BANK_LOGO_ID=700011;
	public static final int KEYBOARD_BLANK_LAYOUT_ID=700012;
	public static final int CLEAR_BTN_ID=700013;
	public View getOrderFromLayout(Activity context){
		RelativeLayout relativelayout = new RelativeLayout(context);
		relativelayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bg"));
		TopLayout top = new TopLayout();
		RelativeLayout title = top.getTopLayout(context);
		title.setId(TOP_TITLE_LAYOUT_ID);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		relativelayout.addView(title,lp);

		ScrollView sc = new ScrollView(context);
		sc.setId(SCORLLVIEW_ID);
		LayoutParams slp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		// BELOW keeps the scroll area under the header; it resolves only because the header was
		// given TOP_TITLE_LAYOUT_ID above.
		slp.addRule(RelativeLayout.BELOW,TOP_TITLE_LAYOUT_ID);
		relativelayout.addView(sc,slp);

		RelativeLayout container = new RelativeLayout(context);
		LayoutParams con = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		// A ScrollView takes a single direct child, so all form parts go into this container
		// rather than into sc.
		sc.addView(container,con);

		OrderInfoLayout orderinfo = new OrderInfoLayout();
		View toporderinfo = orderinfo.getOrderInfoLayout(context);
		toporderinfo.setId(TOP_ORDER_INFO_LAYOUT_ID);
		toporderinfo.setBackgroundColor(0xfffef6e6);
		LayoutParams tp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		toporderinfo.setPadding(0, 0, 0, 20);
		container.addView(toporderinfo,tp);

		RelativeLayout middle = new RelativeLayout(context);
		middle.setId(MIDDLE_CONTENT_LAYOUT_ID);
		LayoutParams bp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		bp.addRule(RelativeLayout.BELOW,TOP_ORDER_INFO_LAYOUT_ID);
		container.addView(middle,bp);

		TextView tv = new TextView(context);
		tv.setBackgroundColor(0xffcfcfcf);
		// A TextView one pixel high with a grey background serves as a divider line across the top
		// of middle.
		LayoutParams tvlp = new LayoutParams(LayoutParams.MATCH_PARENT,1);
		middle.addView(tv,tvlp);

		RelativeLayout twoInputLayout = new RelativeLayout(context);
		twoInputLayout.setId(MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		twoInputLayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000two_inputs_bg_img"));
		// Fixed pixel sizes: 160 holds the 80-pixel bank row plus the 80-pixel card-number row
		// stacked under it.
		LayoutParams llp = new LayoutParams(LayoutParams.MATCH_PARENT,160);
		llp.leftMargin=16;
		llp.rightMargin=16;
		llp.topMargin=26;
		middle.addView(twoInputLayout,llp);

		RelativeLayout banksBtn = new RelativeLayout(context);
		banksBtn.setId(MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
		banksBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000choose_bank_btn_img"));
		LayoutParams rlp = new LayoutParams(LayoutParams.MATCH_PARENT,80);
		twoInputLayout.addView(banksBtn,rlp);

		ImageView bankLogo = new ImageView(context);
		bankLogo.setId(MIDDLE_CONTENT_BANK_LOGO_ID);
		LayoutParams bbp = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		bbp.addRule(RelativeLayout.CENTER_VERTICAL);
		bbp.leftMargin=10;
		banksBtn.addView(bankLogo,bbp);
		// Starts GONE and takes no space until code sets an image and shows it.
		bankLogo.setVisibility(View.GONE);

		TextView banksBtnText = new TextView(context);
		banksBtnText.setId(MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID);
		banksBtnText.setText("请选择银行");
		banksBtnText.setTextColor(0xff404040);
		banksBtnText.setTextSize(20);
		banksBtnText.setGravity(Gravity.CENTER_VERTICAL);
		LayoutParams txlp = new LayoutParams(LayoutParams.MATCH_PARENT,80);
		txlp.leftMargin=16;
		txlp.rightMargin=16;
		txlp.addRule(RelativeLayout.RIGHT_OF, MIDDLE_CONTENT_BANK_LOGO_ID);
		banksBtn.addView(banksBtnText,txlp);

		// The length filter stops the card-number text at 23 characters.
		InputFilter cardNumFilters[]={ new InputFilter.LengthFilter(23)};
		RelativeLayout cardnumLayout = CommonUtils.getInputEditText(context,cardNumFilters ,
				MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID,CLEAR_BTN_ID, InputType.TYPE_NULL,"输入银行卡号", null, null);
		LayoutParams cnlp = new LayoutParams(LayoutParams.MATCH_PARENT,80);
		cnlp.rightMargin=16;
		cnlp.leftMargin=6;
		// BELOW the bank row stacks the card-number field under it inside the 160-pixel box.
		cnlp.addRule(RelativeLayout.BELOW,MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);		
		twoInputLayout.addView(cardnumLayout,cnlp);		

		TextView tipsTextView = new TextView(context);
		tipsTextView.setId(MIDDLE_CONTENT_TIPS_TEXT_ID); 
		tipsTextView.setText("请按提示完成支付操作");
		tipsTextView.setTextColor(0xff7f7f7f);
		tipsTextView.setTextSize(14);
		LayoutParams tipsTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		tipsTextParams.topMargin=16;
		// Aligning left and right edges with the input box gives the hint the box's width, so the
		// 16-pixel margins need not be repeated.
		tipsTextParams.addRule(RelativeLayout.ALIGN_LEFT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		tipsTextParams.addRule(RelativeLayout.ALIGN_RIGHT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		tipsTextParams.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		middle.addView(tipsTextView, tipsTextParams);

		Button nextBtn = new Button(context);
		nextBtn.setId(MIDDLE_CONTENT_NEXT_BTN_ID);
		nextBtn.setText("下一步");
		nextBtn.setTextSize(22);
		ColorStateList nextBtnColorStateList=MySelector.createColorStateList(0xffffffff, 0xffffffff, 0xffffffff,0xffa6a6a6);
		nextBtn.setTextColor(nextBtnColorStateList);
		
		StateListDrawable bottomDrawable=MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bottom"),
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bottom_press"),
				null, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bottom_grey"));
		nextBtn.setBackgroundDrawable(bottomDrawable);
		LayoutParams nextBtnParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		nextBtnParams.addRule(RelativeLayout.ALIGN_LEFT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		nextBtnParams.addRule(RelativeLayout.ALIGN_RIGHT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		nextBtnParams.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_TIPS_TEXT_ID);
		nextBtnParams.topMargin=26;
		// Starts disabled, so the grey background and the disabled text color apply until code
		// enables it.
		nextBtn.setEnabled(false);
		middle.addView(nextBtn, nextBtnParams);
		
		// The keypad comes from the layout480_800 package's KeyBoardLayout; its
		// getKeyBoardCVV2Layout builds the view added here.
		com.brilavia.ui.layout480_800.KeyBoardLayout keyboardlayout=new com.brilavia.ui.layout480_800.KeyBoardLayout();
		LinearLayout linear=keyboardlayout.getKeyBoardCVV2Layout(context);
		linear.setBackgroundColor(0xff000000);
		LayoutParams keyboardParam = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		// This pins the keypad to the bottom of the root, outside the scroll view, so it stays
		// fixed while the form scrolls.
		keyboardParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		relativelayout.addView(linear, keyboardParam);
		
		RelativeLayout keyboardBlankLayout = new RelativeLayout(context);
		keyboardBlankLayout.setId(KEYBOARD_BLANK_LAYOUT_ID);
		// Height is two fifths of the screen, computed as (h/5)*2 in integer math; for 854 that is
		// 170*2 = 340 pixels.
		LayoutParams keyboardBlankLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT,FusionField.mScreenHeight/5*2);
		keyboardBlankLayoutParam.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_NEXT_BTN_ID);
		middle.addView(keyboardBlankLayout, keyboardBlankLayoutParam);
		// Hidden at first; once shown it adds its height below the next button, so the scroll view
		// can move the form up.
		keyboardBlankLayout.setVisibility(View.GONE);
		
		// The keypad is the root's last child, so it is drawn over the scroll view where the two
		// overlap.
		return relativelayout;
	}
}
