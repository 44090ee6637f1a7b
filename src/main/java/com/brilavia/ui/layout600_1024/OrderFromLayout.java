/*
 * Assembles the card-payment order screen in code. A title bar sits on top, a scrolling area below
 * it, and a keypad overlay is anchored to the bottom. The scrolling area stacks the order summary
 * from OrderInfoLayout, a divider, a panel with a bank chooser row above a card-number field, a
 * hint line and a disabled next button. Views are placed by RelativeLayout rules that name the ID
 * constants below, so each anchor must be a sibling in the same parent. The keypad and an empty
 * spacer start GONE.
 */
package com.brilavia.ui.layout600_1024;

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

/**
 * <p>模块描述: UI.OrderFromLayout(自定义UI)</p>
 */
public class OrderFromLayout {
	
	/**
	 * IDs start at 700001 and rise by one, keeping them apart from the keypad IDs 73 to 85 that
	 * end up in the same view tree.
	 */
	public static final int TOP_ORDER_INFO_LAYOUT_ID= 700001;
	public static final int SCORLLVIEW_ID = 700002;
	public static final int MIDDLE_CONTENT_LAYOUT_ID=700003;
    public static final int TOP_TITLE_LAYOUT_ID = 700004;
    public static final int MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID = 700005;
    public static final int MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID = 700006;
    public static final int MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID = 700007;
    public static final int MIDDLE_CONTENT_TIPS_TEXT_ID = 700008;
    public static final int MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID = 700009;
    public static final int MIDDLE_CONTENT_NEXT_BTN_ID = 700010;
    public static final int MIDDLE_CONTENT_BANK_LOGO_ID = 700011;
    public static final int KEYBOARD_BLANK_LAYOUT_ID=700012;
    public static final int CLEAR_BTN_ID=700013;
    
	/**
	 * Builds a new tree on each call; pieces come from TopLayout, OrderInfoLayout, KeyBoardLayout
	 * and CommonUtils, and this method gives them IDs and positions.
	 */
	public View getOrderFromLayout(Activity activity){
		RelativeLayout layout = new RelativeLayout(activity);
		layout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity,FusionField.mResPath+"a00000bg"));
		//init top Layout
		 RelativeLayout topTitleLayout = new TopLayout().getTopLayout(activity);
		 topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
		 RelativeLayout.LayoutParams topTitleParams =new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		 layout.addView(topTitleLayout,topTitleParams);
		 //init scollview
		 ScrollView scrollView = new ScrollView(activity);
		 scrollView.setId(SCORLLVIEW_ID);
		 RelativeLayout.LayoutParams scorllViewLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		 // The scroll view fills the height left under the title bar; BELOW resolves because the
		 // title was added to the same RelativeLayout under TOP_TITLE_LAYOUT_ID.
		 scorllViewLayoutParams.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);
	        
		 layout.addView(scrollView,scorllViewLayoutParams);
		 RelativeLayout containterLayout = new RelativeLayout(activity);
		 RelativeLayout.LayoutParams containterLayoutParams= new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		 // A ScrollView takes only one direct child, so everything that scrolls goes into this
		 // container rather than into the ScrollView itself.
		 scrollView.addView(containterLayout,containterLayoutParams);
        
		 //init top order info layout
		 View topOrderInfoLayout = new OrderInfoLayout().getOrderInfoLayout(activity);
		 topOrderInfoLayout.setId(TOP_ORDER_INFO_LAYOUT_ID);
		 topOrderInfoLayout.setBackgroundColor(0xFFFEF6E6);
	        
		 RelativeLayout.LayoutParams topOrderInfoLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	        // The 20-pixel bottom padding extends the cream background below the last line of the
	        // order summary.
	        topOrderInfoLayout.setPadding(0, 0, 0 , 20);
	        containterLayout.addView(topOrderInfoLayout,topOrderInfoLayoutParams);
	        
	        //define middle payway info layout
	        RelativeLayout middleContentLayout  = new RelativeLayout(activity);
	        middleContentLayout.setId(MIDDLE_CONTENT_LAYOUT_ID);
	        
	        RelativeLayout.LayoutParams middleContentLayoutParams= new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	        middleContentLayoutParams.addRule(RelativeLayout.BELOW, TOP_ORDER_INFO_LAYOUT_ID);
	        containterLayout.addView(middleContentLayout,middleContentLayoutParams);
	        
	        //define top partition line
	        TextView orderInfoBottomLine = new TextView(activity);
	        orderInfoBottomLine.setBackgroundColor(0xffcfcfcf);
	        // A 1-pixel height with a grey background turns this empty TextView into a full-width
	        // divider. It has no ID, so nothing anchors to it, and the panel below relies on its
	        // own top margin.
	        RelativeLayout.LayoutParams orderInfoBottomLineParams=new RelativeLayout.LayoutParams (LayoutParams.MATCH_PARENT, 1);
	        middleContentLayout.addView(orderInfoBottomLine,orderInfoBottomLineParams);
	        
	        //init bank choice and card number layout 
	        RelativeLayout cardNameAndNumLayout = new RelativeLayout(activity);
	        cardNameAndNumLayout.setId(MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
	        cardNameAndNumLayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity,FusionField.mResPath+"a00000two_inputs_bg_img"));
	        // The panel height of 160 equals the 82-pixel bank row plus the 78-pixel card row, so
	        // the two stacked rows fill it exactly. Its 22-pixel side margins set the width that
	        // the tips text and next button copy through ALIGN_LEFT and ALIGN_RIGHT.
	        RelativeLayout.LayoutParams cardNameAndNumParams= new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 160);
	        cardNameAndNumParams.leftMargin=22;
	        cardNameAndNumParams.rightMargin=22;
	        cardNameAndNumParams.topMargin=26;
	        middleContentLayout.addView(cardNameAndNumLayout,cardNameAndNumParams);
	        
	        //init choose bank name button 
	        RelativeLayout chooseBankBtn = new RelativeLayout(activity);
	        chooseBankBtn.setId(MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
	        chooseBankBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity,FusionField.mResPath+"a00000choose_bank_btn_img"));
	        RelativeLayout.LayoutParams chooseBankBtnParams= new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 82);
	        cardNameAndNumLayout.addView(chooseBankBtn,chooseBankBtnParams);
	        
	        //init bank logo 
	        ImageView bankLogo = new ImageView(activity);
	        bankLogo.setId(MIDDLE_CONTENT_BANK_LOGO_ID);
	        RelativeLayout.LayoutParams bankLogoLayoutParams = new RelativeLayout.LayoutParams(54,54);
	        bankLogoLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
	        bankLogoLayoutParams.leftMargin=10;
	        chooseBankBtn.addView(bankLogo,bankLogoLayoutParams);
	        // The logo starts GONE, so the row shows only the prompt text placed RIGHT_OF it; the
	        // 54-pixel size and 10-pixel margin matter only once the logo is made visible.
	        bankLogo.setVisibility(View.GONE);
	        
	        //init bank name  text layout 
	        TextView chooseBankText = new TextView(activity);
	        chooseBankText.setId(MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID);
	        chooseBankText.setText("请选择银行");
	        chooseBankText.setTextColor(0xff404040);
	        chooseBankText.setTextSize(20f);
	        chooseBankText.setGravity(Gravity.CENTER_VERTICAL);
	        RelativeLayout.LayoutParams chooseBankTextParams= new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 82);
	        chooseBankTextParams.leftMargin=16;
	        chooseBankTextParams.rightMargin=16;
	        chooseBankTextParams.addRule(RelativeLayout.RIGHT_OF, MIDDLE_CONTENT_BANK_LOGO_ID);
	        chooseBankBtn.addView(chooseBankText,chooseBankTextParams);
	        
	        //init card number edit text layout 
	        RelativeLayout bankNumLayout = CommonUtils.getInputEditText(activity,
	        		new InputFilter[] { new LengthFilter(23) }, 
	        		MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID, 
					CLEAR_BTN_ID, InputType.TYPE_NULL, 
					"输入银行卡号",
					null,null);
			// The card-number field is built with a 23-character LengthFilter, so longer input is
			// cut at 23, and with InputType.TYPE_NULL; its own ID and its clear button ID come
			// from this class.
			RelativeLayout.LayoutParams bankNumEditTextParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 78);
			bankNumEditTextParams.rightMargin=16;
			bankNumEditTextParams.leftMargin=6;
	        // Sits under the bank row inside the same panel, with its own 6 and 16 pixel side
	        // margins.
	        bankNumEditTextParams.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
	        cardNameAndNumLayout.addView(bankNumLayout, bankNumEditTextParams);
	    //init tips text
		TextView tipsTextView = new TextView(activity);
		tipsTextView.setId(MIDDLE_CONTENT_TIPS_TEXT_ID);
		tipsTextView.setText("请按提示完成支付操作");
		tipsTextView.setTextColor(0xff7f7f7f);
		tipsTextView.setTextSize(16f);
		RelativeLayout.LayoutParams tipsTextViewParams =new  RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		tipsTextViewParams.topMargin=16;
		tipsTextViewParams.addRule(RelativeLayout.ALIGN_LEFT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		tipsTextViewParams.addRule(RelativeLayout.ALIGN_RIGHT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		tipsTextViewParams.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		middleContentLayout.addView(tipsTextView,tipsTextViewParams);
			   
		//init next button
        Button nextBtn = new Button(activity);
		nextBtn.setId(MIDDLE_CONTENT_NEXT_BTN_ID);
		nextBtn.setText("下一步");
		nextBtn.setTextSize(24f);
		ColorStateList nextBtnColorStateList = MySelector.createColorStateList(
				0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF,0xffa6a6a6); 
		nextBtn.setTextColor(nextBtnColorStateList);
		StateListDrawable nextBtnDrawable = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity,FusionField.mResPath+"a00000bottom"),   
		        MyGetPicture.getDrawablePicture(activity,FusionField.mResPath+"a00000bottom_press"),
		        null,
		        MyGetPicture.getDrawablePicture(activity,FusionField.mResPath+"a00000bottom_grey")); 
		nextBtn.setBackgroundDrawable(nextBtnDrawable);
		RelativeLayout.LayoutParams nextBtnLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_TIPS_TEXT_ID);
		nextBtnLayoutParams.topMargin=26;
		// Starts disabled, so it stays unclickable until code that finds it by
		// MIDDLE_CONTENT_NEXT_BTN_ID enables it.
		nextBtn.setEnabled(false);
		middleContentLayout.addView(nextBtn,nextBtnLayoutParams);
		
		//key board start
		LinearLayout keyboard = new KeyBoardLayout().getKeyBoardCVV2Layout(activity);
		keyboard.setBackgroundColor(Color.BLACK);
		RelativeLayout.LayoutParams keyboardParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The keypad goes into the root, after the scroll view, not into the scrolling container.
		// When shown, it stays pinned to the screen bottom and is drawn over the content instead
		// of scrolling with it.
		keyboardParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		layout.addView(keyboard, keyboardParam) ;
		//空白KeyboardBlankLayout
		RelativeLayout keyboardBlankLayout=new RelativeLayout(activity);  
			keyboardBlankLayout.setId(KEYBOARD_BLANK_LAYOUT_ID);
		// Height is two fifths of FusionField.mScreenHeight, dividing first: 1024/5 = 204, times 2
		// gives 408, whereas 1024*2/5 would give 409.
		RelativeLayout.LayoutParams keyboardBlankLayoutParam=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, FusionField.mScreenHeight/5*2);
			keyboardBlankLayoutParam.addRule(RelativeLayout.BELOW,MIDDLE_CONTENT_NEXT_BTN_ID);
		middleContentLayout.addView(keyboardBlankLayout, keyboardBlankLayoutParam);
		// Hidden at first, so the scrolling content ends at the next button; when shown, the extra
		// height lets the content above it scroll up past the bottom-pinned keypad.
		keyboardBlankLayout.setVisibility(View.GONE);
		return layout;
	}
}
