/*
 * Builds, entirely in code, a hidden key pad: a vertical LinearLayout of four horizontal rows,
 * each holding three keys of equal width. Every view gets a fixed id from the constants below, so
 * code holding the returned view can look up the container and each key by id. Ten keys are text
 * Buttons that share one ColorStateList and a 20sp text size. The first and last keys of the
 * bottom row are ImageButtons that show icons instead. The pad is created GONE, so whoever adds it
 * must make it visible.
 */
package com.brilavia.ui.layout540_960;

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
 * Holds no state; each call to getKeyBoardCVV2Layout builds a fresh set of views for the given
 * Activity.
 */
public class KeyBoardLayout {
	
	/**
	 * Id of the returned container. The twelve key ids follow it as the consecutive values 74 to
	 * 85, in row-major order.
	 */
	public static final int KEYBOARDCVV2 = 73;
	/**
	 * Key ids follow the pattern 74 + (row - 1) * 3 + (column - 1). For example, row 3, column 2
	 * gives 74 + 6 + 1 = 81, which is CVV2BUTTON3_2.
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
	 * In the bottom row, 83 and 85 go to ImageButtons and 84 to a text Button.
	 */
	public static final int CVV2BUTTON4_1 = 83;
	public static final int CVV2BUTTON4_2 = 84;
	public static final int CVV2BUTTON4_3 = 85;


	/**
	 * 获取键盘布局
	 */
	public LinearLayout getKeyBoardCVV2Layout(Activity context) {
		// Reassigned for every child. addView keeps the params object it is handed as that child's
		// layout params, so a new instance is made each time instead of changing one already in
		// use.
		LinearLayout.LayoutParams param = null;
		// Display height in pixels, read once. Each of the four rows is height / 10 tall, using
		// integer division. On a 960-pixel display every row is 96 px and the whole pad is 384 px,
		// two fifths of the screen. On a display under 10 px tall the rows would get zero height.
		int height = context.getWindowManager().getDefaultDisplay().getHeight();
		// 定义键盘布局文件
		LinearLayout keyboardLayout = new LinearLayout(context);
		// 设置布局文件的id
		keyboardLayout.setId(KEYBOARDCVV2);
		// Vertical, so the four row layouts stack top to bottom in the order they are added.
		keyboardLayout.setOrientation(LinearLayout.VERTICAL);
		// Hidden on creation. A GONE view takes no space in its parent until it is switched to
		// VISIBLE.
		keyboardLayout.setVisibility(View.GONE);

		// 设置键盘按钮文字颜色
		ColorStateList keyboardBtnColorStateList = MySelector.createColorStateList(Color.WHITE, Color.RED, Color.WHITE, 0xffa6a6a6);

		//定义第一排布局文件
		LinearLayout linear1 = new LinearLayout(context);
		// 设置布局文件的参数，主要是高度
		param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, height/10);
		// 往布局文件加入控件
		keyboardLayout.addView(linear1, param);

		// 定义1-1按钮
		Button cvv2button1_1 = new Button(context);
		//设置id
		cvv2button1_1.setId(CVV2BUTTON1_1);
		// 设置按钮文字大小
		cvv2button1_1.setTextSize(20f);
		// 设置按钮文字颜色
		cvv2button1_1.setTextColor(keyboardBtnColorStateList);
		// 设置按钮样式，分别为按下状态和抬起状态
        StateListDrawable keyboardBtnBgDrawable1_1 = MySelector.newSelector(
        		context,MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null,null);
        // Each key gets its own selector instance. A Drawable holds a single set of bounds and
        // state, so one instance shared by several views would let them disturb each other. The
        // ColorStateList, by contrast, is immutable and is shared by all the text keys.
        cvv2button1_1.setBackgroundDrawable(keyboardBtnBgDrawable1_1);
		// 设置按钮属性
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
		// Width 0 with weight 1 on all three keys splits the row width equally. On a
		// 540-pixel-wide row each key gets 180 px, and the FILL_PARENT height makes each key as
		// tall as its row.
		param.weight = 1;
		// 往布局文件加入控件
		linear1.addView(cvv2button1_1, param);

		// 定义1-2按钮
		Button cvv2button1_2 = new Button(context);
		//设置id
		cvv2button1_2.setId(CVV2BUTTON1_2);
		// 设置按钮文字大小
		cvv2button1_2.setTextSize(20f);
		// 设置按钮文字颜色
		cvv2button1_2.setTextColor(keyboardBtnColorStateList);
		// 设置按钮样式，分别为按下状态和抬起状态
        StateListDrawable keyboardBtnBgDrawable1_2 = MySelector.newSelector(
        		context,MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null,null);
        cvv2button1_2.setBackgroundDrawable(keyboardBtnBgDrawable1_2);
		// 设置按钮属性
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
		// The same weight as the key before it keeps the three columns equal; giving one key a
		// larger weight would widen only that key.
		param.weight = 1;
		// 往布局文件加入控件
		linear1.addView(cvv2button1_2, param);

		// 定义1-3按钮
		Button cvv2button1_3 = new Button(context);
		//设置id
		cvv2button1_3.setId(CVV2BUTTON1_3);
		// 设置按钮文字大小
		cvv2button1_3.setTextSize(20f);
		// 设置按钮文字颜色
		cvv2button1_3.setTextColor(keyboardBtnColorStateList);
		// 设置按钮样式，分别为按下状态和抬起状态
        StateListDrawable keyboardBtnBgDrawable1_3 = MySelector.newSelector(
        		context,MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null,null);
        cvv2button1_3.setBackgroundDrawable(keyboardBtnBgDrawable1_3);
		// 设置按钮属性
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
		// The third key completes row one, whose key ids are 74 to 76.
		param.weight = 1;
		// 往布局文件加入控件
		linear1.addView(cvv2button1_3, param);

		//定义第二排布局文件
		LinearLayout linear2 = new LinearLayout(context);
		// 设置布局文件的参数，主要是高度
		param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, height/10);
		// 往布局文件加入控件
		keyboardLayout.addView(linear2, param);

		// 定义2-1按钮
		Button cvv2button2_1 = new Button(context);
		//设置id
		cvv2button2_1.setId(CVV2BUTTON2_1);
		// 设置按钮文字大小
		cvv2button2_1.setTextSize(20f);
		// 设置按钮文字颜色
		cvv2button2_1.setTextColor(keyboardBtnColorStateList);
		// 设置按钮样式，分别为按下状态和抬起状态
        StateListDrawable keyboardBtnBgDrawable2_1 = MySelector.newSelector(
        		context,MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null,null);
        // Same styling as the keys in row one. Each block sets its own colour, size and
        // background, so a change to any of these must be repeated for all twelve keys.
        cvv2button2_1.setBackgroundDrawable(keyboardBtnBgDrawable2_1);
		// 设置按钮属性
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
		// Keys are added left to right, so 2_1 is the leftmost key of the second row.
		param.weight = 1;
		// 往布局文件加入控件
		linear2.addView(cvv2button2_1, param);

		// 定义2-2按钮
		Button cvv2button2_2 = new Button(context);
		//设置id
		cvv2button2_2.setId(CVV2BUTTON2_2);
		// 设置按钮文字大小
		cvv2button2_2.setTextSize(20f);
		// 设置按钮文字颜色
		cvv2button2_2.setTextColor(keyboardBtnColorStateList);
		// 设置按钮样式，分别为按下状态和抬起状态
        StateListDrawable keyboardBtnBgDrawable2_2 = MySelector.newSelector(
        		context,MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null,null);
        cvv2button2_2.setBackgroundDrawable(keyboardBtnBgDrawable2_2);
		// 设置按钮属性
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
		// Equal weight again, keeping row two's columns lined up under row one's.
		param.weight = 1;
		// 往布局文件加入控件
		linear2.addView(cvv2button2_2, param);

		// 定义2-3按钮
		Button cvv2button2_3 = new Button(context);
		//设置id
		cvv2button2_3.setId(CVV2BUTTON2_3);
		// 设置按钮文字大小
		cvv2button2_3.setTextSize(20f);
		// 设置按钮文字颜色
		cvv2button2_3.setTextColor(keyboardBtnColorStateList);
		// 设置按钮样式，分别为按下状态和抬起状态
        StateListDrawable keyboardBtnBgDrawable2_3 = MySelector.newSelector(
        		context,MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null,null);
        cvv2button2_3.setBackgroundDrawable(keyboardBtnBgDrawable2_3);
		// 设置按钮属性
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
		// The last key of row two, whose ids run from 77 to 79.
		param.weight = 1;
		// 往布局文件加入控件
		linear2.addView(cvv2button2_3, param);

		//定义第三排布局文件
		LinearLayout linear3 = new LinearLayout(context);
		// 设置布局文件的参数，主要是高度
		param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, height/10);
		// 往布局文件加入控件
		keyboardLayout.addView(linear3, param);

		// 定义3-1按钮
		Button cvv2button3_1 = new Button(context);
		//设置id
		cvv2button3_1.setId(CVV2BUTTON3_1);
		// 设置按钮文字大小
		cvv2button3_1.setTextSize(20f);
		// 设置按钮文字颜色
		cvv2button3_1.setTextColor(keyboardBtnColorStateList);
		// 设置按钮样式，分别为按下状态和抬起状态
        StateListDrawable keyboardBtnBgDrawable3_1 = MySelector.newSelector(
        		context,MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null,null);
        // Third row, same construction, with ids 80 to 82.
        cvv2button3_1.setBackgroundDrawable(keyboardBtnBgDrawable3_1);
		// 设置按钮属性
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
		param.weight = 1;
		// 往布局文件加入控件
		linear3.addView(cvv2button3_1, param);

		// 定义3-2按钮
		Button cvv2button3_2 = new Button(context);
		//设置id
		cvv2button3_2.setId(CVV2BUTTON3_2);
		// 设置按钮文字大小
		cvv2button3_2.setTextSize(20f);
		// 设置按钮文字颜色
		cvv2button3_2.setTextColor(keyboardBtnColorStateList);
		// 设置按钮样式，分别为按下状态和抬起状态
        StateListDrawable keyboardBtnBgDrawable3_2 = MySelector.newSelector(
        		context,MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null,null);
        cvv2button3_2.setBackgroundDrawable(keyboardBtnBgDrawable3_2);
		// 设置按钮属性
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
		// The middle key of row three, lined up with the middle keys above it by equal weights.
		param.weight = 1;
		// 往布局文件加入控件
		linear3.addView(cvv2button3_2, param);

		// 定义3-3按钮
		Button cvv2button3_3 = new Button(context);
		//设置id
		cvv2button3_3.setId(CVV2BUTTON3_3);
		// 设置按钮文字大小
		cvv2button3_3.setTextSize(20f);
		// 设置按钮文字颜色
		cvv2button3_3.setTextColor(keyboardBtnColorStateList);
		// 设置按钮样式，分别为按下状态和抬起状态
        StateListDrawable keyboardBtnBgDrawable3_3 = MySelector.newSelector(
        		context,MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null,null);
        cvv2button3_3.setBackgroundDrawable(keyboardBtnBgDrawable3_3);
		// 设置按钮属性
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
		// Closes row three; the bottom row that follows mixes image keys with a text key.
		param.weight = 1;
		// 往布局文件加入控件
		linear3.addView(cvv2button3_3, param);
		
		//定义第四排布局文件
		LinearLayout linear4 = new LinearLayout(context);
		// 设置布局文件的参数，主要是高度
		param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, height/10);
		// 往布局文件加入控件
		keyboardLayout.addView(linear4, param);

		// 定义4-1按钮
		ImageButton cvv2button4_1 = new ImageButton(context);
		//设置id
		cvv2button4_1.setId(CVV2BUTTON4_1);
	    //按钮的背景
		StateListDrawable keyboardBtnBgDrawable4_1 = MySelector.newSelector(
        		context,MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null,null);
		// An ImageButton gets only the background selector and an icon bitmap. No text size or
		// colour is set because it shows no text.
		cvv2button4_1.setBackgroundDrawable(keyboardBtnBgDrawable4_1);
		//按钮的图标
		cvv2button4_1.setImageBitmap(MyGetPicture.getBitmapPicture(context,FusionField.mResPath + "a00000keyboard_down_btn_icon"));
		// 设置按钮属性
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
		// Same weight as the text keys, so the icon keys stay as wide as their neighbours in the
		// bottom row.
		param.weight = 1;
		// 往布局文件加入控件
		linear4.addView(cvv2button4_1, param);

		// 定义4-2按钮
		Button cvv2button4_2 = new Button(context);
		//设置id
		cvv2button4_2.setId(CVV2BUTTON4_2);
		// 设置按钮文字大小
		cvv2button4_2.setTextSize(20f);
		// 设置按钮文字颜色
		cvv2button4_2.setTextColor(keyboardBtnColorStateList);
		// 设置按钮样式，分别为按下状态和抬起状态
		StateListDrawable keyboardBtnBgDrawable4_2 = MySelector.newSelector(
        		context,MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null,null);
		// The middle bottom key is the only text key in row four.
		cvv2button4_2.setBackgroundDrawable(keyboardBtnBgDrawable4_2);
		// 设置按钮属性
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
		// The middle key of the bottom row, between the two icon keys.
		param.weight = 1;
		// 往布局文件加入控件
		linear4.addView(cvv2button4_2, param);

		// 定义4-3按钮
		ImageButton cvv2button4_3 = new ImageButton(context);
		//设置id
		cvv2button4_3.setId(CVV2BUTTON4_3);
	    //按钮的背景
		StateListDrawable keyboardBtnBgDrawable4_3 = MySelector.newSelector(
        		context,MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img"),
                MyGetPicture.getDrawablePicture(context,FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
                null,null);
		// Right-hand bottom key, built like 4_1 but with a different icon bitmap.
		cvv2button4_3.setBackgroundDrawable(keyboardBtnBgDrawable4_3);
		//按钮的图标
		cvv2button4_3.setImageBitmap(MyGetPicture.getBitmapPicture(context,FusionField.mResPath + "a00000keyboard_delete_btn_icon"));
		// 设置按钮属性
		param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
		// Equal weight keeps this icon key the same width as 4_1 on the opposite side.
		param.weight = 1;
		// 往布局文件加入控件
		linear4.addView(cvv2button4_3, param);

		// Returned still GONE and with no click listeners attached. The caller adds it to a parent
		// and reaches each key through the ids above.
		return keyboardLayout;
	}

}
