/*
 * Assembles a card-entry screen as one RelativeLayout: a title bar on top, a ScrollView below it
 * holding order information and a middle section, and the keypad from KeyBoardLayout pinned to the
 * bottom outside the scroll area. The middle section stacks a bank-chooser row and a card-number
 * field inside a framed box, followed by a hint line, a disabled next button and a hidden spacer.
 * Views get fixed ids from 700001 upward. Relative rules use these ids to reference siblings, and
 * callers use them to fill in the bank, enable the button, or show the keypad and spacer.
 */
package com.brilavia.ui.layout320_480;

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
import android.widget.ScrollView;
import android.widget.TextView;

import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.MySelector;

/**
 * Stateless apart from its id constants. Every call to getOrderFromLayout builds a fresh tree, so
 * ids repeat only across separate trees.
 */
public class OrderFromLayout {
	/**
	 * RelativeLayout rules refer to these ids, and a rule resolves only against siblings inside
	 * the same RelativeLayout. Each id must therefore be set on its view before layout, and it
	 * must stay unique within its parent.
	 */
	public static final int TOP_ORDER_INFO_LAYOUT_ID = 700001;
	public static final int SCORLLVIEW_ID = 700002;
	// 中间内容布局
	public static final int MIDDLE_CONTENT_LAYOUT_ID = 700003;
    public static final int TOP_TITLE_LAYOUT_ID = 700004;
	// 中间内容布局里的用户信息输入框布局（包括选择银行、银行卡帐号输入布局）
	public static final int MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID = 700005;

	/**
	 * The remaining ids name the pieces a caller looks up: the bank row, the card-number field and
	 * its clear button, the hint, the bank text and logo, the next button and the keypad spacer.
	 */
	public static final int MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID = 700006;
	public static final int MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID = 700007;
	public static final int MIDDLE_CONTENT_TIPS_TEXT_ID = 700008;
	public static final int MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID = 700009;
	public static final int MIDDLE_CONTENT_NEXT_BTN_ID = 700010;
	public static final int MIDDLE_CONTENT_BANK_LOGO_ID = 700011;
	public static final int KEYBOARD_BLANK_LAYOUT_ID = 700012;
	public static final int CLEAR_BTN_ID = 700013;
    
	/**
	 * Returns the root view, using the activity as Context and as the source for images loaded by
	 * name. Each nested builder is called once per call, so no view is shared with an earlier
	 * screen.
	 */
	public View getOrderFromLayout(Activity activity) {
		RelativeLayout relative = new RelativeLayout(activity);
		relative.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity, FusionField.mResPath +"a00000bg"));
		
		// 标题部分
		RelativeLayout topTitleLayout = new TopLayout().getTopLayout(activity);
		topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
		
		RelativeLayout.LayoutParams topTitleParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		relative.addView(topTitleLayout, topTitleParams);
		
		//实现自动滚动
		
	    ScrollView scrollView = new ScrollView(activity);
	    scrollView.setId( SCORLLVIEW_ID );
	    RelativeLayout.LayoutParams scorllViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	    // The scroll view is placed below the title, so the title stays fixed while only the
	    // content beneath it scrolls.
	    scorllViewLayoutParams.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);
	    relative.addView(scrollView, scorllViewLayoutParams);
	  
	    RelativeLayout containterLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams containterLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);   
        scrollView.addView(containterLayout, containterLayoutParams);
        
        // 订单信息布局
        View topOrderInfoLayout = new OrderInfoLayout().getOrderInfoLayout(activity);
		topOrderInfoLayout.setId(TOP_ORDER_INFO_LAYOUT_ID);
		
		RelativeLayout.LayoutParams topOrderInfoLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		topOrderInfoLayout.setPadding(0, 0, 0, 10);
		containterLayout.addView(topOrderInfoLayout, topOrderInfoLayoutParams);		

		// 中间内容布局
		RelativeLayout middleContentLayout = new RelativeLayout(activity);

		middleContentLayout.setId(MIDDLE_CONTENT_LAYOUT_ID);

		RelativeLayout.LayoutParams middleContentLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		
		middleContentLayoutParams.addRule(RelativeLayout.BELOW,
				TOP_ORDER_INFO_LAYOUT_ID);
		containterLayout.addView(middleContentLayout, middleContentLayoutParams);
		
		//订单信息下方的线
		TextView orderInfoBottomLine = new TextView(activity);
		orderInfoBottomLine.setBackgroundColor(0xffCFCFCF);
        RelativeLayout.LayoutParams orderInfoBottomLineParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
		// The divider has no placement rule, so it sits at the top-left of the middle section,
		// directly under the order info and its 10-pixel bottom padding.
		middleContentLayout.addView(orderInfoBottomLine, orderInfoBottomLineParams);
		
		// 中间布局里 选择银行和银行卡输入框布局
		RelativeLayout cardNameAndNumLayout = new RelativeLayout(activity);
		cardNameAndNumLayout.setId(MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		cardNameAndNumLayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity, FusionField.mResPath +"a00000two_inputs_bg_img"));

		// The box is 110 pixels high, exactly the height of the two 55-pixel rows it holds, so the
		// bank row and the card field fill it without gaps.
		RelativeLayout.LayoutParams cardNameAndNumParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 110);

		cardNameAndNumParams.leftMargin = 6;
		cardNameAndNumParams.rightMargin = 6;
		cardNameAndNumParams.topMargin = 6;
		middleContentLayout.addView(cardNameAndNumLayout, cardNameAndNumParams);
		
		//选择银行
		RelativeLayout chooseBankBtn =  new RelativeLayout(activity);
		chooseBankBtn.setId(MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);	
		chooseBankBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity,FusionField.mResPath + "a00000choose_bank_btn_img"));
		
		RelativeLayout.LayoutParams chooseBankBtnParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 55);
		cardNameAndNumLayout.addView(chooseBankBtn, chooseBankBtnParams);
		
		ImageView bankLogo = new ImageView(activity);
		bankLogo.setId(MIDDLE_CONTENT_BANK_LOGO_ID);
		RelativeLayout.LayoutParams bankLogoLayoutParams = new RelativeLayout.LayoutParams(32, 32);
		
		bankLogoLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		bankLogoLayoutParams.leftMargin = 10;
		chooseBankBtn.addView(bankLogo, bankLogoLayoutParams);
		// The logo starts GONE, and the bank text is placed to its right. Revealing the logo
		// therefore pushes the text right by the logo's 32 pixels plus margins.
		bankLogo.setVisibility(View.GONE);
		//选择银行文字
		TextView chooseBankText = new TextView(activity);
		chooseBankText.setGravity(Gravity.CENTER_VERTICAL);
		chooseBankText.setId(MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID);
		chooseBankText.setText("请选择银行");
		chooseBankText.setTextColor(0xff404040);
		chooseBankText.setTextSize(14);
		RelativeLayout.LayoutParams chooseBankTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		chooseBankTextParams.leftMargin = 6;
		chooseBankTextParams.rightMargin = 6;
		chooseBankTextParams.addRule(RelativeLayout.RIGHT_OF, MIDDLE_CONTENT_BANK_LOGO_ID);
		chooseBankTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
		chooseBankBtn.addView(chooseBankText, chooseBankTextParams);
		
		//银行卡号输入框
		RelativeLayout inputCardNumLayout = CommonUtils.getInputEditText(activity, new InputFilter[] { new InputFilter.LengthFilter(23) },
				MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID,CLEAR_BTN_ID,InputType.TYPE_NULL,"输入银行卡号",
				null,null);
		
		// The card field built above caps input at 23 characters and uses InputType.TYPE_NULL,
		// which gives the system input method no text type for it. The screen's own keypad is the
		// other input source built in this method. The field's row is 55 pixels high and is placed
		// below the bank row.
		RelativeLayout.LayoutParams bankNumEditTextParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 55);
		bankNumEditTextParams.rightMargin = 6;
		bankNumEditTextParams.leftMargin = 4;
		bankNumEditTextParams.addRule(RelativeLayout.BELOW,MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
		
		cardNameAndNumLayout.addView(inputCardNumLayout, bankNumEditTextParams);
		// 提示信息
		TextView tipsTextView = new TextView(activity);
		tipsTextView.setId(MIDDLE_CONTENT_TIPS_TEXT_ID);
		tipsTextView.setText("请按提示完成支付操作");
		tipsTextView.setTextColor(0xff7f7f7f);
		tipsTextView.setTextSize(12);
		RelativeLayout.LayoutParams tipsTextViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		tipsTextViewParams.topMargin = 4;
		tipsTextViewParams.addRule(RelativeLayout.ALIGN_LEFT,
				MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		tipsTextViewParams.addRule(RelativeLayout.ALIGN_RIGHT,
				MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		tipsTextViewParams.addRule(RelativeLayout.BELOW,
				MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		middleContentLayout.addView(tipsTextView, tipsTextViewParams);
		// 下一步按钮
		Button nextBtn = new Button(activity);
		nextBtn.setId(MIDDLE_CONTENT_NEXT_BTN_ID);
		nextBtn.setText("下一步");
		nextBtn.setTextSize(14);
		
		// The fourth selector slot here gets a grey image, whereas the keypad keys pass null in
		// that slot.
		ColorStateList nextBtnColorStateList = MySelector.createColorStateList(0xffFFFFFF, 0xffFFFFFF, 0xffFFFFFF, 0xffA6A6A6);
		nextBtn.setTextColor(nextBtnColorStateList);
		StateListDrawable nextBtnDrawable = MySelector.newSelector(activity, MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom"),
													MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_press"),
													null,
													MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_grey"));
		nextBtn.setBackgroundDrawable(nextBtnDrawable);
		RelativeLayout.LayoutParams nextBtnLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_LEFT,
				MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT,
				MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.BELOW,
				MIDDLE_CONTENT_TIPS_TEXT_ID);
		nextBtnLayoutParams.topMargin = 8;
		nextBtnLayoutParams.bottomMargin=10;	
	    // Nothing in this method enables the button, so the caller must look it up by
	    // MIDDLE_CONTENT_NEXT_BTN_ID and enable it.
	    nextBtn.setEnabled(false);
		middleContentLayout.addView(nextBtn, nextBtnLayoutParams);
		
		//底部界面
		LinearLayout keyboard = new KeyBoardLayout().getKeyBoardCVV2Layout(activity);
		keyboard.setBackgroundColor(0xff000000);
		RelativeLayout.LayoutParams keyboardParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The keypad is a child of the root, not of the scrolled content. When shown, it overlays
		// the bottom 200 pixels of the scroll view instead of scrolling with the form.
		keyboardParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		relative.addView(keyboard, keyboardParam);
		
		
		// 键盘显示时的占位布局
		RelativeLayout keyboardBlankLayout = new RelativeLayout(activity);
		keyboardBlankLayout.setId( KEYBOARD_BLANK_LAYOUT_ID );
		// The division runs before the multiplication, so integer division truncates first: a
		// 480-pixel screen gives 480/5 = 96, times 2 = 192, and a 482-pixel screen also gives 192.
		// The height is computed once here, so later changes to FusionField.mScreenHeight do not
		// resize the spacer.
		RelativeLayout.LayoutParams keyboardBlankLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, FusionField.mScreenHeight/5*2);
		keyboardBlankLayoutParam.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_NEXT_BTN_ID);
		middleContentLayout.addView(keyboardBlankLayout, keyboardBlankLayoutParam);
		// The spacer starts GONE and adds no height. When made visible, it extends the scrolled
		// content below the next button, leaving room to scroll the form above the overlaid
		// keypad.
		keyboardBlankLayout.setVisibility(View.GONE);
		return relative;
	}
}
