/*
 * Builds a card-entry form as a RelativeLayout tree and returns its root. A title bar sits at the
 * top, with a scroll view beneath it. The scroll view holds the order details, followed by a bank
 * chooser, a card-number field, a hint and a disabled next button. The keypad from KeyBoardLayout
 * is pinned over the bottom edge. Views are linked by RelativeLayout rules that refer to the id
 * constants below, so each view must carry its id for the rules that point at it. A hidden spacer
 * of about the keypad's height sits under the next button, so that once it is shown the scrolled
 * content can clear the keypad.
 */
package com.brilavia.ui.layout480_800;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.MySelector;

public class OrderFromLayout {
	
	/**
	 * These ids sit in the 7000xx range, apart from the keypad's 0x49 to 0x55 ids. The
	 * RelativeLayout rules below rely on each id being unique within the tree.
	 */
	public static final int TOP_ORDER_INFO_LAYOUT_ID = 700001;
	public static final int SCORLLVIEW_ID = 700002;
	public static final int MIDDLE_CONTENT_LAYOUT_ID = 700003;
	public static final int TOP_TITLE_LAYOUT_ID = 700004;
	
	public static final int MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID = 700005;
	public static final int MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID = 700006;
	public static final int MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID = 700007;
	public static final int MIDDLE_CONTENT_TIPS_TEXT_ID = 700008;
	public static final int MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID = 700009;
	public static final int MIDDLE_CONTENT_NEXT_BTN_ID = 700010;
	public static final int MIDDLE_CONTENT_BANK_LOGO_ID = 700011;
	
	public static final int KEYBOARD_BLANK_LAYOUT_ID = 700012;
	
	public static final int CLEAR_BTN_ID = 700013;
	
	/**
	 * Builds a new tree on each call, with nothing cached. Fixed sizes such as 160, 80, 26 and 16
	 * are raw pixels with no density scaling. The keypad and spacer heights come from
	 * FusionField.mScreenHeight, which must already be set.
	 */
	public View getOrderFromLayout(Activity activity) {
		RelativeLayout relative = new RelativeLayout(activity);
		relative.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bg"));
		RelativeLayout.LayoutParams param = null;

		// The title bar comes from TopLayout and gets its id here, so the scroll view's BELOW rule
		// can find it.
		RelativeLayout topTitleLayout = new TopLayout().getTopLayout(activity);
		topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
		param = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		relative.addView(topTitleLayout, param);
		
		ScrollView scrollView = new ScrollView(activity);
		scrollView.setId(SCORLLVIEW_ID);
		param = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		// Placing the scroll view BELOW the title with FILL_PARENT height makes it take exactly
		// the rest of the screen height.
		param.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);
		relative.addView(scrollView, param);
		
		RelativeLayout containterLayout = new RelativeLayout(activity);
		// ScrollView measures its child with an unspecified height, so this container grows to fit
		// its content rather than the viewport. That growth is what lets the form scroll.
		param = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		scrollView.addView(containterLayout, param);
		
		
		//顶部最上面的信息，包括logo，即订单详情
		View topOrderInfoLayout = new OrderInfoLayout().getOrderInfoLayout(activity);
		topOrderInfoLayout.setId(TOP_ORDER_INFO_LAYOUT_ID);
		topOrderInfoLayout.setBackgroundColor(0xFFFEF6E6);
		param = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		// The 20 px bottom padding keeps the order details clear of the divider line that starts
		// the middle section.
		topOrderInfoLayout.setPadding(0, 0, 0, 20);
		containterLayout.addView(topOrderInfoLayout, param);
		
		
		RelativeLayout middleContentLayout = new RelativeLayout(activity);
		middleContentLayout.setId(MIDDLE_CONTENT_LAYOUT_ID);
		param = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		// The BELOW rule starts the middle section where the details end, whatever height
		// OrderInfoLayout produces.
		param.addRule(RelativeLayout.BELOW, TOP_ORDER_INFO_LAYOUT_ID);
		containterLayout.addView(middleContentLayout, param);
		
		TextView orderInfoBottomLine = new TextView(activity);
		orderInfoBottomLine.setBackgroundColor(0xFFCFCFCF);
		// This 1 px grey line has no position rule, so it sits at the very top of the middle
		// section as a divider.
		param = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 1);
		middleContentLayout.addView(orderInfoBottomLine, param);
		
		RelativeLayout cardNameAndNumLayout = new RelativeLayout(activity);
		cardNameAndNumLayout.setId(MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		cardNameAndNumLayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000two_inputs_bg_img"));
		// The 160 px block holds the 80 px bank row on top and the 80 px card-number row below,
		// which exactly fills its height. The 26 px top margin places it below the divider.
		param = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 160);
		param.leftMargin = 16;
		param.rightMargin = 16;
		param.topMargin = 26;
		middleContentLayout.addView(cardNameAndNumLayout, param);
		
		RelativeLayout chooseBankBtn = new RelativeLayout(activity);
		chooseBankBtn.setId(MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
		chooseBankBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000choose_bank_btn_img"));
		param = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 80);
		cardNameAndNumLayout.addView(chooseBankBtn, param);
		
		ImageView bankLogo = new ImageView(activity);
		bankLogo.setId(MIDDLE_CONTENT_BANK_LOGO_ID);
		param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		param.addRule(RelativeLayout.CENTER_VERTICAL);
		param.leftMargin = 10;
		chooseBankBtn.addView(bankLogo, param);
		// The logo starts as GONE. While it is GONE, the text's RIGHT_OF rule no longer shifts the
		// text by the logo's width, so the prompt starts at the row's left margin.
		bankLogo.setVisibility(View.GONE);
		
		TextView chooseBankText = new TextView(activity);
		chooseBankText.setId(MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID);
		chooseBankText.setText("请选择银行");
		chooseBankText.setTextColor(0xFF404040);
		chooseBankText.setTextSize(20);
		chooseBankText.setGravity(Gravity.CENTER_VERTICAL);
		param = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 80);
		param.leftMargin = 16;
		param.rightMargin = 16;
		param.addRule(RelativeLayout.RIGHT_OF, MIDDLE_CONTENT_BANK_LOGO_ID);
		chooseBankBtn.addView(chooseBankText, param);
		
		InputFilter[] cardNumFilter = new InputFilter[1];
		// Caps the card-number field at 23 characters. LengthFilter trims any input, typed or
		// pasted, that would go past that length.
		cardNumFilter[0] = new LengthFilter(23);

		// The wrapper returned by CommonUtils goes below the bank row. The card-number and
		// clear-button ids, the filter and InputType.TYPE_NULL are passed to it.
		RelativeLayout bankNumEditRelative = CommonUtils.getInputEditText(activity, cardNumFilter, MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID, CLEAR_BTN_ID, InputType.TYPE_NULL, "输入银行卡号", null, null);
		param = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 80);
		param.rightMargin = 16;
		param.leftMargin = 6;
		param.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
		cardNameAndNumLayout.addView(bankNumEditRelative, param);

		TextView tipsTextView = new TextView(activity);
		tipsTextView.setId(MIDDLE_CONTENT_TIPS_TEXT_ID);
		tipsTextView.setText("请按提示完成支付操作");
		tipsTextView.setTextColor(0xFF7F7F7F);
		tipsTextView.setTextSize(14);
		param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		param.topMargin = 16;
		// Aligning both the left and right edges to the input block makes the hint exactly as wide
		// as the block, even though it is WRAP_CONTENT.
		param.addRule(RelativeLayout.ALIGN_LEFT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		param.addRule(RelativeLayout.ALIGN_RIGHT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		param.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		middleContentLayout.addView(tipsTextView, param);
		

		Button nextBtn = new Button(activity);
		nextBtn.setId(MIDDLE_CONTENT_NEXT_BTN_ID);
		nextBtn.setText("下一步");
		nextBtn.setTextSize(22);
		
		// The first three colours are white and the last is grey. Which state each colour belongs
		// to is decided inside MySelector.
		ColorStateList nextBtnColorStateList = MySelector.createColorStateList(0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFA6A6A6);
		nextBtn.setTextColor(nextBtnColorStateList);
		
		StateListDrawable nextBtnDrawable = MySelector.newSelector(
				activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_press"), 
				null, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_grey"));
		nextBtn.setBackgroundDrawable(nextBtnDrawable);
		param = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		param.addRule(RelativeLayout.ALIGN_LEFT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		param.addRule(RelativeLayout.ALIGN_RIGHT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		
		param.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_TIPS_TEXT_ID);
		param.topMargin = 26;
		// The button starts disabled, so it shows whatever drawable and colour MySelector gave the
		// disabled state until it is enabled.
		nextBtn.setEnabled(false);
		middleContentLayout.addView(nextBtn, param);
		
		// The keypad is added to the root instead of the scroll view, so it stays fixed at the
		// bottom and does not move with the form. It gets an opaque black background here and
		// stays GONE, as KeyBoardLayout created it.
		LinearLayout keyboard = new KeyBoardLayout().getKeyBoardCVV2Layout(activity);
		keyboard.setBackgroundColor(Color.BLACK);
		param = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		// The keypad is added after the scroll view, so it is drawn on top of it, anchored to the
		// screen bottom.
		param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		relative.addView(keyboard, param);
		
		RelativeLayout keyboardBlankLayout = new RelativeLayout(activity);
		keyboardBlankLayout.setId(KEYBOARD_BLANK_LAYOUT_ID);
		// The spacer height divides before it multiplies, so an 800 px screen gives 800/5*2 = 320
		// px, the same as the keypad's four rows of 80 px. The spacer sits inside the scrolled
		// content below the next button and starts as GONE. Once shown, it adds that much
		// scrollable room, so the button can be scrolled above the keypad that overlays the form.
		param = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, FusionField.mScreenHeight / 5 * 2);
		param.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_NEXT_BTN_ID);
		middleContentLayout.addView(keyboardBlankLayout, param);
		keyboardBlankLayout.setVisibility(View.GONE);
		// The root is returned with no layout params, so whoever attaches it supplies them.
		return relative;
		
	}
}
