/*
 * Builds a hidden on-screen keypad of twelve keys and returns it for a parent screen to place. The
 * keypad is a vertical LinearLayout of four rows, and each row is a horizontal LinearLayout
 * holding three equally weighted keys. Every key gets an integer id so code can find it later with
 * findViewById. The text keys share one ColorStateList, while each key builds its own background
 * selector. Row heights come from FusionField.mScreenHeight, so that value must be set before the
 * method runs. The keypad starts as GONE and takes no space until something makes it visible.
 */
package com.brilavia.ui.layout480_800;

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
 * Holds only id constants and one factory method that keeps no state between calls, so creating a
 * fresh instance for each call works, as the order form does.
 */
public class KeyBoardLayout {
	/**
	 * Id of the outer keypad container. The key ids follow it as consecutive values 0x4A to 0x55,
	 * row by row and left to right, so CVV2BUTTONr_c equals 0x4A + 3*(r-1) + (c-1); for example,
	 * row 4 column 2 is 0x4A + 9 + 1 = 0x54. These ids must stay unique within one view hierarchy,
	 * and they do not overlap the 700001 to 700013 ids used by the order form.
	 */
	public static final int KEYBOARDCVV2 = 0x49;
	public static final int CVV2BUTTON1_1 = 0x4A;
	public static final int CVV2BUTTON1_2 = 0x4B;
	public static final int CVV2BUTTON1_3 = 0x4C;

	public static final int CVV2BUTTON2_1 = 0x4D;
	public static final int CVV2BUTTON2_2 = 0x4E;
	public static final int CVV2BUTTON2_3 = 0x4F;

	public static final int CVV2BUTTON3_1 = 0x50;
	public static final int CVV2BUTTON3_2 = 0x51;
	public static final int CVV2BUTTON3_3 = 0x52;

	/**
	 * In the bottom row, ids 4_1 and 4_3 go to image keys with the down and delete icons, and 4_2
	 * goes to the one text key in that row.
	 */
	public static final int CVV2BUTTON4_1 = 0x53;
	public static final int CVV2BUTTON4_2 = 0x54;
	public static final int CVV2BUTTON4_3 = 0x55;

	/**
	 * Builds the keypad from scratch on each call, using the activity as context. Nothing is
	 * cached, so every call returns new views, and one returned instance can be added to a parent
	 * only once. Row height is FusionField.mScreenHeight / 10 in integer pixels: 800 gives 80 per
	 * row and 320 for the whole keypad, while 854 gives 85 and 340.
	 */
	public LinearLayout getKeyBoardCVV2Layout (Activity activity) {
		// One params variable is reassigned for every child. Each addView call keeps the object it
		// was given, so a new instance is made each time instead of changing the previous one.
		LinearLayout.LayoutParams param = null;
		
		// Shared by all ten text keys. A ColorStateList cannot be changed after it is built, so
		// one instance can serve many views, unlike the background drawables below. Which state
		// each of the four colours belongs to is decided inside MySelector.
		ColorStateList keyboardBtnColorStateList = MySelector.createColorStateList(Color.WHITE, 0xFFFF0000, Color.WHITE, 0xFFA6A6A6);
		LinearLayout keyboardLayout = new LinearLayout(activity);
		keyboardLayout.setId(KEYBOARDCVV2);
		keyboardLayout.setOrientation(LinearLayout.VERTICAL);
		// Starts as GONE, not INVISIBLE, so the keypad takes up no space in its parent until it is
		// shown.
		keyboardLayout.setVisibility(View.GONE);
		
		LinearLayout linear1 = new LinearLayout(activity);
		// Each row fills the width and is one tenth of the screen tall. Integer division
		// truncates, so the four rows together can come out up to 3.6 px shorter than 40% of the
		// screen height.
		param = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, FusionField.mScreenHeight / 10);
		keyboardLayout.addView(linear1, param);
		
		Button cvv2button1_1 = new Button(activity);
		cvv2button1_1.setId(CVV2BUTTON1_1);
		// setTextSize(float) reads 30 as scaled pixels, so the key text follows the user's font
		// scale. No key text is set here.
		cvv2button1_1.setTextSize(30);
		cvv2button1_1.setTextColor(keyboardBtnColorStateList);
		
		// Each key builds its own selector instead of sharing one. A Drawable keeps a single set
		// of bounds and state, so one instance set on several keys would draw with whichever key
		// last changed it. The last two selector slots are passed as null.
		StateListDrawable keyboardBtnBgDrawable1_1 = MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), 
				null, null);
		cvv2button1_1.setBackgroundDrawable(keyboardBtnBgDrawable1_1);
		
		// Zero width with weight 1 splits the row's width evenly among the three keys, so a 480 px
		// row gives each key 160 px. FILL_PARENT height makes each key as tall as its row.
		param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		param.weight = 1;
		linear1.addView(cvv2button1_1, param);
		
		Button cvv2button1_2 = new Button(activity);
		cvv2button1_2.setId(CVV2BUTTON1_2);
		cvv2button1_2.setTextSize(30);
		cvv2button1_2.setTextColor(keyboardBtnColorStateList);
		final StateListDrawable keyboardBtnBgDrawable1_2 = MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), 
				null, null);
		cvv2button1_2.setBackgroundDrawable(keyboardBtnBgDrawable1_2);
		param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		param.weight = 1;
		linear1.addView(cvv2button1_2, param);
		
		Button cvv2button1_3 = new Button(activity);
		cvv2button1_3.setId(CVV2BUTTON1_3);
		cvv2button1_3.setTextSize(30);
		cvv2button1_3.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable1_3 = MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), 
				null, null);
		cvv2button1_3.setBackgroundDrawable(keyboardBtnBgDrawable1_3);
		param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		param.weight = 1;
		linear1.addView(cvv2button1_3, param);
		
		
		
		// The second row repeats the first row's pattern with its own ids, at the same one-tenth
		// height.
		LinearLayout linear2 = new LinearLayout(activity);
		param = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, FusionField.mScreenHeight / 10);
		keyboardLayout.addView(linear2, param);
		
		Button cvv2button2_1 = new Button(activity);
		cvv2button2_1.setId(CVV2BUTTON2_1);
		cvv2button2_1.setTextSize(30);
		cvv2button2_1.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable2_1 = MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), 
				null, null);
		cvv2button2_1.setBackgroundDrawable(keyboardBtnBgDrawable2_1);
		param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		param.weight = 1;
		linear2.addView(cvv2button2_1, param);
		
		Button cvv2button2_2 = new Button(activity);
		cvv2button2_2.setId(CVV2BUTTON2_2);
		cvv2button2_2.setTextSize(30);
		cvv2button2_2.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable2_2 = MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), 
				null, null);
		cvv2button2_2.setBackgroundDrawable(keyboardBtnBgDrawable2_2);
		param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		param.weight = 1;
		linear2.addView(cvv2button2_2, param);
		
		Button cvv2button2_3 = new Button(activity);
		cvv2button2_3.setId(CVV2BUTTON2_3);
		cvv2button2_3.setTextSize(30);
		cvv2button2_3.setTextColor(keyboardBtnColorStateList);
		final StateListDrawable keyboardBtnBgDrawable2_3 = MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), 
				null, null);
		
		cvv2button2_3.setBackgroundDrawable(keyboardBtnBgDrawable2_3);
		param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		param.weight = 1;
		linear2.addView(cvv2button2_3, param);
		
		
		
		// The third row uses the same height rule, so all four rows stay equal in height.
		LinearLayout linear3 = new LinearLayout(activity);
		param = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, FusionField.mScreenHeight / 10);
		keyboardLayout.addView(linear3, param);
		
		
		Button cvv2button3_1 = new Button(activity);
		cvv2button3_1.setId(CVV2BUTTON3_1);
		cvv2button3_1.setTextSize(30);
		cvv2button3_1.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable3_1 = MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), 
				null, null);
		cvv2button3_1.setBackgroundDrawable(keyboardBtnBgDrawable3_1);
		param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		param.weight = 1;
		linear3.addView(cvv2button3_1, param);
		
		Button cvv2button3_2 = new Button(activity);
		cvv2button3_2.setId(CVV2BUTTON3_2);
		cvv2button3_2.setTextSize(30);
		cvv2button3_2.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable3_2 = MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), 
				null, null);
		cvv2button3_2.setBackgroundDrawable(keyboardBtnBgDrawable3_2);
		param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		param.weight = 1;
		linear3.addView(cvv2button3_2, param);
		
		Button cvv2button3_3 = new Button(activity);
		cvv2button3_3.setId(CVV2BUTTON3_3);
		cvv2button3_3.setTextSize(30);
		cvv2button3_3.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable3_3 = MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), 
				null, null);
		cvv2button3_3.setBackgroundDrawable(keyboardBtnBgDrawable3_3);
		param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		param.weight = 1;
		linear3.addView(cvv2button3_3, param);
		
		
		
		// The bottom row mixes two ImageButtons with one text Button. All three still use weight
		// 1, so their widths match the keys in the rows above.
		LinearLayout linear4 = new LinearLayout(activity);
		param = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, FusionField.mScreenHeight / 10);
		keyboardLayout.addView(linear4, param);
		
		
		// An ImageButton has no text colour or size, so only the background selector and an icon
		// bitmap are applied to it.
		ImageButton cvv2button4_1 = new ImageButton(activity);
		cvv2button4_1.setId(CVV2BUTTON4_1);
		StateListDrawable keyboardBtnBgDrawable4_1 = MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), 
				null, null);
		cvv2button4_1.setBackgroundDrawable(keyboardBtnBgDrawable4_1);
		// setImageBitmap draws the icon as the button's content on top of the background selector,
		// scaled to fit and centred by the ImageView default.
		cvv2button4_1.setImageBitmap(MyGetPicture.getBitmapPicture(activity, FusionField.mResPath + "a00000keyboard_down_btn_icon"));
		param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		param.weight = 1;
		linear4.addView(cvv2button4_1, param);
		
		Button cvv2button4_2 = new Button(activity);
		cvv2button4_2.setId(CVV2BUTTON4_2);
		cvv2button4_2.setTextSize(30);
		cvv2button4_2.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable4_2 = MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), 
				null, null);
		cvv2button4_2.setBackgroundDrawable(keyboardBtnBgDrawable4_2);
		param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		param.weight = 1;
		linear4.addView(cvv2button4_2, param);
		
		ImageButton cvv2button4_3 = new ImageButton(activity);
		cvv2button4_3.setId(CVV2BUTTON4_3);
		StateListDrawable keyboardBtnBgDrawable4_3 = MySelector.newSelector(activity, 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"), 
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"), 
				null, null);
		cvv2button4_3.setBackgroundDrawable(keyboardBtnBgDrawable4_3);
		cvv2button4_3.setImageBitmap(MyGetPicture.getBitmapPicture(activity, FusionField.mResPath + "a00000keyboard_delete_btn_icon"));
		param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		param.weight = 1;
		linear4.addView(cvv2button4_3, param);

		// The returned layout has no layout params of its own, so the parent's addView supplies
		// its size and position, as the order form does by pinning it to the bottom.
		return keyboardLayout;
	}
}
