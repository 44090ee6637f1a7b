/*
 * Assembles a payment form screen in code on a RelativeLayout root. A title bar sits on top, and a
 * ScrollView fills the space below it. The scrolling part holds an order info block, then a
 * bordered panel with a bank chooser row and a card-number input, a tips line and a "下一步" button.
 * KeyBoardLayout's hidden keypad is pinned to the bottom of the root, over the scroll area. A
 * hidden spacer under the button is sized to the keypad's height. The RelativeLayout rules between
 * views depend on the id constants, so each view's id must be set before a rule refers to it.
 */
package com.brilavia.ui.layout720_1280;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.InputFilter;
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
 * Stateless builder: it holds only id constants used by the layout rules and by callers looking
 * views up.
 */
public class OrderFromLayout
{

    /**
     * Ids 700001 to 700013 are one block kept apart from the keypad's 73–85 range, so lookups by
     * id in the same tree do not collide.
     */
    public static final int TOP_ORDER_INFO_LAYOUT_ID = 700001;
    
    /**
     * 滚动条id
     */
    public static final int SCORLLVIEW_ID = 700002;

    /**
     *  中间内容id
     */
    public static final int MIDDLE_CONTENT_LAYOUT_ID = 700003;
    /**
     * 头部title id
     */
    public static final int TOP_TITLE_LAYOUT_ID = 700004;

    /**
     * 中间选择银行和银行卡号码父布局
     */
    public static final int MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID = 700005;
    
    /**
     * 中间持卡人选择银行btn id
     */
    public static final int MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID = 700006;
   
    /**
     * 银行号输入框id
     */
    public static final int MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID = 700007;
    /**
     * 中间錯誤的提示文本
     */
    public static final int MIDDLE_CONTENT_TIPS_TEXT_ID = 700008;
    /**
     * 中间选择银行text id
     */
    public static final int MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID = 700009;
    
    /**
     * 中间下一步按钮id
     */
    public static final int MIDDLE_CONTENT_NEXT_BTN_ID = 700010;
    
    /**
     * 银行 logo
     */
    public static final int MIDDLE_CONTENT_BANK_LOGO_ID = 700011;
    /**
     * 键盘空白区域
     */
    public static final int KEYBOARD_BLANK_LAYOUT_ID = 700012;
    
    /**
     * Id passed to CommonUtils.getInputEditText for the card-number input's clear control.
     */
    public static final int CLEAR_BTN_ID = 700013;
    
    
    
    /**
     * Returns a new, parentless view tree on each call. The keypad and the spacer start hidden,
     * and the next button starts disabled.
     */
    @SuppressWarnings("deprecation")
    public View getOrderFromLayout(final Activity activity)
    {
        // The root is a RelativeLayout, so children added later are drawn over earlier ones. This
        // is what lets the keypad cover the scroll area.
        RelativeLayout orderFormLayout = new RelativeLayout(activity);
        orderFormLayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity,
                    FusionField.mResPath + "a00000bg"));
        // 插入头布局
        RelativeLayout topLayout = new TopLayout().getTopLayout(activity);
        // The id is set before any rule below uses TOP_TITLE_LAYOUT_ID as an anchor.
        topLayout.setId(TOP_TITLE_LAYOUT_ID);
        RelativeLayout.LayoutParams topLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT);
        orderFormLayout.addView(topLayout, topLayoutParams);

        // 插入中间内容布局
        ScrollView scrollView = new ScrollView(activity);
        scrollView.setId(SCORLLVIEW_ID);
        RelativeLayout.LayoutParams scorllViewLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        // The scroll area fills everything below the title bar and does not depend on the keypad.
        // The keypad is placed over it, not beside it.
        scorllViewLayoutParams.addRule(RelativeLayout.BELOW,TOP_TITLE_LAYOUT_ID);
        orderFormLayout.addView(scrollView, scorllViewLayoutParams);

        // 插入中间的容器布局
        RelativeLayout containterLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams containterLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        // A ScrollView accepts only one direct child, so all scrolling content goes into this
        // single container.
        scrollView.addView(containterLayout, containterLayoutParams);

        // 插入orderinfoLayout
        View topOrderInfoLayout = new OrderInfoLayout()
                .getOrderInfoLayout(activity);
        // The middle content anchors BELOW this id, so the order info block always sits first in
        // the scrolling column.
        topOrderInfoLayout.setId(TOP_ORDER_INFO_LAYOUT_ID);
        topOrderInfoLayout.setBackgroundColor(0xfffef6e6);
        RelativeLayout.LayoutParams topOrderInfoLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Adds 20 px of space under the order info content, before the middle section starts.
        topOrderInfoLayout.setPadding(0, 0, 0, 20);
        containterLayout.addView(topOrderInfoLayout, topOrderInfoLayoutParams);

        // 插入中间内容layout
        RelativeLayout middleContentLayout = new RelativeLayout(activity);
        middleContentLayout.setId(MIDDLE_CONTENT_LAYOUT_ID);
        RelativeLayout.LayoutParams middleContentLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        // FILL_PARENT height inside the ScrollView's child, so the actual height comes from the
        // content stacked inside it.
        middleContentLayoutParams.addRule(RelativeLayout.BELOW, TOP_ORDER_INFO_LAYOUT_ID);
        containterLayout.addView(middleContentLayout, middleContentLayoutParams);
        // 插入下划线
        TextView orderInfoBottomLine = new TextView(activity);
        // A 1-px-high view with a fill color serves as a divider. It has no id or rule, so it sits
        // at the top-left of the middle section.
        orderInfoBottomLine.setBackgroundColor(0xffcfcfcf);
        RelativeLayout.LayoutParams orderInfoBottomLineParams = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT, 1);
        middleContentLayout.addView(orderInfoBottomLine, orderInfoBottomLineParams);

        // 添加信用卡号布局
         RelativeLayout cardNameAndNumLayout = new RelativeLayout(activity);
         cardNameAndNumLayout.setId(MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
         cardNameAndNumLayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity,FusionField.mResPath+"a00000two_inputs_bg_img"));
         // Fixed 160 px height holds the 82 px bank row plus the 78 px input row exactly (82 + 78
         // = 160). The 22 px side margins also set the edges that the tips and the button align
         // to.
         RelativeLayout.LayoutParams cardNameAndNumParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 160);
         cardNameAndNumParams.leftMargin = 22;
         cardNameAndNumParams.rightMargin = 22;
         cardNameAndNumParams.topMargin = 26;
         middleContentLayout.addView(cardNameAndNumLayout, cardNameAndNumParams);
         
        //  选择银行卡按钮
         RelativeLayout chooseBankBtn=new RelativeLayout(activity);
         chooseBankBtn.setId(MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
         chooseBankBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity,FusionField.mResPath+"a00000choose_bank_btn_img"));
         // A RelativeLayout with a background image stands in for a button here. Its id is the
         // anchor that the card-number row is placed BELOW.
         RelativeLayout.LayoutParams chooseBankBtnParams=new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,82);
         cardNameAndNumLayout.addView(chooseBankBtn, chooseBankBtnParams); 
         
         ImageView bankLogo=new ImageView(activity);
         bankLogo.setId(MIDDLE_CONTENT_BANK_LOGO_ID);
         // 54×54 px and vertically centered within the 82 px row, which leaves 14 px above and
         // below.
         RelativeLayout.LayoutParams bankLogoLayoutParams=new RelativeLayout.LayoutParams(54,54);
         bankLogoLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
         bankLogoLayoutParams.leftMargin=10;
         
         chooseBankBtn.addView(bankLogo,bankLogoLayoutParams);
         
         // Hidden from the start, so only the prompt text shows until the logo is made visible.
         bankLogo.setVisibility(View.GONE);
         
         /* 添加文本 */
         TextView chooseBankText=new TextView(activity);
         chooseBankText.setId(MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID);
         chooseBankText.setText("请选择银行");
         chooseBankText.setTextColor(0xff404040); 
         chooseBankText.setTextSize(20);
         chooseBankText.setGravity(Gravity.CENTER_VERTICAL);
         
         RelativeLayout.LayoutParams chooseBankTextParams=new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,82);
         chooseBankTextParams.leftMargin = 16;
         chooseBankTextParams.rightMargin = 16;
         
         // The text is placed to the right of the logo id, so when the logo is shown the text
         // moves right after it.
         chooseBankTextParams.addRule(RelativeLayout.RIGHT_OF,MIDDLE_CONTENT_BANK_LOGO_ID);
         chooseBankBtn.addView(chooseBankText, chooseBankTextParams);

        // 输入银行卡号
        RelativeLayout inputCardNumLayout =CommonUtils.getInputEditText(
                        activity,
                        new InputFilter[] { new InputFilter.LengthFilter(23) },
                        MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID,
                        CLEAR_BTN_ID, InputType.TYPE_NULL, "输入银行卡号", null, null);
        // The row is 78 px high and sits under the bank row. The input itself is limited to 23
        // characters, and uses InputType.TYPE_NULL in place of a text or number type.
        RelativeLayout.LayoutParams bankNumEditTextParams = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT, 78);
        bankNumEditTextParams.rightMargin = 16;
        bankNumEditTextParams.leftMargin = 6;
        bankNumEditTextParams.addRule(RelativeLayout.BELOW,
        		MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
        cardNameAndNumLayout.addView(inputCardNumLayout, bankNumEditTextParams);
        
        // 添加错误提示框
        TextView tipsTextView = new TextView(activity);
        tipsTextView.setId(MIDDLE_CONTENT_TIPS_TEXT_ID);
        tipsTextView.setText("请按提示完成支付操作");
        tipsTextView.setTextColor(0xff7f7f7f);
        tipsTextView.setTextSize(16f);
        RelativeLayout.LayoutParams tipsTextViewParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipsTextViewParams.topMargin = 16;
        // ALIGN_LEFT and ALIGN_RIGHT on the panel's id make the tips line exactly as wide as the
        // panel, inside its 22 px margins.
        tipsTextViewParams.addRule(RelativeLayout.ALIGN_LEFT, cardNameAndNumLayout.getId());
        tipsTextViewParams.addRule(RelativeLayout.ALIGN_RIGHT, cardNameAndNumLayout.getId());
        tipsTextViewParams.addRule(RelativeLayout.BELOW, cardNameAndNumLayout.getId());
        middleContentLayout.addView(tipsTextView, tipsTextViewParams);

        Button nextBtn = new Button(activity);
        nextBtn.setId(MIDDLE_CONTENT_NEXT_BTN_ID);
        nextBtn.setText("下一步");
        nextBtn.setTextSize(24f);
        // Unlike the keypad's list, only the fourth color here differs from white.
        ColorStateList nextBtnColorStateList = MySelector.createColorStateList(Color.WHITE, Color.WHITE, Color.WHITE, 0xffa6a6a6);
        nextBtn.setTextColor(nextBtnColorStateList);
        StateListDrawable nextBtnDrawable = MySelector.newSelector(activity,
                MyGetPicture.getDrawablePicture(activity,
						FusionField.mResPath + "a00000bottom"), MyGetPicture.getDrawablePicture(activity,
								FusionField.mResPath + "a00000bottom_press"), null, MyGetPicture.getDrawablePicture(activity,
										FusionField.mResPath + "a00000bottom_grey"));
        nextBtn.setBackgroundDrawable(nextBtnDrawable);
        RelativeLayout.LayoutParams nextBtnLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT);
        nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, cardNameAndNumLayout.getId());
        nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, cardNameAndNumLayout.getId());
        nextBtnLayoutParams.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_TIPS_TEXT_ID);
        nextBtnLayoutParams.topMargin = 26;
        // The button starts disabled. The selector's fourth argument is a grey image, supplied
        // alongside the normal and pressed ones.
        nextBtn.setEnabled(false);
        middleContentLayout.addView(nextBtn, nextBtnLayoutParams);

        // 插入键盘
        LinearLayout keyboard = new KeyBoardLayout()
                .getKeyBoardCVV2Layout(activity);
        // The keypad is given a black background here; KeyBoardLayout itself leaves it unset.
        keyboard.setBackgroundColor(0xff000000);
        RelativeLayout.LayoutParams keyboardParam = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Pinned to the bottom of the root and added after the scroll view, so it draws over the
        // lower part of the form whenever it is visible.
        keyboardParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        orderFormLayout.addView(keyboard, keyboardParam);

        // 插入空白View
        RelativeLayout keyboardBlankLayout = new RelativeLayout(activity);
        keyboardBlankLayout.setId(KEYBOARD_BLANK_LAYOUT_ID);
        // Integer math divides first: a screen height of 1280 gives 1280 / 5 × 2 = 512 px. That
        // matches four keypad rows of 1280 / 10 = 128 px, assuming mScreenHeight equals the
        // display height used in KeyBoardLayout.
        RelativeLayout.LayoutParams keyboardBlankLayoutParam = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT,
                FusionField.mScreenHeight / 5 * 2);
        // Placed under the next button, so when it is visible it lengthens the scroll content by
        // the spacer's height. The form can then scroll up past the area the keypad covers.
        keyboardBlankLayoutParam.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_NEXT_BTN_ID);
        middleContentLayout.addView(keyboardBlankLayout, keyboardBlankLayoutParam);
        keyboardBlankLayout.setVisibility(View.GONE);

        // Returns the root; the keypad and spacer stay GONE until something changes their
        // visibility.
        return orderFormLayout;
    }
   
}
