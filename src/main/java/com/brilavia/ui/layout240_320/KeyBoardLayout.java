/*
 * Builds a numeric-style keypad in code as four horizontal LinearLayout rows of three keys each,
 * stacked inside one vertical LinearLayout that starts hidden, and returns it for a caller to
 * place. OrderFromLayout creates it and pins it to the bottom of the order form. Every key and the
 * container get fixed view ids from the constants here, so other code can reach them through
 * findViewById. Ten keys are text Buttons sharing one text color list. The first and last keys of
 * the bottom row are ImageButtons that show bitmaps. Each key gets its own background selector,
 * built from the same two images under FusionField.mResPath.
 */
package com.brilavia.ui.layout240_320;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.MySelector;

/**
 * Holds no state of its own; the only instance data lives in the views returned by
 * getKeyBoardCVV2Layout, and the public constants are the contract for finding those views again.
 */
public class KeyBoardLayout {
    /**
     * View id of the outer vertical container, distinct from the key ids 74 to 85 below.
     */
    public static final int KEYBOARDCVV2 = 73;

    /**
     * Key ids run in row-major order, so row r, column c gets 74 + (r - 1) * 3 + (c - 1); for
     * example, row 3 column 2 gives 74 + 6 + 1 = 81, which is CVV2BUTTON3_2.
     */
    public static final int CVV2BUTTON1_1 = 74;
    public static final int CVV2BUTTON1_2 = 75;
    public static final int CVV2BUTTON1_3 = 76;

    public static final int CVV2BUTTON2_1 = 77;
    public static final int CVV2BUTTON2_2 = 78;
    public static final int CVV2BUTTON2_3 = 79;

    public static final int CVV2BUTTON3_1 = 80;
    public static final int CVV2BUTTON3_2 = 81;
    public static final int CVV2BUTTON3_3 = 82;

    public static final int CVV2BUTTON4_1 = 83;
    public static final int CVV2BUTTON4_2 = 84;
    public static final int CVV2BUTTON4_3 = 85;

    /**
     * Each call builds a completely new tree and caches nothing, so two calls yield two keypads
     * carrying the same ids; if both sit in one hierarchy, findViewById returns whichever it
     * reaches first.
     */
    public LinearLayout getKeyBoardCVV2Layout(Activity context) {
        StateListDrawable keyboardBtnBgDrawable1_1, keyboardBtnBgDrawable1_2, keyboardBtnBgDrawable1_3, keyboardBtnBgDrawable2_1, keyboardBtnBgDrawable2_2, keyboardBtnBgDrawable2_3, keyboardBtnBgDrawable3_1, keyboardBtnBgDrawable3_2, keyboardBtnBgDrawable3_3, keyboardBtnBgDrawable4_1, keyboardBtnBgDrawable4_2, keyboardBtnBgDrawable4_3;

        Button cvv2button1_1 = null;
        Button cvv2button1_2 = null;
        Button cvv2button1_3 = null;
        Button cvv2button2_1 = null;
        Button cvv2button2_2 = null;
        Button cvv2button2_3 = null;
        Button cvv2button3_1 = null;
        Button cvv2button3_2 = null;
        Button cvv2button3_3 = null;
        Button cvv2button4_2 = null;
        ColorStateList keyboardBtnColorStateList = null;
        LinearLayout.LayoutParams param = null;
        LinearLayout keyboardLayout;

        // keyBoard布局
        keyboardLayout = new LinearLayout(context);
        keyboardLayout.setId(KEYBOARDCVV2);
        keyboardLayout.setOrientation(LinearLayout.VERTICAL);
        // GONE rather than INVISIBLE, so the keypad takes no space in its parent until some other
        // code makes it visible.
        keyboardLayout.setVisibility(View.GONE);

        // A single ColorStateList is shared by all ten text keys, since it only maps view states
        // to colors and holds no per-view state.
        keyboardBtnColorStateList = MySelector.createColorStateList(0xffffffff,
                0xffff0000, 0xffffffff, 0xffa6a6a6);

        // 按钮1
        LinearLayout linear1 = new LinearLayout(context);
        // Row height is a raw 34 pixels, not density-scaled, so the four rows give the keypad a
        // height of 4 * 34 = 136 px regardless of screen density.
        param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, 34);
        keyboardLayout.addView(linear1, param);

        // 按钮1_1
        cvv2button1_1 = new Button(context);
        cvv2button1_1.setId(CVV2BUTTON1_1);
        // setTextSize with a plain float uses scaled pixels; only size and color are set here, so
        // the key starts with no label.
        cvv2button1_1.setTextSize(12);
        cvv2button1_1.setTextColor(keyboardBtnColorStateList);

        // A fresh selector is built for every key because a Drawable instance carries a single
        // state and a single callback; sharing one would make keys show each other's pressed
        // state. Only the first two image slots are filled, and the two trailing slots are passed
        // as null.
        keyboardBtnBgDrawable1_1 = MySelector.newSelector(
                context,
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null, null);

        cvv2button1_1.setBackgroundDrawable(keyboardBtnBgDrawable1_1);

        // Zero width with weight 1 makes the three keys in a row split the row width equally; on a
        // 240 px wide row each key gets 80 px.
        param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1;

        linear1.addView(cvv2button1_1, param);

        // 按钮1_2
        cvv2button1_2 = new Button(context);
        cvv2button1_2.setId(CVV2BUTTON1_2);
        cvv2button1_2.setTextSize(12);
        cvv2button1_2.setTextColor(keyboardBtnColorStateList);

        keyboardBtnBgDrawable1_2 = MySelector.newSelector(
                context,
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null, null);

        cvv2button1_2.setBackgroundDrawable(keyboardBtnBgDrawable1_2);

        param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1;

        linear1.addView(cvv2button1_2, param);

        // 按钮1_3
        cvv2button1_3 = new Button(context);
        cvv2button1_3.setId(CVV2BUTTON1_3);
        cvv2button1_3.setTextSize(12);
        cvv2button1_3.setTextColor(keyboardBtnColorStateList);

        keyboardBtnBgDrawable1_3 = MySelector.newSelector(
                context,
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null, null);

        cvv2button1_3.setBackgroundDrawable(keyboardBtnBgDrawable1_3);

        param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1;

        linear1.addView(cvv2button1_3, param);

        // 按钮2
        LinearLayout linear2 = new LinearLayout(context);
        // Second row, built the same way as the first and added below it, because the container is
        // vertical.
        param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, 34);
        keyboardLayout.addView(linear2, param);

        // 安全控件键盘_按钮2_1
        cvv2button2_1 = new Button(context);
        cvv2button2_1.setId(CVV2BUTTON2_1);
        cvv2button2_1.setTextSize(12);
        cvv2button2_1.setTextColor(keyboardBtnColorStateList);

        keyboardBtnBgDrawable2_1 = MySelector.newSelector(
                context,
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null, null);

        cvv2button2_1.setBackgroundDrawable(keyboardBtnBgDrawable2_1);

        param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1;

        linear2.addView(cvv2button2_1, param);

        // 安全控件键盘_按钮2_2
        cvv2button2_2 = new Button(context);
        cvv2button2_2.setId(CVV2BUTTON2_2);
        cvv2button2_2.setTextSize(12);
        cvv2button2_2.setTextColor(keyboardBtnColorStateList);

        keyboardBtnBgDrawable2_2 = MySelector.newSelector(
                context,
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null, null);

        cvv2button2_2.setBackgroundDrawable(keyboardBtnBgDrawable2_2);

        param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1;

        linear2.addView(cvv2button2_2, param);

        // 安全控件键盘_按钮2_3
        cvv2button2_3 = new Button(context);
        cvv2button2_3.setId(CVV2BUTTON2_3);
        cvv2button2_3.setTextSize(12);
        cvv2button2_3.setTextColor(keyboardBtnColorStateList);

        keyboardBtnBgDrawable2_3 = MySelector.newSelector(
                context,
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null, null);

        cvv2button2_3.setBackgroundDrawable(keyboardBtnBgDrawable2_3);

        param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1;

        linear2.addView(cvv2button2_3, param);

        // 按钮3
        LinearLayout linear3 = new LinearLayout(context);
        // Third row; keys 80 to 82 follow the same construction as the rows above.
        param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, 34);
        keyboardLayout.addView(linear3, param);

        // 安全控件键盘_按钮3_1
        cvv2button3_1 = new Button(context);
        cvv2button3_1.setId(CVV2BUTTON3_1);
        cvv2button3_1.setTextSize(12);
        cvv2button3_1.setTextColor(keyboardBtnColorStateList);

        keyboardBtnBgDrawable3_1 = MySelector.newSelector(
                context,
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null, null);

        cvv2button3_1.setBackgroundDrawable(keyboardBtnBgDrawable3_1);

        param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1;

        linear3.addView(cvv2button3_1, param);

        // 安全控件键盘_按钮3_2
        cvv2button3_2 = new Button(context);
        cvv2button3_2.setId(CVV2BUTTON3_2);
        cvv2button3_2.setTextSize(12);
        cvv2button3_2.setTextColor(keyboardBtnColorStateList);

        keyboardBtnBgDrawable3_2 = MySelector.newSelector(context,
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null, null);

        cvv2button3_2.setBackgroundDrawable(keyboardBtnBgDrawable3_2);

        param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1;

        linear3.addView(cvv2button3_2, param);

        // 安全控件键盘_按钮3_3
        cvv2button3_3 = new Button(context);
        cvv2button3_3.setId(CVV2BUTTON3_3);
        cvv2button3_3.setTextSize(12);
        cvv2button3_3.setTextColor(keyboardBtnColorStateList);

        keyboardBtnBgDrawable3_3 = MySelector.newSelector(
                context,
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null, null);

        cvv2button3_3.setBackgroundDrawable(keyboardBtnBgDrawable3_3);

        param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1;

        linear3.addView(cvv2button3_3, param);

        // 按钮4
        LinearLayout linear4 = new LinearLayout(context);
        // Bottom row, which mixes two image keys with one text key in the middle.
        param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, 34);
        keyboardLayout.addView(linear4, param);

        // 安全控件键盘_按钮4_1
        ImageButton cvv2button4_1 = new ImageButton(context);
        cvv2button4_1.setId(CVV2BUTTON4_1);

        keyboardBtnBgDrawable4_1 = MySelector.newSelector(
                context,
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null, null);

        cvv2button4_1.setBackgroundDrawable(keyboardBtnBgDrawable4_1);
        // The bitmap is loaded from the keyboard_down_btn_icon path under FusionField.mResPath and
        // drawn over the selector background.
        cvv2button4_1.setImageBitmap(MyGetPicture.getBitmapPicture(context,
                FusionField.mResPath + "a00000keyboard_down_btn_icon"));
        param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1;

        linear4.addView(cvv2button4_1, param);

        // 安全控件键盘_按钮4_2
        cvv2button4_2 = new Button(context);
        cvv2button4_2.setId(CVV2BUTTON4_2);
        cvv2button4_2.setTextSize(12);
        cvv2button4_2.setTextColor(keyboardBtnColorStateList);

        keyboardBtnBgDrawable4_2 = MySelector.newSelector(
                context,
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null, null);

        cvv2button4_2.setBackgroundDrawable(keyboardBtnBgDrawable4_2);

        param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1;

        linear4.addView(cvv2button4_2, param);

        // 安全控件键盘_按钮4_3
        ImageButton cvv2button4_3 = new ImageButton(context);
        cvv2button4_3.setId(CVV2BUTTON4_3);

        keyboardBtnBgDrawable4_3 = MySelector.newSelector(
                context,
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,
                        FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null, null);

        cvv2button4_3.setBackgroundDrawable(keyboardBtnBgDrawable4_3);
        // Mirror of the left image key, showing the keyboard_delete_btn_icon bitmap instead.
        cvv2button4_3.setImageBitmap(MyGetPicture.getBitmapPicture(context,
                FusionField.mResPath + "a00000keyboard_delete_btn_icon"));
        param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1;

        linear4.addView(cvv2button4_3, param);

        // The container is still GONE on return, so whoever adds it to a layout must also change
        // its visibility for it to appear.
        return keyboardLayout;
    }
}
