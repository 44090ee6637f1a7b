/*
 * Builds the order screen as a view tree: a fixed title bar at the top, a scroll view below it,
 * and the keypad from KeyBoardLayout pinned to the bottom of the root, outside the scroll view.
 * The scroll view holds an order-info block and, below it, a card-entry section. Placement inside
 * each RelativeLayout depends on the id constants, because BELOW and ALIGN rules refer to sibling
 * ids. The keypad and a spacer below the next button both start GONE, and the next button starts
 * disabled, so these change only when their state is set on the returned tree.
 */
package com.brilavia.ui.layout640_960;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.InputFilter;
import android.text.InputType;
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
 * Holds no state: each call returns a new tree, and the constants below are the ids by which its
 * views can be found afterward.
 */
public class OrderFromLayout {

    /**
     * Ids in the 700000 range stay apart from the keypad's ids 73 to 85, which join the same
     * hierarchy once the keypad is added.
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
     * Builds parent-first and returns the root RelativeLayout typed as View.
     */
    public View getOrderFromLayout (Activity context)
    {
        RelativeLayout relative = new RelativeLayout(context);
        
        relative.setBackgroundDrawable( MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bg") );
        
        RelativeLayout topTitleLayout = new TopLayout().getTopLayout(context);
        // This id must be set because the scroll view's BELOW rule names it. Without it, the
        // scroll view would start at the top of the root and overlap the title.
        topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
        RelativeLayout.LayoutParams topTitleParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        relative.addView(topTitleLayout, topTitleParams );

        ScrollView scrollView = new ScrollView(context);
        scrollView.setId(SCORLLVIEW_ID);
        // Filling the rest of the root below the title means only the content area scrolls, while
        // the title stays fixed.
        RelativeLayout.LayoutParams scorllViewLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        scorllViewLayoutParams.addRule(RelativeLayout.BELOW,TOP_TITLE_LAYOUT_ID);
        relative.addView(scrollView, scorllViewLayoutParams);

        RelativeLayout containterLayout =new  RelativeLayout (context);
        RelativeLayout.LayoutParams containterLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        scrollView.addView(containterLayout, containterLayoutParams);

        
        // The order summary comes from OrderInfoLayout in the layout800_1280 package, not from
        // this package. Its bottom padding leaves 20 px below it before the section that follows.
        View topOrderInfoLayout = new com.brilavia.ui.layout800_1280.OrderInfoLayout().getOrderInfoLayout(context);
        topOrderInfoLayout.setId(TOP_ORDER_INFO_LAYOUT_ID);
        topOrderInfoLayout.setBackgroundColor(0xFFFEF6E6);
        RelativeLayout.LayoutParams topOrderInfoLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        topOrderInfoLayout.setPadding(0,0,0,20);
        containterLayout.addView(topOrderInfoLayout,topOrderInfoLayoutParams);
        
        
        RelativeLayout middleContentLayout = new RelativeLayout (context);
        middleContentLayout.setId(MIDDLE_CONTENT_LAYOUT_ID);
        RelativeLayout.LayoutParams middleContentLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        // Both views sit in the same container, so this rule on the summary's id is what stacks
        // the card-entry section beneath it.
        middleContentLayoutParams.addRule(RelativeLayout.BELOW, TOP_ORDER_INFO_LAYOUT_ID);
        containterLayout.addView(middleContentLayout, middleContentLayoutParams);
        
        TextView  orderInfoBottomLine = new TextView (context);
        orderInfoBottomLine.setBackgroundColor(0xFFCFCFCF);
        // A view 1 px high with a background colour draws a divider along the top of the section.
        // It has no id, and nothing is placed relative to it.
        RelativeLayout.LayoutParams orderInfoBottomLineParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 1);
        middleContentLayout.addView(orderInfoBottomLine, orderInfoBottomLineParams );
        
        RelativeLayout cardNameAndNumLayout = new RelativeLayout (context);
        cardNameAndNumLayout.setId(MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
        cardNameAndNumLayout.setBackgroundDrawable( MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000two_inputs_bg_img") );
        // The panel's fixed 160 px height equals the bank row's 82 px plus the card field's 78 px,
        // so the two rows fill it exactly.
        RelativeLayout.LayoutParams cardNameAndNumParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 160);
        cardNameAndNumParams.leftMargin = 22;
        cardNameAndNumParams.rightMargin = 22;
        cardNameAndNumParams.topMargin = 26;
        middleContentLayout.addView(cardNameAndNumLayout, cardNameAndNumParams);
        
        RelativeLayout chooseBankBtn = new RelativeLayout (context);
        chooseBankBtn.setId(MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
        chooseBankBtn.setBackgroundDrawable( MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000choose_bank_btn_img") );
        RelativeLayout.LayoutParams chooseBankBtnParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 82 );
        cardNameAndNumLayout.addView(chooseBankBtn, chooseBankBtnParams);
  
        ImageView bankLogo = new ImageView (context);
        bankLogo.setId(MIDDLE_CONTENT_BANK_LOGO_ID);
        RelativeLayout.LayoutParams bankLogoLayoutParams = new RelativeLayout.LayoutParams(54, 54);
        bankLogoLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        bankLogoLayoutParams.leftMargin = 10;
        chooseBankBtn.addView(bankLogo, bankLogoLayoutParams);
        // While the logo is GONE, the text's RIGHT_OF rule falls back to the row's left edge, so
        // the text starts 16 px in. Once the logo is shown, the text starts 10 + 54 + 16 = 80 px
        // in.
        bankLogo.setVisibility(RelativeLayout.GONE);
        
        TextView chooseBankText = new TextView (context);
        chooseBankText.setId(MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID);
        chooseBankText.setText("请选择银行");
        chooseBankText.setTextColor(0xFF404040);
        chooseBankText.setTextSize(20);
        chooseBankText.setGravity(android.view.Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams chooseBankTextParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 82);
        chooseBankTextParams.leftMargin = 16;
        chooseBankTextParams.rightMargin = 16;
        chooseBankTextParams.addRule(RelativeLayout.RIGHT_OF, MIDDLE_CONTENT_BANK_LOGO_ID);
        chooseBankBtn.addView(chooseBankText, chooseBankTextParams);
        
        // CommonUtils builds the card-number field with a 23-character length filter, the
        // edit-text and clear-button ids, InputType.TYPE_NULL and a hint text. The rule below
        // places the returned RelativeLayout under the bank row.
        RelativeLayout inputCardNumLayout = CommonUtils.getInputEditText (context,new InputFilter[]{new InputFilter.LengthFilter(23)}, MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID, CLEAR_BTN_ID, InputType.TYPE_NULL, "输入银行卡号", null, null);
        RelativeLayout.LayoutParams bankNumEditTextParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 78);
        bankNumEditTextParams.rightMargin = 16;
        bankNumEditTextParams.leftMargin = 6;
        bankNumEditTextParams.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
        cardNameAndNumLayout.addView(inputCardNumLayout, bankNumEditTextParams);
        
        
        TextView tipsTextView = new TextView (context);
        tipsTextView.setId(MIDDLE_CONTENT_TIPS_TEXT_ID);
        tipsTextView.setText("请按提示完成支付操作");
        tipsTextView.setTextColor(0xFF7F7F7F);
        tipsTextView.setTextSize(16);
        RelativeLayout.LayoutParams tipsTextViewParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
        tipsTextViewParams.topMargin = 16;
        tipsTextViewParams.addRule(RelativeLayout.ALIGN_LEFT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
        tipsTextViewParams.addRule(RelativeLayout.ALIGN_RIGHT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
        tipsTextViewParams.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID); 
        middleContentLayout.addView(tipsTextView, tipsTextViewParams);
        

        Button nextBtn = new Button(context);
        nextBtn.setId(MIDDLE_CONTENT_NEXT_BTN_ID);
        nextBtn.setText("下一步");
        nextBtn.setTextSize(24);
        // The fourth selector argument here is a third image, whereas the keypad keys pass null in
        // that position.
        ColorStateList nextBtnColorStateList = MySelector.createColorStateList(Color.WHITE, Color.WHITE, Color.WHITE, 0xFFA6A6A6);
        nextBtn.setTextColor(nextBtnColorStateList);
        StateListDrawable nextBtnDrawable = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bottom"), MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bottom_press"), null, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000bottom_grey")); 
        nextBtn.setBackgroundDrawable(nextBtnDrawable);
        RelativeLayout.LayoutParams nextBtnLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
        nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
        nextBtnLayoutParams.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_TIPS_TEXT_ID); 
        nextBtnLayoutParams.topMargin = 26;
        // The button starts disabled, so it ignores taps until setEnabled(true) is called on it.
        nextBtn.setEnabled(false);
        middleContentLayout.addView(nextBtn,nextBtnLayoutParams);
        
        
        LinearLayout keyboard = new KeyBoardLayout().getKeyBoardCVV2Layout(context);
        keyboard.setBackgroundColor(0xFF000000);
        RelativeLayout.LayoutParams keyboardParam =  new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        // The keypad is added to the root, not inside the scroll view, so it stays pinned to the
        // screen bottom over the content.
        keyboardParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        relative.addView(keyboard, keyboardParam);
        
        // Placeholder below the next button that makes room for the keyboard when shown
        RelativeLayout keyboardBlankLayout = new RelativeLayout(context);
        keyboardBlankLayout.setId(KEYBOARD_BLANK_LAYOUT_ID);
        // The height is computed left to right in integers. For example, 960/5 = 192 and 192 × 2 =
        // 384, which matches the keypad's four 96 px rows when both heights are 960.
        RelativeLayout.LayoutParams keyboardBlankLayoutParam = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, FusionField.mScreenHeight/5*2);
        keyboardBlankLayoutParam.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_NEXT_BTN_ID);
        middleContentLayout.addView(keyboardBlankLayout, keyboardBlankLayoutParam);
        
        // While it is GONE, the spacer adds nothing to the scroll height.
        keyboardBlankLayout.setVisibility(RelativeLayout.GONE);
        
    // The keypad and the spacer are separate views, so showing one does not show the other.
    return relative;
   }
}
