/*
 * Builds the SMS-code payment screen. A title bar from TopLayout is pinned to the top, and a
 * ScrollView fills the space below it. Inside the scroll view, one RelativeLayout holds these
 * rows, each placed below the previous one by id: a notice line, a row pairing a six-digit numeric
 * input with a request-code button, a confirm button, and a two-part note. Row widths come from
 * aligning left and right to the notice line, so its 22 px side margins set the content width. No
 * listeners are attached here; callers find views through the id constants.
 */
package com.brilavia.ui.layout640_960;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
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

/**
 * The class keeps no instance state; each call returns a new view tree.
 */
public class PayLayout
{
    /**
     * These ids link the RelativeLayout rules and let callers find views with findViewById; they
     * must stay unique within one screen.
     */
    public static final int TOP_TITLE_LAYOUT_ID          = 160001;
    public static final int SCROLL_VIEW_ID               = 160002;
    public static final int TOP_TEXT_LAYOUT_ID           = 160003;
    public static final int MIDDLE_SMS_INPUT_LAYOUT_ID   = 160004;
    public static final int MIDDLE_SMS_INPUT_EDITTEXT_ID = 160005;
    public static final int MIDDLE_GET_SMS_BTN_ID        = 160006;
    public static final int BOTTOM_PAY_BTN_ID            = 160007;
    public static final int SMS_CODE_CLEAR_BTN_ID        = 160008;
    /**
     * Ids of the small note and of the link text placed under it.
     */
    public static final int GONGSHANG_FAQ_LABLE_ID       = 160009;
    public static final int GONGSHANG_FAQ_LABLE_BUTTON_ID         = 1600010;
    /**
     * 获取快捷支付界面
     */
    public RelativeLayout getPayLayout(Activity act)
    {
        // 快捷支付界面
        RelativeLayout payLayout = new RelativeLayout(act);

        // Background image of the whole screen, loaded through MyGetPicture from the
        // FusionField.mResPath prefix.
        payLayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(act, FusionField.mResPath + "a00000bg"));

        // 标题
        RelativeLayout topTitleLayout = new TopLayout().getTopLayout(act);
        topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
        RelativeLayout.LayoutParams topTitleParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Pins the title to the top; the scroll view is then placed below it through
        // TOP_TITLE_LAYOUT_ID.
        topTitleParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        payLayout.addView(topTitleLayout, topTitleParam);
        //滚动View
        ScrollView scrollView = new ScrollView(act);
        scrollView.setId(SCROLL_VIEW_ID);
        RelativeLayout.LayoutParams scrollViewParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // With MATCH_PARENT height plus BELOW, the scroll view fills everything under the title,
        // and the content scrolls when taller than that.
        scrollViewParam.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);
        payLayout.addView(scrollView, scrollViewParam);

        //ScrollView所包的Layout
        RelativeLayout scrollContainterLayout = new RelativeLayout(act);
        RelativeLayout.LayoutParams scrollContainterLayoutParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // A ScrollView takes a single direct child, so every row goes into this container.
        scrollView.addView(scrollContainterLayout, scrollContainterLayoutParam);

        // 页面顶部文字
        TextView topTextView = new TextView(act);
        topTextView.setId(TOP_TEXT_LAYOUT_ID);
        topTextView.setGravity(Gravity.CENTER_VERTICAL);
        // %1$s is a java.util.Formatter positional slot, and setText shows it literally. Filling
        // in the phone number takes String.format on this text before setting it.
        topTextView.setText("已向手机%1$s发送短信验证码，请输入您收到的验证码以完成身份验证");
        topTextView.setTextColor(0xff404040);
        topTextView.setTextSize(18);
        RelativeLayout.LayoutParams topTextViewParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The 22 px side margins fix the content width; the rows below align left and right to
        // this view and inherit that width.
        topTextViewParam.leftMargin = 22;
        topTextViewParam.topMargin = 10;
        topTextViewParam.rightMargin = 22;
        scrollContainterLayout.addView(topTextView, topTextViewParam);

        // 短信验证码输入栏
        RelativeLayout smsInputLayout = new RelativeLayout(act);
        smsInputLayout.setId(MIDDLE_SMS_INPUT_LAYOUT_ID);
        // Fixed 82 px row height; the children with MATCH_PARENT height take exactly this height.
        RelativeLayout.LayoutParams smsInputLayoutParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 82);
        smsInputLayoutParam.addRule(RelativeLayout.ALIGN_LEFT, TOP_TEXT_LAYOUT_ID);
        smsInputLayoutParam.addRule(RelativeLayout.ALIGN_RIGHT, TOP_TEXT_LAYOUT_ID);
        smsInputLayoutParam.topMargin = 30;
        smsInputLayoutParam.addRule(RelativeLayout.BELOW, TOP_TEXT_LAYOUT_ID);
        scrollContainterLayout.addView(smsInputLayout, smsInputLayoutParam);
        // 输入框
        
        RelativeLayout smsCodeInputLayout = CommonUtils.getInputEditText(act, new InputFilter[]{new InputFilter.LengthFilter(6)}, MIDDLE_SMS_INPUT_EDITTEXT_ID, SMS_CODE_CLEAR_BTN_ID, InputType.TYPE_CLASS_NUMBER, "输入验证码", null, "a00000single_input_bg_img");
        // Half the screen width minus 26 px. Example: if mScreenWidth is 640, each half is
        // 640/2-26 = 294. The row is 640-22-22 = 596 wide, which leaves 596-588 = 8 px between the
        // input and the button, provided the container is as wide as the screen. Integer division
        // drops the half pixel on odd widths.
        RelativeLayout.LayoutParams smsCodeInputLayoutParams = new RelativeLayout.LayoutParams(FusionField.mScreenWidth / 2 - 26, LayoutParams.MATCH_PARENT);
        smsInputLayout.addView(smsCodeInputLayout, smsCodeInputLayoutParams);

        // 获取短信按钮
        Button getSmsBtn = new Button(act);
        getSmsBtn.setId(MIDDLE_GET_SMS_BTN_ID);
        getSmsBtn.setText("获取短信验证码");
        getSmsBtn.setTextSize(18);
        // The fourth color differs from the three white ones; which view state each color maps to
        // is decided inside MySelector.
        ColorStateList getSmsBtnColorStateList = MySelector.createColorStateList(Color.WHITE, Color.WHITE, Color.WHITE, 0xffa6a6a6);
        getSmsBtn.setTextColor(getSmsBtnColorStateList);
        MySelector.newSelector(act, MyGetPicture.getDrawablePicture(act, FusionField.mResPath + "a00000bottom"), MyGetPicture.getDrawablePicture(act,
                FusionField.mResPath + "a00000bottom_press"), null, MyGetPicture.getDrawablePicture(act, FusionField.mResPath + "a00000bottom_grey"));
        // The background is a single grey drawable, not a state list, so its image does not change
        // on press.
        getSmsBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(act, FusionField.mResPath + "a00000bottom_grey"));
        RelativeLayout.LayoutParams getSmsBtnLayoutParams = new RelativeLayout.LayoutParams(FusionField.mScreenWidth / 2 - 26, LayoutParams.MATCH_PARENT);
        // Pinned to the right edge; the input has no horizontal rule and sits at the left.
        getSmsBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        smsInputLayout.addView(getSmsBtn, getSmsBtnLayoutParams);

        // 确认支付按钮
        Button nextBtn = new Button(act);
        nextBtn.setId(BOTTOM_PAY_BTN_ID);
        nextBtn.setText("确定支付");
        nextBtn.setTextSize(22);
        ColorStateList nextBtnColorStateList = MySelector.createColorStateList(Color.WHITE, Color.WHITE, Color.WHITE, 0xffa6a6a6);
        nextBtn.setTextColor(nextBtnColorStateList);
        // Builds a state list from the normal, pressed, null and grey drawables in that argument
        // order.
        StateListDrawable nextBtnDrawable = MySelector.newSelector(act, MyGetPicture.getDrawablePicture(act, FusionField.mResPath + "a00000bottom"), MyGetPicture.getDrawablePicture(act,
                FusionField.mResPath + "a00000bottom_press"), null, MyGetPicture.getDrawablePicture(act, FusionField.mResPath + "a00000bottom_grey"));
        nextBtn.setBackgroundDrawable(nextBtnDrawable);
        RelativeLayout.LayoutParams nextBtnLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_TEXT_LAYOUT_ID);
        nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, TOP_TEXT_LAYOUT_ID);
        nextBtnLayoutParams.addRule(RelativeLayout.BELOW, MIDDLE_SMS_INPUT_LAYOUT_ID);
        // Takes the notice line's width and sits 32 px below the SMS row.
        nextBtnLayoutParams.topMargin = 32;
        scrollContainterLayout.addView(nextBtn, nextBtnLayoutParams);
        
        // 工行新增文字
        TextView gongShangLable = new TextView(act);
        gongShangLable.setId(GONGSHANG_FAQ_LABLE_ID);
        gongShangLable.setGravity(Gravity.CENTER_VERTICAL);
        // The sentence continues in the link text below, which completes it as a call to action.
        gongShangLable.setText("注：首次支付请确认已开通工银E支付，如果未开通");
        gongShangLable.setTextColor(0xff404040);
        gongShangLable.setTextSize(12);
        RelativeLayout.LayoutParams gongShangLableTextViewParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        gongShangLableTextViewParam.leftMargin = 16;
        gongShangLableTextViewParam.topMargin = 10;
        gongShangLableTextViewParam.rightMargin = 16;
        // The note spans the confirm button's width less its own margins, 10 px below it.
        gongShangLableTextViewParam.addRule(RelativeLayout.BELOW, BOTTOM_PAY_BTN_ID);
        gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_LEFT, BOTTOM_PAY_BTN_ID);
        gongShangLableTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT, BOTTOM_PAY_BTN_ID);
        scrollContainterLayout.addView(gongShangLable, gongShangLableTextViewParam);
        
        // 工行新增文字--点此开通按钮
        TextView gongShangLableButton = new TextView(act);
        gongShangLableButton.setId(GONGSHANG_FAQ_LABLE_BUTTON_ID);
        gongShangLableButton.setGravity(Gravity.CENTER_VERTICAL);
        gongShangLableButton.setText("点此开通");
        // This color sets the link apart from the grey note; no click handling is attached here.
        gongShangLableButton.setTextColor(0xff6699cc);
        gongShangLableButton.setTextSize(12);
        RelativeLayout.LayoutParams gongShangLableButtonTextViewParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Sits directly under the note with the same left and right edges, so it keeps the note's
        // 16 px inset.
        gongShangLableButtonTextViewParam.addRule(RelativeLayout.BELOW, GONGSHANG_FAQ_LABLE_ID);
        gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_LEFT, GONGSHANG_FAQ_LABLE_ID);
        gongShangLableButtonTextViewParam.addRule(RelativeLayout.ALIGN_RIGHT, GONGSHANG_FAQ_LABLE_ID);
        scrollContainterLayout.addView(gongShangLableButton, gongShangLableButtonTextViewParam);
        
        

        // Only the root is returned; callers reach the input, buttons and link through the id
        // constants.
        return payLayout;
    }
}
