/*
 * Builds a hidden numeric keypad entirely in code: a vertical LinearLayout holding four full-width
 * rows, each row split into three equal keys. Every key gets a fixed integer id, so callers can
 * find it with findViewById and attach its handlers. Rows one to three and the middle key of row
 * four are text Buttons that share one text color list. The outer keys of row four are
 * ImageButtons that show icons. Row height comes from the display height, so the keypad's size
 * scales with the screen.
 */
package com.brilavia.ui.layout720_1280;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.MySelector;

/**
 * Holds no instance state, only id constants, so a fresh instance per call (as OrderFromLayout
 * uses it) builds an independent keypad each time.
 */
public class KeyBoardLayout
{
    /**
     * Id of the outer keypad container. The values 73 to 85 are one consecutive run: one for the
     * container and one for each of the twelve keys, named by row then column.
     */
    public static final int KEYBOARDCVV2 = 73;
    
    /**
     * Row 1, column 1. Key ids should not repeat elsewhere in the same view tree, because
     * findViewById returns the first view it meets with a matching id.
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
    
    /**
     * Row 4, column 1 is built as an ImageButton rather than a Button, so it carries an icon and
     * no text.
     */
    public static final int CVV2BUTTON4_1 = 83;
    
    public static final int CVV2BUTTON4_2 = 84;
    
    /**
     * Row 4, column 3 is also an ImageButton; it gets the delete icon image below.
     */
    public static final int CVV2BUTTON4_3 = 85;

    /**
     * Creates a new keypad on every call; nothing is cached. The returned layout has no parent
     * yet, so each call's result can be added to one layout once.
     */
    public LinearLayout getKeyBoardCVV2Layout(final Activity activity)
    {
        // Reused as a variable for every addView below, but always reassigned to a new object
        // first. A view keeps the LayoutParams instance it was added with, so changing one shared
        // object would also change children already added.
        LinearLayout.LayoutParams param = null;
        // Full display height in pixels; each row takes a tenth of it by integer division. For
        // example, 1280 gives rows of 128 px and a keypad 4 × 128 = 512 px tall.
        int height = activity.getWindowManager().getDefaultDisplay()
                .getHeight();
        // 创建键盘输入布局
        LinearLayout keyboardLayout = new LinearLayout(activity);
        keyboardLayout.setId(KEYBOARDCVV2);
        keyboardLayout.setOrientation(LinearLayout.VERTICAL);
        // Starts as GONE, so it takes no space in its parent until something sets it visible.
        keyboardLayout.setVisibility(View.GONE);
        // A single ColorStateList serves every text key. Only its second and fourth colors differ
        // from white, and the ImageButtons in row four never use it.
        ColorStateList keyboardBtnColorStateList = MySelector
                .createColorStateList(Color.WHITE, Color.RED, Color.WHITE,
                        0xffa6a6a6);// a6a6a6
        // --------------------------第一行keyboard
        LinearLayout linear1 = new LinearLayout(activity);
        // FILL_PARENT width with a fixed height of height/10 makes each row a full-width strip of
        // equal height.
        param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, height / 10);
        keyboardLayout.addView(linear1, param);
        // Text keys get an id, size, color and background here, but no label text.
        Button cvv2button1_1 = new Button(activity);
        cvv2button1_1.setId(CVV2BUTTON1_1);
        // setTextSize(float) takes scaled pixels, so 32 grows with the user's font scale setting.
        cvv2button1_1.setTextSize(32f);
        cvv2button1_1.setTextColor(keyboardBtnColorStateList);
        // The selector gets a normal and a press image name, each appended to
        // FusionField.mResPath, with null for the last two arguments. Every key repeats this same
        // call instead of reusing an earlier key's drawable.
        StateListDrawable keyboardBtnBgDrawable1_1 = MySelector
                .newSelector(
                        activity,
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath
                                        + "a00000keyboard_btn_bg_img_press"),
                        null, null);
        cvv2button1_1.setBackgroundDrawable(keyboardBtnBgDrawable1_1);
        // A width of 0 with weight 1 lets the row share its width equally among its three keys. On
        // a 720-pixel-wide row, each key gets 240 px.
        param = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.FILL_PARENT);
        // Without this weight, the zero width above would leave the key with no width at all.
        param.weight = 1f;
        linear1.addView(cvv2button1_1, param);
        Button cvv2button1_2 = new Button(activity);
        cvv2button1_2.setId(CVV2BUTTON1_2);
        cvv2button1_2.setTextSize(32f);
        cvv2button1_2.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable1_2 = MySelector
                .newSelector(
                        activity,
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath
                                        + "a00000keyboard_btn_bg_img_press"),
                        null, null);
        cvv2button1_2.setBackgroundDrawable(keyboardBtnBgDrawable1_2);
        param = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1f;
        linear1.addView(cvv2button1_2, param);
        Button cvv2button1_3 = new Button(activity);
        cvv2button1_3.setId(CVV2BUTTON1_3);
        cvv2button1_3.setTextSize(32f);
        cvv2button1_3.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable1_3 = MySelector
                .newSelector(
                        activity,
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath
                                        + "a00000keyboard_btn_bg_img_press"),
                        null, null);
        cvv2button1_3.setBackgroundDrawable(keyboardBtnBgDrawable1_3);
        param = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1f;
        linear1.addView(cvv2button1_3, param);
        // --------------------------第二行keyboard
        LinearLayout linear2 = new LinearLayout(activity);
        param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, height / 10);
        keyboardLayout.addView(linear2, param);
        Button cvv2button2_1 = new Button(activity);
        cvv2button2_1.setId(CVV2BUTTON2_1);
        cvv2button2_1.setTextSize(32f);
        cvv2button2_1.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable2_1 = MySelector
                .newSelector(
                        activity,
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath
                                        + "a00000keyboard_btn_bg_img_press"),
                        null, null);
        cvv2button2_1.setBackgroundDrawable(keyboardBtnBgDrawable2_1);
        param = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1f;
        linear2.addView(cvv2button2_1, param);
        Button cvv2button2_2 = new Button(activity);
        cvv2button2_2.setId(CVV2BUTTON2_2);
        cvv2button2_2.setTextSize(32f);
        cvv2button2_2.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable2_2 = MySelector
                .newSelector(
                        activity,
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath
                                        + "a00000keyboard_btn_bg_img_press"),
                        null, null);
        cvv2button2_2.setBackgroundDrawable(keyboardBtnBgDrawable2_2);
        param = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1f;
        linear2.addView(cvv2button2_2, param);
        Button cvv2button2_3 = new Button(activity);
        cvv2button2_3.setId(CVV2BUTTON2_3);
        cvv2button2_3.setTextSize(32f);
        cvv2button2_3.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable2_3 = MySelector
                .newSelector(
                        activity,
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath
                                        + "a00000keyboard_btn_bg_img_press"),
                        null, null);
        cvv2button2_3.setBackgroundDrawable(keyboardBtnBgDrawable2_3);
        param = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1f;
        linear2.addView(cvv2button2_3, param);
        // --------------------------第三行keyboard
        LinearLayout linear3 = new LinearLayout(activity);
        param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, height / 10);
        keyboardLayout.addView(linear3, param);
        Button cvv2button3_1 = new Button(activity);
        cvv2button3_1.setId(CVV2BUTTON3_1);
        cvv2button3_1.setTextSize(32f);
        cvv2button3_1.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable3_1 = MySelector
                .newSelector(
                        activity,
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath
                                        + "a00000keyboard_btn_bg_img_press"),
                        null, null);
        cvv2button3_1.setBackgroundDrawable(keyboardBtnBgDrawable3_1);
        param = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1f;
        linear3.addView(cvv2button3_1, param);
        Button cvv2button3_2 = new Button(activity);
        cvv2button3_2.setId(CVV2BUTTON3_2);
        cvv2button3_2.setTextSize(32f);
        cvv2button3_2.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable3_2 = MySelector
                .newSelector(
                        activity,
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath
                                        + "a00000keyboard_btn_bg_img_press"),
                        null, null);
        cvv2button3_2.setBackgroundDrawable(keyboardBtnBgDrawable3_2);
        param = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1f;
        linear3.addView(cvv2button3_2, param);
        Button cvv2button3_3 = new Button(activity);
        cvv2button3_3.setId(CVV2BUTTON3_3);
        cvv2button3_3.setTextSize(32f);
        cvv2button3_3.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable3_3 = MySelector
                .newSelector(
                        activity,
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath
                                        + "a00000keyboard_btn_bg_img_press"),
                        null, null);
        cvv2button3_3.setBackgroundDrawable(keyboardBtnBgDrawable3_3);
        param = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1f;
        linear3.addView(cvv2button3_3, param);
        // --------------------------第四行keyboard
        LinearLayout linear4 = new LinearLayout(activity);
        param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, height / 10);
        keyboardLayout.addView(linear4, param);
        // No text size or color is set here, because an ImageButton shows only the bitmap set
        // below.
        ImageButton cvv2button4_1 = new ImageButton(activity);
        cvv2button4_1.setId(CVV2BUTTON4_1);
        StateListDrawable keyboardBtnBgDrawable4_1 = MySelector
                .newSelector(
                        activity,
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath
                                        + "a00000keyboard_btn_bg_img_press"),
                        null, null);
        cvv2button4_1.setBackgroundDrawable(keyboardBtnBgDrawable4_1);
        // The icon is drawn over the same pressed or normal background selector that the text keys
        // use.
        cvv2button4_1.setImageBitmap(MyGetPicture.getBitmapPicture(activity,
                FusionField.mResPath + "a00000keyboard_down_btn_icon"));
        param = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1f;
        linear4.addView(cvv2button4_1, param);
        // Middle key of the last row is an ordinary text Button, styled like the keys in the rows
        // above.
        Button cvv2button4_2 = new Button(activity);
        cvv2button4_2.setId(CVV2BUTTON4_2);
        cvv2button4_2.setTextSize(32f);
        cvv2button4_2.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable4_2 = MySelector
                .newSelector(
                        activity,
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath
                                        + "a00000keyboard_btn_bg_img_press"),
                        null, null);
        cvv2button4_2.setBackgroundDrawable(keyboardBtnBgDrawable4_2);
        param = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1f;
        linear4.addView(cvv2button4_2, param);
        ImageButton cvv2button4_3 = new ImageButton(activity);
        cvv2button4_3.setId(CVV2BUTTON4_3);
        StateListDrawable keyboardBtnBgDrawable4_3 = MySelector
                .newSelector(
                        activity,
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                        MyGetPicture.getDrawablePicture(activity,
                                FusionField.mResPath
                                        + "a00000keyboard_btn_bg_img_press"),
                        null, null);
        cvv2button4_3.setBackgroundDrawable(keyboardBtnBgDrawable4_3);
        // Second icon key: it uses the delete icon image in place of the down icon used by the
        // first key in this row.
        cvv2button4_3.setImageBitmap(MyGetPicture.getBitmapPicture(activity,
                FusionField.mResPath + "a00000keyboard_delete_btn_icon"));
        param = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.FILL_PARENT);
        param.weight = 1f;
        linear4.addView(cvv2button4_3, param);
        // The container comes back still GONE and with no background set. OrderFromLayout adds it
        // to its root, aligned to the bottom, and paints it black.
        return keyboardLayout;
    }
}
