/*
 * Builds the SMS-code payment screen in code: a full-screen RelativeLayout with a background
 * image, the header from TopLayout pinned to the top, and a ScrollView filling the rest. The
 * scroll content stacks a prompt text, then a row pairing a six-digit numeric code field with a
 * get-code button. Below that come a pay button, a note line, and a blue line under the note.
 * Widths in the code row are derived from FusionField.mScreenWidth, margins are raw pixels and
 * text sizes are sp. Every view that a RelativeLayout rule refers to carries an id from the
 * constants below.
 */
package com.brilavia.ui.layout320_480;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.MySelector;

public class PayLayout {

    /**
     * These ids serve as anchors for sibling RelativeLayout rules (BELOW, ALIGN_LEFT,
     * ALIGN_RIGHT), so each must be distinct among views sharing a parent for those rules to bind
     * correctly.
     */
    public final static int TOP_TITLE_LAYOUT_ID = 160001,

    SCROLL_VIEW_ID = 160002,

    TOP_TEXT_LAYOUT_ID = 160003,

    MIDDLE_SMS_INPUT_LAYOUT_ID = 160004,

    MIDDLE_SMS_INPUT_EDITTEXT_ID = 160005,

    MIDDLE_GET_SMS_BTN_ID = 160006,

    BOTTOM_PAY_BTN_ID = 160007,

    SMS_CODE_CLEAR_BTN_ID = 160008,

    GONGSHANG_FAQ_LABLE_ID = 160009,//工商银行的注：

    GONGSHANG_FAQ_LABLE_BUTTON_ID = 1600010;// 点此开通这个按钮

    /**
     * Builds a new tree on each call with no state kept in fields; the header comes from a new
     * TopLayout for the same context. The returned root carries no LayoutParams, so the caller's
     * setContentView or addView sizes it.
     */
    public RelativeLayout getPayLayout(Activity context) {

        RelativeLayout _RLMain = new RelativeLayout(context);

        _RLMain.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context,
                FusionField.mResPath + "a00000bg"));

        /*
         * 以下定义头部
         */

        // 包括头部的标题以及订单的详细信息
        RelativeLayout _RLHeader = new TopLayout().getTopLayout(context);

        // The ScrollView is placed BELOW this id, so the header must carry it for that rule to
        // resolve.
        _RLHeader.setId(TOP_TITLE_LAYOUT_ID);

        RelativeLayout.LayoutParams headerLayoutParam = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Passing RelativeLayout.TRUE as the anchor is the same as the one-argument addRule for
        // rules that take no sibling.
        headerLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

        _RLMain.addView(_RLHeader, headerLayoutParam);

        /*
         * 以下定义滚动区域
         */
        ScrollView _SVScroll = new ScrollView(context);

        // Filling the parent from just below the header, the ScrollView takes all remaining
        // height. Only its content scrolls; the header stays fixed.
        _SVScroll.setId(SCROLL_VIEW_ID);

        RelativeLayout.LayoutParams svLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        svLayoutParams.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);

        _RLMain.addView(_SVScroll, svLayoutParams);

        // A ScrollView accepts a single direct child, so every scrolling view goes into this
        // RelativeLayout instead.
        RelativeLayout _RLScrollContainter = new RelativeLayout(context);// 包围在滚动区域里面的布局用来装内容的

        RelativeLayout.LayoutParams scrollContainerParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        _SVScroll.addView(_RLScrollContainter, scrollContainerParams);

        /*
         * 以下定义滚动区域顶部的描述
         */
        TextView _TVTextFAQ = new TextView(context);
        _TVTextFAQ.setId(TOP_TEXT_LAYOUT_ID);
        _TVTextFAQ.setGravity(Gravity.CENTER_VERTICAL);
        _TVTextFAQ.setText("已向手机%1$s发送短信验证码，请输入您收到的验证码以完成身份验证");
        _TVTextFAQ.setTextColor(0xff404040);
        _TVTextFAQ.setTextSize(12f);

        // The height is a fixed 66px rather than WRAP_CONTENT, and the CENTER_VERTICAL gravity set
        // above centres the wrapped lines inside that box.
        RelativeLayout.LayoutParams textViewLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 66);

        // The 10px side margins make this text the width reference: the code row and the pay
        // button copy its left and right edges.
        textViewLayoutParams.leftMargin = 10;
        textViewLayoutParams.topMargin = 10;
        textViewLayoutParams.rightMargin = 10;

        _RLScrollContainter.addView(_TVTextFAQ, textViewLayoutParams);

        /*
         * 以下定义滚动区域——描述下方的验证码输入框以及获取验证码按钮
         */
        RelativeLayout _RLSmsVerifyLayout = new RelativeLayout(context);

        _RLSmsVerifyLayout.setId(MIDDLE_SMS_INPUT_LAYOUT_ID);

        RelativeLayout.LayoutParams smsInputLayoutParam = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // ALIGN_LEFT plus ALIGN_RIGHT stretch the row over the prompt's exact span. For example, a
        // 320px-wide container gives 320 - 10 - 10 = 300px.
        smsInputLayoutParam.addRule(RelativeLayout.ALIGN_LEFT, TOP_TEXT_LAYOUT_ID);
        
        smsInputLayoutParam.addRule(RelativeLayout.ALIGN_RIGHT, TOP_TEXT_LAYOUT_ID);

        smsInputLayoutParam.topMargin = 10;
        smsInputLayoutParam.addRule(RelativeLayout.BELOW, TOP_TEXT_LAYOUT_ID);

        _RLScrollContainter.addView(_RLSmsVerifyLayout, smsInputLayoutParam);

        // 验证码输入框部分

        RelativeLayout smsCodeInputLayout = CommonUtils.getInputEditText(
                context,
                new InputFilter[] {
                    new InputFilter.LengthFilter(6)
                },
                MIDDLE_SMS_INPUT_EDITTEXT_ID,
                SMS_CODE_CLEAR_BTN_ID,
                InputType.TYPE_CLASS_NUMBER,
                "输入验证码",
                null,
                "a00000single_input_bg_img");
        
        // LengthFilter(6) caps the code at six characters, and TYPE_CLASS_NUMBER asks for a
        // numeric keypad; the field and clear-button ids passed in are the constants above. The
        // field's width is half the screen width minus 16px, using integer division: with
        // mScreenWidth 320 that is 160 - 16 = 144px. It has no rule, so it sits at the row's left.
        RelativeLayout.LayoutParams smsCodeInputLayoutParams = new RelativeLayout.LayoutParams(
                FusionField.mScreenWidth / 2-16,LayoutParams.MATCH_PARENT);
        
        _RLSmsVerifyLayout.addView(smsCodeInputLayout, smsCodeInputLayoutParams);
        
        // 发送验证码按钮部分
        Button _btnGetSmsCode = new Button(context);

        _btnGetSmsCode.setId(MIDDLE_GET_SMS_BTN_ID);

        _btnGetSmsCode.setText("获取短信验证码");

        _btnGetSmsCode.setTextSize(12f);

        // Four colours go to MySelector.createColorStateList: three white and one grey. The same
        // set is built again for the pay button's text.
        ColorStateList _csl_getbtn = MySelector
                .createColorStateList(0xffffffff, 0xffffffff, 0xffffffff, 0xffa6a6a6);

        _btnGetSmsCode.setTextColor(_csl_getbtn);

        StateListDrawable getSmsCodeBtnBg = MySelector.newSelector(context,
                MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom"),
                MyGetPicture
                        .getDrawablePicture(context, FusionField.mResPath + "a00000bottom_press"), null,
                MyGetPicture
                        .getDrawablePicture(context, FusionField.mResPath + "a00000bottom_grey"));

        _btnGetSmsCode.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context,
                FusionField.mResPath + "a00000bottom_grey"));

        // Half the screen width minus 20px, right-aligned in the row. With mScreenWidth 320 that
        // is 140px, so a 300px row leaves 300 - 144 - 140 = 16px between the field and the button.
        RelativeLayout.LayoutParams lpButtonGetSms = new RelativeLayout.LayoutParams(
                FusionField.mScreenWidth / 2 - 20, LayoutParams.MATCH_PARENT);

        lpButtonGetSms.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        _RLSmsVerifyLayout.addView(_btnGetSmsCode, lpButtonGetSms);
        // - - - -以上定义滚动区域的内容 - - - - -

        /*
         * 下面部分为 底部的支付按钮
         */
        Button _btnNext = new Button(context);

        _btnNext.setId(BOTTOM_PAY_BTN_ID);

        _btnNext.setText("确定支付");

        _btnNext.setTextSize(14f);

        ColorStateList _csl_btn = MySelector.createColorStateList(0xffffffff, 0xffffffff,
                0xffffffff, 0xffa6a6a6);

        _btnNext.setTextColor(_csl_btn);

        StateListDrawable nextBtnBg = MySelector.newSelector(
                context,
                MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom"),
                MyGetPicture
                        .getDrawablePicture(context, FusionField.mResPath + "a00000bottom_press"),
                null,
                MyGetPicture
                        .getDrawablePicture(context, FusionField.mResPath + "a00000bottom_grey"));

        // The background is the StateListDrawable built just above from the normal, pressed and
        // grey images, with null in the third slot.
        _btnNext.setBackgroundDrawable(nextBtnBg);

        RelativeLayout.LayoutParams lpButtonNextParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Same left and right anchors as the code row, so the pay button spans the prompt's width.
        // BELOW the row plus the 22px top margin set below separates the button from the code row.
        lpButtonNextParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_TEXT_LAYOUT_ID);
        
        lpButtonNextParams.addRule(RelativeLayout.ALIGN_RIGHT, TOP_TEXT_LAYOUT_ID);
        
        lpButtonNextParams.addRule(RelativeLayout.BELOW, MIDDLE_SMS_INPUT_LAYOUT_ID);

        lpButtonNextParams.topMargin = 22;

        _RLScrollContainter.addView(_btnNext, lpButtonNextParams);
 
        // 工商银行的声明文字
        
        TextView _TVGongshnaglable = new TextView(context);
        
        _TVGongshnaglable.setId(GONGSHANG_FAQ_LABLE_ID);
        
        _TVGongshnaglable.setGravity(Gravity.CENTER_VERTICAL);
        
        _TVGongshnaglable.setText("注：首次支付请确认已开通工银E支付，如果未开通");
        
        _TVGongshnaglable.setTextColor(0xff404040);
        
        _TVGongshnaglable.setTextSize(12f);

        RelativeLayout.LayoutParams gongShangTextViewLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        gongShangTextViewLayoutParams.leftMargin = 16;
        gongShangTextViewLayoutParams.topMargin = 10;
        gongShangTextViewLayoutParams.rightMargin = 16;
        
        // The note text takes the pay button's left and right edges, inset by its own 16px
        // margins, and sits 10px under it.
        gongShangTextViewLayoutParams.addRule(RelativeLayout.BELOW, BOTTOM_PAY_BTN_ID);
        gongShangTextViewLayoutParams.addRule(RelativeLayout.ALIGN_LEFT,BOTTOM_PAY_BTN_ID);
        gongShangTextViewLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT,BOTTOM_PAY_BTN_ID);

        _RLScrollContainter.addView(_TVGongshnaglable, gongShangTextViewLayoutParams);
        
        // 点此开通的按钮
        
        TextView _TVGongshnaglableButton = new TextView(context);
        
        _TVGongshnaglableButton.setId(GONGSHANG_FAQ_LABLE_BUTTON_ID);
        
        _TVGongshnaglableButton.setGravity(Gravity.CENTER_VERTICAL);
        
        _TVGongshnaglableButton.setText("点此开通");
        
        // 0xff6699cc is an opaque blue, which sets this line apart from the grey 0xff404040 text
        // around it.
        _TVGongshnaglableButton.setTextColor(0xff6699cc);
        
        _TVGongshnaglableButton.setTextSize(12f);
        
        RelativeLayout.LayoutParams gongShangButtonLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Copies the note's span and stacks directly under it with no margin, so the two lines
        // read as one block. It is a TextView, so any tap handling would be attached to the view
        // with GONGSHANG_FAQ_LABLE_BUTTON_ID.
        gongShangButtonLayoutParams.addRule(RelativeLayout.BELOW, GONGSHANG_FAQ_LABLE_ID);
        gongShangButtonLayoutParams.addRule(RelativeLayout.ALIGN_LEFT,GONGSHANG_FAQ_LABLE_ID);
        gongShangButtonLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT,GONGSHANG_FAQ_LABLE_ID);
  
        _RLScrollContainter.addView(_TVGongshnaglableButton, gongShangButtonLayoutParams);
        
        
        // The root holds only the header and the ScrollView. The inputs and buttons are nested
        // inside the scroll container and can be reached through the id constants.
        return _RLMain;

    }
}
