/*
 * Builds, entirely in code, a hidden four-row keypad: a vertical LinearLayout holding four
 * horizontal rows, each with three keys of equal width. Each row's height is a tenth of the
 * display height read when the method runs, so the whole pad spans about four tenths of the
 * screen. Every key gets a fixed id from the constants below and its own two-image background
 * selector. Text keys also get a text size and a shared colour list, while the bottom row's two
 * outer keys are image buttons with icons. No labels or listeners are attached here, and the pad
 * starts GONE, so it shows only after its visibility is changed.
 */
package com.brilavia.ui.layout640_960;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.MySelector;

/**
 * Holds no state, so each call to getKeyBoardCVV2Layout creates a fresh view tree and one instance
 * can be reused.
 */
public class KeyBoardLayout {
	/**
	 * View ids for the pad and its twelve keys. Keys are numbered row then column, so 74 to 85 run
	 * left to right and top to bottom. The ids are the only handles on the keys once the layout is
	 * returned, so they must stay distinct from any other id set in the same view hierarchy.
	 */
	public static final int KEYBOARDCVV2 = 73; 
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
     * Returns the pad's root. The Activity supplies both the view context and the window manager
     * used to size the rows.
     */
    public LinearLayout getKeyBoardCVV2Layout (Activity context)
    {
    	LinearLayout.LayoutParams param = null;
    	// Pixel height of the default display. The integer division below truncates: for example,
    	// 965 gives rows of 96 px and a pad of 4 × 96 = 384 px.
    	int height = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout keyboardLayout = new LinearLayout(context);
        keyboardLayout.setId(KEYBOARDCVV2);
        
        keyboardLayout.setOrientation(LinearLayout.VERTICAL);
        
        // Because it is GONE rather than INVISIBLE, the pad takes no space in its parent until it
        // is shown.
        keyboardLayout.setVisibility(View.GONE);

        // A ColorStateList holds no per-view state, so one instance serves all ten text keys,
        // unlike the backgrounds below.
        ColorStateList keyboardBtnColorStateList = MySelector.createColorStateList(Color.WHITE, 0xFFff0000, Color.WHITE, 0xFFA6A6A6);
       /////第一层
        LinearLayout linear1 = new LinearLayout(context);
        // A fixed row height of height/10, instead of WRAP_CONTENT, keeps the four rows equal
        // whatever the keys contain.
        param = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, height/10);
        keyboardLayout.addView(linear1, param);
        
        Button cvv2button1_1 = new Button(context);
        cvv2button1_1.setId(CVV2BUTTON1_1);
        cvv2button1_1.setTextSize(14);
        cvv2button1_1.setTextColor(keyboardBtnColorStateList);
        // A new selector is built for every key rather than shared. A Drawable keeps one set of
        // bounds and state, so one instance shared among views would make their pressed states and
        // sizes interfere. The last two selector arguments are passed as null.
        StateListDrawable keyboardBtnBgDrawable1_1 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img"), MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), null, null);
        cvv2button1_1.setBackgroundDrawable(keyboardBtnBgDrawable1_1);
        // Width 0 with weight 1 on each of the three keys splits the row width equally; for
        // example, a 640 px row gives each key about 213 px. FILL_PARENT height makes every key as
        // tall as its row.
        param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        param.weight = 1;
        linear1.addView(cvv2button1_1, param);
        
        Button cvv2button1_2 = new Button(context);
        cvv2button1_2.setId(CVV2BUTTON1_2);
        cvv2button1_2.setTextSize(14);
        cvv2button1_2.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable1_2 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img"), MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), null, null);
        cvv2button1_2.setBackgroundDrawable(keyboardBtnBgDrawable1_2);
        param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        param.weight = 1;
        linear1.addView(cvv2button1_2, param);
        
        Button cvv2button1_3 = new Button(context);
        cvv2button1_3.setId(CVV2BUTTON1_3);
        cvv2button1_3.setTextSize(14);
        cvv2button1_3.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable1_3 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img"), MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), null, null);
        cvv2button1_3.setBackgroundDrawable(keyboardBtnBgDrawable1_3);
        param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        param.weight = 1;
        linear1.addView(cvv2button1_3, param);
        
        /////第二层
        LinearLayout linear2 = new LinearLayout(context);
        // Rows two to four repeat row one's structure except for ids, so a change to key styling
        // must be made in each of the twelve key blocks.
        param = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, height/10);
        keyboardLayout.addView(linear2, param);
        
        Button cvv2button2_1 = new Button(context);
        cvv2button2_1.setId(CVV2BUTTON2_1);
        cvv2button2_1.setTextSize(14);
        cvv2button2_1.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable2_1 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img"), MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), null, null);
        cvv2button2_1.setBackgroundDrawable(keyboardBtnBgDrawable2_1);
        param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        param.weight = 1;
        linear2.addView(cvv2button2_1, param);
        
        Button cvv2button2_2 = new Button(context);
        cvv2button2_2.setId(CVV2BUTTON2_2);
        cvv2button2_2.setTextSize(14);
        cvv2button2_2.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable2_2 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img"), MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), null, null);
        cvv2button2_2.setBackgroundDrawable(keyboardBtnBgDrawable2_2);
        param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        param.weight = 1;
        linear2.addView(cvv2button2_2, param);
        
        Button cvv2button2_3 = new Button(context);
        cvv2button2_3.setId(CVV2BUTTON2_3);
        cvv2button2_3.setTextSize(14);
        cvv2button2_3.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable2_3 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img"), MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), null, null);
        cvv2button2_3.setBackgroundDrawable(keyboardBtnBgDrawable2_3);
        param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        param.weight = 1;
        linear2.addView(cvv2button2_3, param);
        
        /////第三层
        LinearLayout linear3 = new LinearLayout(context);
        param = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, height/10);
        keyboardLayout.addView(linear3, param);
        
        Button cvv2button3_1 = new Button(context);
        cvv2button3_1.setId(CVV2BUTTON3_1);
        cvv2button3_1.setTextSize(14);
        cvv2button3_1.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable3_1 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img"), MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), null, null);
        cvv2button3_1.setBackgroundDrawable(keyboardBtnBgDrawable3_1);
        param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        param.weight = 1;
        linear3.addView(cvv2button3_1, param);
        
        Button cvv2button3_2 = new Button(context);
        cvv2button3_2.setId(CVV2BUTTON3_2);
        cvv2button3_2.setTextSize(14);
        cvv2button3_2.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable3_2 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img"), MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), null, null);
        cvv2button3_2.setBackgroundDrawable(keyboardBtnBgDrawable3_2);
        param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        param.weight = 1;
        linear3.addView(cvv2button3_2, param);
        
        Button cvv2button3_3 = new Button(context);
        cvv2button3_3.setId(CVV2BUTTON3_3);
        cvv2button3_3.setTextSize(14);
        cvv2button3_3.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable3_3 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img"), MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), null, null);
        cvv2button3_3.setBackgroundDrawable(keyboardBtnBgDrawable3_3);
        param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        param.weight = 1;
        linear3.addView(cvv2button3_3, param);
        
        /////第四层
        LinearLayout linear4 = new LinearLayout(context);
        param = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, height/10);
        keyboardLayout.addView(linear4, param);
        
        // This key is an ImageButton rather than a Button: it shows the icon bitmap loaded below
        // and gets no text size or colour list.
        ImageButton cvv2button4_1 = new ImageButton(context);
        cvv2button4_1.setId(CVV2BUTTON4_1);
        StateListDrawable keyboardBtnBgDrawable4_1 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img"), MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), null, null);
        cvv2button4_1.setBackgroundDrawable(keyboardBtnBgDrawable4_1);
        // The icon and the background images are all loaded by name under FusionField.mResPath.
        // Both kinds of key use the same background image pair.
        cvv2button4_1.setImageBitmap(MyGetPicture.getBitmapPicture(context, FusionField.mResPath + "a00000keyboard_down_btn_icon"));
        param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        param.weight = 1;
        linear4.addView(cvv2button4_1, param);
        
        // The middle key of the last row is an ordinary text key, styled like the nine above it.
        Button cvv2button4_2 = new Button(context);
        cvv2button4_2.setId(CVV2BUTTON4_2);
        cvv2button4_2.setTextSize(14);
        cvv2button4_2.setTextColor(keyboardBtnColorStateList);
        StateListDrawable keyboardBtnBgDrawable4_2 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img"), MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), null, null);
        cvv2button4_2.setBackgroundDrawable(keyboardBtnBgDrawable4_2);
        param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        param.weight = 1;
        linear4.addView(cvv2button4_2, param);
        
        // Set up the same way as the first key of this row, with a different icon.
        ImageButton cvv2button4_3 = new ImageButton(context);
        cvv2button4_3.setId(CVV2BUTTON4_3);
        StateListDrawable keyboardBtnBgDrawable4_3 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img"), MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), null, null);
        cvv2button4_3.setBackgroundDrawable(keyboardBtnBgDrawable4_3);
        cvv2button4_3.setImageBitmap(MyGetPicture.getBitmapPicture(context, FusionField.mResPath + "a00000keyboard_delete_btn_icon"));
        param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        param.weight = 1; 
        linear4.addView(cvv2button4_3, param);
       
       // Rows and keys are already attached, so the caller only has to add this root to a parent
       // and change its visibility.
       return keyboardLayout;
    }

}
