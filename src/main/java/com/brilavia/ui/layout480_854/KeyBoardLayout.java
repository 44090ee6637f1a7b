/*
 * Builds a hidden keypad of four rows by three keys in code and returns it as one vertical
 * LinearLayout. Each row is a horizontal LinearLayout one tenth of the screen height tall. Each
 * key takes an equal third of its row through zero width and weight 1. The ten Button keys share
 * one text color list and get no label here. Every key gets a selector of the normal and pressed
 * images found under FusionField.mResPath. Other code reaches the root and the keys through the ID
 * constants, since nothing else links them.
 */
package com.brilavia.ui.layout480_854;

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
 * Holds no state of its own; the int constants are the only tie between the views built here and
 * code that looks them up by ID.
 */
public class KeyBoardLayout {
	/**
	 * ID of the keypad root; a caller needs it to find the keypad and switch it from GONE to
	 * visible.
	 */
	public static final int KEYBOARDCVV2 = 73;
	/**
	 * Key IDs run in row-major order: CVV2BUTTONr_c is row r, column c, so its value is 74 +
	 * (r-1)*3 + (c-1); for row 4, column 2 that is 74 + 9 + 1 = 84, and the last key, row 4 column
	 * 3, is 85.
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
	 * Row 4 is the only row that mixes key types: 83 and 85 are ImageButtons showing icons, while
	 * 84 is a text Button like the nine above it.
	 */
	public static final int CVV2BUTTON4_1 = 83;
	public static final int CVV2BUTTON4_2 = 84;
	public static final int CVV2BUTTON4_3 = 85;

	/**
	 * Builds a new view tree on every call, so calling it twice for one window yields two sets of
	 * views carrying the same IDs.
	 */
	public LinearLayout getKeyBoardCVV2Layout(Activity context){
		// Reused as a variable for every addView, but each addView gets a freshly built
		// LayoutParams object, because a view keeps the object it is given.
		LinearLayout.LayoutParams param = null;
		ColorStateList keyboardBtnColorStateList=MySelector.createColorStateList(0xffffffff, 0xffff0000, 0xffffffff,0xffa6a6a6);
		LinearLayout keyboardLayout = new LinearLayout(context);
		keyboardLayout.setId(KEYBOARDCVV2);
		keyboardLayout.setOrientation(LinearLayout.VERTICAL);
		// GONE hides the keypad and also removes it from layout, so it takes no space until a
		// caller makes it visible.
		keyboardLayout.setVisibility(View.GONE);

		LinearLayout linear1 = new LinearLayout(context);
		// Row height is an integer tenth of FusionField.mScreenHeight, so the four rows together
		// take about 40% of it; with a height of 854 each row is 85 pixels and the keypad 340. If
		// mScreenHeight is 0 when this runs, every row is 0 tall.
		param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, FusionField.mScreenHeight/10);
		keyboardLayout.addView(linear1, param);
		//btn
		Button cvv2button1_1 = new Button(context);
		cvv2button1_1.setId(CVV2BUTTON1_1);
		// setTextSize with one argument uses scaled pixels, so the label grows with the user's
		// font scale while the row height stays a fixed pixel count.
		cvv2button1_1.setTextSize(30);
		cvv2button1_1.setTextColor(keyboardBtnColorStateList);
		// Only the normal and pressed images are given; the focused and disabled slots get null.
		StateListDrawable keyboardBtnBgDrawable = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img"),//normal
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),//pressed
				null,//focused
				null);//unable
		cvv2button1_1.setBackgroundDrawable(keyboardBtnBgDrawable);
		// Zero width with weight 1 makes the row share its full width equally among its three
		// keys, whatever their text or image; a 480-pixel row gives each key 160 pixels.
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
		param.weight = 1;
		// Order of the addView calls sets the left-to-right order of keys in the row.
		linear1.addView(cvv2button1_1,param);

		Button cvv2button1_2 = new Button(context);
		cvv2button1_2.setId(CVV2BUTTON1_2);
		cvv2button1_2.setTextSize(30);
		cvv2button1_2.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable1_2 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img"),// normal
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),//pressed
				null,//focused
				null);//unable
		cvv2button1_2.setBackgroundDrawable(keyboardBtnBgDrawable1_2);
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear1.addView(cvv2button1_2,param);

		Button cvv2button1_3 = new Button(context);
		cvv2button1_3.setId(CVV2BUTTON1_3);
		cvv2button1_3.setTextSize(30);
		cvv2button1_3.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable1_3 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img"),// normal
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),//pressed
				null,//focused
				null);//unable
		cvv2button1_3.setBackgroundDrawable(keyboardBtnBgDrawable1_3);
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear1.addView(cvv2button1_3,param);


		// Rows 2 and 3 follow the row-1 pattern step for step; only the IDs and variable names
		// differ.
		LinearLayout linear2 = new LinearLayout(context);
		param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, FusionField.mScreenHeight/10);
		keyboardLayout.addView(linear2, param);
		//btn
		Button cvv2button2_1 = new Button(context);
		cvv2button2_1.setId(CVV2BUTTON2_1);
		cvv2button2_1.setTextSize(30);
		cvv2button2_1.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable2_1 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img"),// normal
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),//pressed
				null,//focused
				null);//unable
		cvv2button2_1.setBackgroundDrawable(keyboardBtnBgDrawable2_1);
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear2.addView(cvv2button2_1,param);

		Button cvv2button2_2 = new Button(context);
		cvv2button2_2.setId(CVV2BUTTON2_2);
		cvv2button2_2.setTextSize(30);
		cvv2button2_2.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable2_2 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img"),// normal
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),//pressed
				null,//focused
				null);//unable
		cvv2button2_2.setBackgroundDrawable(keyboardBtnBgDrawable2_2);
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear2.addView(cvv2button2_2,param);

		Button cvv2button2_3 = new Button(context);
		cvv2button2_3.setId(CVV2BUTTON2_3);
		cvv2button2_3.setTextSize(30);
		cvv2button2_3.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable2_3 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img"),// normal
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),//pressed
				null,//focused
				null);//unable
		cvv2button2_3.setBackgroundDrawable(keyboardBtnBgDrawable2_3);
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear2.addView(cvv2button2_3,param);

		LinearLayout linear3 = new LinearLayout(context);
		param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, FusionField.mScreenHeight/10);
		keyboardLayout.addView(linear3, param);
		//btn
		Button cvv2button3_1 = new Button(context);
		cvv2button3_1.setId(CVV2BUTTON3_1);
		cvv2button3_1.setTextSize(30);
		cvv2button3_1.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable3_1 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img"),// normal
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),//pressed
				null,//focused
				null);//unable
		cvv2button3_1.setBackgroundDrawable(keyboardBtnBgDrawable3_1);
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear3.addView(cvv2button3_1,param);

		Button cvv2button3_2 = new Button(context);
		cvv2button3_2.setId(CVV2BUTTON3_2);
		cvv2button3_2.setTextSize(30);
		cvv2button3_2.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable3_2 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img"),// normal
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),//pressed
				null,//focused
				null);//unable
		cvv2button3_2.setBackgroundDrawable(keyboardBtnBgDrawable3_2);
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear3.addView(cvv2button3_2,param);

		Button cvv2button3_3 = new Button(context);
		cvv2button3_3.setId(CVV2BUTTON3_3);
		cvv2button3_3.setTextSize(30);
		cvv2button3_3.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable3_3 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img"),// normal
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),//pressed
				null,//focused
				null);//unable
		cvv2button3_3.setBackgroundDrawable(keyboardBtnBgDrawable3_3);
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear3.addView(cvv2button3_3,param);

		LinearLayout linear4 = new LinearLayout(context);
		param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, FusionField.mScreenHeight/10);
		keyboardLayout.addView(linear4, param);
		//btn
		ImageButton cvv2button4_1 = new ImageButton(context);
		cvv2button4_1.setId(CVV2BUTTON4_1);
		StateListDrawable keyboardBtnBgDrawable4_1 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img"),// normal
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),//pressed
				null,//focused
				null);//unable
		cvv2button4_1.setBackgroundDrawable(keyboardBtnBgDrawable4_1);
		// The icon is the foreground image, drawn on top of the normal or pressed background.
		cvv2button4_1.setImageBitmap(MyGetPicture.getBitmapPicture(context, FusionField.mResPath+"a00000keyboard_down_btn_icon"));
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear4.addView(cvv2button4_1,param);

		// Middle key of the last row is a text Button set up exactly like the keys of rows 1 to 3.
		Button cvv2button4_2 = new Button(context);
		cvv2button4_2.setId(CVV2BUTTON4_2);
		cvv2button4_2.setTextSize(30);
		cvv2button4_2.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable4_2 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img"),// normal
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),//pressed
				null,//focused
				null);//unable
		cvv2button4_2.setBackgroundDrawable(keyboardBtnBgDrawable4_2);
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear4.addView(cvv2button4_2,param);

		ImageButton cvv2button4_3 = new ImageButton(context);
		cvv2button4_3.setId(CVV2BUTTON4_3);
		StateListDrawable keyboardBtnBgDrawable4_3 = MySelector.newSelector(context, MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img"),// normal
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),//pressed
				null,//focused
				null);//unable
		cvv2button4_3.setBackgroundDrawable(keyboardBtnBgDrawable4_3);
		// Built the same way as the first key of this row, but with a different icon.
		cvv2button4_3.setImageBitmap(MyGetPicture.getBitmapPicture(context, FusionField.mResPath+"a00000keyboard_delete_btn_icon"));
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear4.addView(cvv2button4_3,param);
		// Returns only the root; no click listeners are set here, so the caller attaches them and
		// adds the root to its own parent.
		return keyboardLayout;
	}

}
