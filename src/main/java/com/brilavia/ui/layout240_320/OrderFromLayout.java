/*
 * Assembles the order form screen entirely in code and returns its root RelativeLayout. A title
 * bar from TopLayout sits at the top, and a ScrollView below it holds the order summary from
 * OrderInfoLayout followed by a panel with a bank chooser row, a card-number input, a hint line
 * and a disabled next button. The hidden keypad from KeyBoardLayout is added last to the root,
 * pinned to the bottom, and a hidden spacer below the next button can lengthen the scroll content.
 * Positioning relies on RelativeLayout rules that reference the id constants declared here, so
 * each view used as an anchor must carry its id.
 */
package com.brilavia.ui.layout240_320;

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

public class OrderFromLayout {
    /**
     * Ids start at 700001, which keeps them apart from the keypad ids 73 to 85 that live in the
     * same hierarchy.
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
     * Builds a new, unattached view tree on each call; none of the views are stored, so callers
     * find them later by id.
     */
    public View getOrderFromLayout(Activity context) {
        RelativeLayout.LayoutParams param = null;

        RelativeLayout orderFormLayout = new RelativeLayout(context);
        orderFormLayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(
                context, FusionField.mResPath + "a00000bg"));

        RelativeLayout topTitle = new TopLayout().getTopLayout(context);
        // This id must be set because the scroll view's BELOW rule refers to TOP_TITLE_LAYOUT_ID.
        topTitle.setId(TOP_TITLE_LAYOUT_ID);
        param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        orderFormLayout.addView(topTitle, param);

        ScrollView scorllView = new ScrollView(context);
        scorllView.setId(SCORLLVIEW_ID);
        param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // The scroll view fills whatever height remains under the title bar.
        param.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);
        orderFormLayout.addView(scorllView, param);

        RelativeLayout middleLayout = new RelativeLayout(context);
        param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // A ScrollView accepts only one direct child, so every scrolling element is nested inside
        // this middleLayout.
        scorllView.addView(middleLayout, param);

        View orderInfoLayout = new OrderInfoLayout().getOrderInfoLayout(context);
        orderInfoLayout.setId(TOP_ORDER_INFO_LAYOUT_ID);
        param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // The bottom padding adds 10 px of space between the order summary and the content placed
        // below it.
        orderInfoLayout.setPadding(0, 0, 0, 10);
        middleLayout.addView(orderInfoLayout, param);

        RelativeLayout middleContentLayout = new RelativeLayout(context);
        middleContentLayout.setId(MIDDLE_CONTENT_LAYOUT_ID);
        param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        param.addRule(RelativeLayout.BELOW, TOP_ORDER_INFO_LAYOUT_ID);
        middleLayout.addView(middleContentLayout, param);

        // A 1 px high TextView with a grey background serves as a divider line at the top of the
        // content area.
        TextView cutLine = new TextView(context);
        cutLine.setBackgroundColor(0xffcfcfcf);
        param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        middleContentLayout.addView(cutLine, param);

        RelativeLayout twoInputsLayout = new RelativeLayout(context);
        twoInputsLayout.setId(MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
        twoInputsLayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(
                context, FusionField.mResPath + "a00000two_inputs_bg_img"));
        // Fixed 80 px panel inset 6 px on left, right and top; the tips text and next button copy
        // its left and right edges through ALIGN_LEFT and ALIGN_RIGHT.
        param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 80);
        param.leftMargin = 6;
        param.rightMargin = 6;
        param.topMargin = 6;
        middleContentLayout.addView(twoInputsLayout, param);

        RelativeLayout chooseBankBtn = new RelativeLayout(context);
        chooseBankBtn.setId(MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
        chooseBankBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(
                context, FusionField.mResPath + "a00000choose_bank_btn_img"));
        param = new LayoutParams(LayoutParams.MATCH_PARENT, 42);
        twoInputsLayout.addView(chooseBankBtn, param);

        ImageView bankLogo = new ImageView(context);
        bankLogo.setId(MIDDLE_CONTENT_BANK_LOGO_ID);
        param = new LayoutParams(28, 28);
        param.addRule(RelativeLayout.CENTER_VERTICAL);
        param.leftMargin = 6;
        chooseBankBtn.addView(bankLogo, param);
        // The logo starts GONE; the label is laid out to its right, so showing the logo moves the
        // label.
        bankLogo.setVisibility(View.GONE);

        TextView tvChooseBank = new TextView(context);
        tvChooseBank.setGravity(Gravity.CENTER_VERTICAL);
        tvChooseBank.setId(MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID);
        tvChooseBank.setText("请选择银行");
        tvChooseBank.setTextColor(0xff404040);
        tvChooseBank.setTextSize(14);
        param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 42);
        param.leftMargin = 3;
        param.rightMargin = 3;
        param.addRule(RelativeLayout.RIGHT_OF, MIDDLE_CONTENT_BANK_LOGO_ID);
        param.addRule(RelativeLayout.CENTER_VERTICAL);
        chooseBankBtn.addView(tvChooseBank, param);

        // The helper receives both the editor id and the clear-button id so those views can be
        // found later by the constants; the length filter caps entry at 23 characters.
        RelativeLayout inputEditText = CommonUtils.getInputEditText(context,
                new InputFilter[]{new InputFilter.LengthFilter(23)},
                MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID, CLEAR_BTN_ID, InputType.TYPE_NULL, "输入银行卡号",
                null, null);

        param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 42);
        param.rightMargin = 6;
        param.leftMargin = 4;
        param.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
        twoInputsLayout.addView(inputEditText, param);

        TextView tipsText = new TextView(context);
        tipsText.setId(MIDDLE_CONTENT_TIPS_TEXT_ID);
        tipsText.setText("请按提示完成支付操作");
        tipsText.setTextColor(0xff7f7f7f);
        tipsText.setTextSize(12);
        param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        param.topMargin = 4;
        param.addRule(RelativeLayout.ALIGN_LEFT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
        param.addRule(RelativeLayout.ALIGN_RIGHT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
        param.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
        middleContentLayout.addView(tipsText, param);


        Button nextBtn = new Button(context);
        nextBtn.setId(MIDDLE_CONTENT_NEXT_BTN_ID);
        nextBtn.setText("下一步");
        nextBtn.setTextSize(14);
        ColorStateList btnTextColor = MySelector.createColorStateList(0xffffffff, 0xffffffff, 0xffffffff, 0xffa6a6a6);
        nextBtn.setTextColor(btnTextColor);
        // Unlike the keypad keys, this selector also fills the fourth image slot, with the
        // bottom_grey picture.
        StateListDrawable drawable = MySelector.newSelector(context,
                MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom"),
                MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom_press"),
                null,
                MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom_grey"));

        nextBtn.setBackgroundDrawable(drawable);
        param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 40);
        param.addRule(RelativeLayout.ALIGN_LEFT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
        param.addRule(RelativeLayout.ALIGN_RIGHT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
        param.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_TIPS_TEXT_ID);
        param.topMargin = 8;
        param.bottomMargin = 10;
        // The button starts disabled and stays that way unless other code enables it.
        nextBtn.setEnabled(false);

        middleContentLayout.addView(nextBtn, param);

        // Added to the root after the scroll view, so it draws over the scroll content at the
        // bottom edge instead of pushing it up.
        LinearLayout keyboard = new KeyBoardLayout().getKeyBoardCVV2Layout(context);
        keyboard.setBackgroundColor(0xff000000);
        param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        orderFormLayout.addView(keyboard, param);

        RelativeLayout blankLayout = new RelativeLayout(context);
        blankLayout.setId(KEYBOARD_BLANK_LAYOUT_ID);
        // Integer division runs first: a 320 px screen gives 320 / 5 * 2 = 128, and 321 also gives
        // 128, because the remainder is dropped before multiplying.
        param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                FusionField.mScreenHeight / 5 * 2);
        param.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_NEXT_BTN_ID);
        middleContentLayout.addView(blankLayout, param);
        // Starts GONE; making it visible lengthens the scrollable content by that height below the
        // next button.
        blankLayout.setVisibility(View.GONE);
        return orderFormLayout;
    }
}
