/*
 * Builds, in code and without XML, a hidden four-row keypad: a vertical LinearLayout of four
 * horizontal rows with three equal-width keys each. Keys 1_1 through 4_2 are text Buttons (4_2
 * included) that share one text colour list. Keys 4_1 and 4_3 are ImageButtons that show icons
 * instead of text. Every key gets its own two-image background selector loaded through
 * MyGetPicture from FusionField.mResPath. The caller gets the root back and must make it visible,
 * attach it to a parent, and supply key labels and click handling, since none are set here.
 */
package com.brilavia.ui.layout800_1280;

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
 * Stateless factory: each call to getKeyBoardCVV2Layout builds a new view tree, so one instance
 * can be reused or thrown away.
 */
public class KeyBoardLayout { 
	
	/**
	 * The root takes 73 and the twelve keys take 74 to 85 in row order, three per row, so key
	 * rowR_colC is 74 + (R-1)*3 + (C-1); for example 3_2 is 74 + 6 + 1 = 81. A lookup by id
	 * returns the first matching view, so these values must not repeat any other id in the same
	 * window.
	 */
	public final static int KEYBOARDCVV2 = 73;// 数字键盘主布局
	public final static int CVV2BUTTON1_1 = 74;// 数字键盘9宫格键盘
	public final static int CVV2BUTTON1_2 = 75;// 数字键盘9宫格键盘
	public final static int CVV2BUTTON1_3 = 76;// 数字键盘9宫格键盘
	public final static int CVV2BUTTON2_1 = 77;
	public final static int CVV2BUTTON2_2 = 78;
	public final static int CVV2BUTTON2_3 = 79;
	public final static int CVV2BUTTON3_1 = 80;
	public final static int CVV2BUTTON3_2 = 81;
	public final static int CVV2BUTTON3_3 = 82;
	public final static int CVV2BUTTON4_1 = 83;
	public final static int CVV2BUTTON4_2 = 84;
	public final static int CVV2BUTTON4_3 = 85;
	
	/**
	 * Rows and keys are added top to bottom and left to right, and that order alone fixes where
	 * each key appears. It needs a live Activity, because the screen height is read from its
	 * WindowManager.
	 */
	public LinearLayout getKeyBoardCVV2Layout(Activity activity) {
		LinearLayout.LayoutParams param = null;
		// This height sets each row to height / 10 by integer division. On a 1280-pixel display a
		// row is 128 px and the whole pad is 4 * 128 = 512 px.
		int height = activity.getWindowManager().getDefaultDisplay()
				.getHeight();
		LinearLayout keyboardLayout = new LinearLayout(activity);
		keyboardLayout.setId(KEYBOARDCVV2);
		keyboardLayout.setOrientation(LinearLayout.VERTICAL);
		// The pad starts GONE, so it takes no space in its parent until the caller shows it.
		keyboardLayout.setVisibility(View.GONE);
		
		// One colour list serves every text key. Only Buttons 1_1 to 3_3 and 4_2 use it; the two
		// ImageButtons draw icons and have no text colour.
		ColorStateList keyboardBtnColorStateList = MySelector.createColorStateList(Color.WHITE,
				Color.RED, Color.WHITE, Color.rgb(166, 166, 166));
		// 第一行
		LinearLayout linear1 = new LinearLayout(activity);
		// Each row gets a new LayoutParams. Rows fill the parent's width, and their fixed height
		// gives the pad its height, since the root adds no size of its own.
		param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				height / 10);
		keyboardLayout.addView(linear1, param);

		Button cvv2button1_1 = new Button(activity);
		cvv2button1_1.setId(CVV2BUTTON1_1);
		cvv2button1_1.setTextSize(32);
		cvv2button1_1.setTextColor(keyboardBtnColorStateList);
		// Each key builds its own selector instead of sharing one, because a single Drawable
		// instance attached to several views would share one pressed state among them. The last
		// two arguments are null here, while the next button in OrderFromLayout passes a grey
		// image in the final slot.
		StateListDrawable keyboardBtnBgDrawable1_1 = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img_press"), null, null);
		cvv2button1_1.setBackgroundDrawable(keyboardBtnBgDrawable1_1);
		// Width 0 with weight 1 makes the row split its width evenly among its three keys. On an
		// 800-pixel-wide row each key is about 266 px. A new params object is made for every key
		// because LayoutParams are mutable and are owned by the view they are set on.
		param = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear1.addView(cvv2button1_1, param);

		Button cvv2button1_2 = new Button(activity);
		cvv2button1_2.setId(CVV2BUTTON1_2);
		cvv2button1_2.setTextSize(32);
		cvv2button1_2.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable1_2 = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img_press"), null, null);
		cvv2button1_2.setBackgroundDrawable(keyboardBtnBgDrawable1_2);
		param = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear1.addView(cvv2button1_2, param);

		Button cvv2button1_3 = new Button(activity);
		cvv2button1_3.setId(CVV2BUTTON1_3);
		cvv2button1_3.setTextSize(32);
		cvv2button1_3.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable1_3 = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img_press"), null, null);
		cvv2button1_3.setBackgroundDrawable(keyboardBtnBgDrawable1_3);
		param = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear1.addView(cvv2button1_3, param);
		// 第二行
		LinearLayout linear2 = new LinearLayout(activity);
		param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				height / 10);
		keyboardLayout.addView(linear2, param);

		Button cvv2button2_1 = new Button(activity);
		cvv2button2_1.setId(CVV2BUTTON2_1);
		// Text size 32 uses setTextSize(float), which the platform reads as scaled pixels. No text
		// is set on any key in this method.
		cvv2button2_1.setTextSize(32);
		cvv2button2_1.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable2_1 = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img_press"), null, null);
		cvv2button2_1.setBackgroundDrawable(keyboardBtnBgDrawable2_1);
		param = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear2.addView(cvv2button2_1, param);

		Button cvv2button2_2 = new Button(activity);
		cvv2button2_2.setId(CVV2BUTTON2_2);
		cvv2button2_2.setTextSize(32);
		cvv2button2_2.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable2_2 = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img_press"), null, null);
		cvv2button2_2.setBackgroundDrawable(keyboardBtnBgDrawable2_2);
		param = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear2.addView(cvv2button2_2, param);

		Button cvv2button2_3 = new Button(activity);
		cvv2button2_3.setId(CVV2BUTTON2_3);
		cvv2button2_3.setTextSize(32);
		cvv2button2_3.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable2_3 = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img_press"), null, null);
		cvv2button2_3.setBackgroundDrawable(keyboardBtnBgDrawable2_3);
		param = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear2.addView(cvv2button2_3, param);

		// 第三行
		LinearLayout linear3 = new LinearLayout(activity);
		param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				height / 10);
		keyboardLayout.addView(linear3, param);

		Button cvv2button3_1 = new Button(activity);
		cvv2button3_1.setId(CVV2BUTTON3_1);
		cvv2button3_1.setTextSize(32);
		cvv2button3_1.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable3_1 = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img_press"), null, null);
		cvv2button3_1.setBackgroundDrawable(keyboardBtnBgDrawable3_1);
		param = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear3.addView(cvv2button3_1, param);

		Button cvv2button3_2 = new Button(activity);
		cvv2button3_2.setId(CVV2BUTTON3_2);
		cvv2button3_2.setTextSize(32);
		cvv2button3_2.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable3_2 = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img_press"), null, null);
		cvv2button3_2.setBackgroundDrawable(keyboardBtnBgDrawable3_2);
		param = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear3.addView(cvv2button3_2, param);

		Button cvv2button3_3 = new Button(activity);
		cvv2button3_3.setId(CVV2BUTTON3_3);
		cvv2button3_3.setTextSize(32);
		cvv2button3_3.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable3_3 = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img_press"), null, null);
		cvv2button3_3.setBackgroundDrawable(keyboardBtnBgDrawable3_3);
		param = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear3.addView(cvv2button3_3, param);

		// 第四行
		LinearLayout linear4 = new LinearLayout(activity);
		param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				height / 10);
		keyboardLayout.addView(linear4, param);

		// Bottom-left key (83) is an ImageButton, so it gets no text size or colour, only the
		// shared background style plus an icon.
		ImageButton cvv2button4_1 = new ImageButton(activity);
		cvv2button4_1.setId(CVV2BUTTON4_1);
		StateListDrawable keyboardBtnBgDrawable4_1 = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img_press"), null, null);
		cvv2button4_1.setBackgroundDrawable(keyboardBtnBgDrawable4_1);
		// The icon is drawn as the image on top of the state background, so pressing swaps only
		// the background.
		cvv2button4_1.setImageBitmap(MyGetPicture.getBitmapPicture(activity,
				FusionField.mResPath + "a00000keyboard_down_btn_icon"));
		param = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear4.addView(cvv2button4_1, param);

		// Middle key of the last row (84) stays a text Button like the nine keys above it.
		Button cvv2button4_2 = new Button(activity);
		cvv2button4_2.setId(CVV2BUTTON4_2);
		cvv2button4_2.setTextSize(32);
		cvv2button4_2.setTextColor(keyboardBtnColorStateList);
		StateListDrawable keyboardBtnBgDrawable4_2 = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img_press"), null, null);
		cvv2button4_2.setBackgroundDrawable(keyboardBtnBgDrawable4_2);
		param = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear4.addView(cvv2button4_2, param);

		// Bottom-right key (85) mirrors 4_1: an ImageButton with the same backgrounds but a
		// different icon bitmap.
		ImageButton cvv2button4_3 = new ImageButton(activity);
		cvv2button4_3.setId(CVV2BUTTON4_3);
		StateListDrawable keyboardBtnBgDrawable4_3 = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000keyboard_btn_bg_img_press"), null, null);
		cvv2button4_3.setBackgroundDrawable(keyboardBtnBgDrawable4_3);
		cvv2button4_3.setImageBitmap(MyGetPicture.getBitmapPicture(activity,
				FusionField.mResPath + "a00000keyboard_delete_btn_icon"));
		param = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		param.weight = 1;
		linear4.addView(cvv2button4_3, param);

		// The root is returned still GONE and without a parent. OrderFromLayout sets its
		// background to black, pins it to the bottom of its screen, and adds it on top of the
		// scrolling content.
		return keyboardLayout;
	}
}
