/*
 * Builds a hidden vertical keypad in code: four rows of equal height, each holding three keys.
 * Each row is a horizontal LinearLayout whose keys split its width evenly. Rows one to three hold
 * text Buttons; row four has an ImageButton at each end and a text Button in the middle. Every key
 * gets a fixed ID from the constants below so a caller can find it after attaching the layout. The
 * returned container starts GONE, so showing it is up to the code that holds it, such as the order
 * form, which pins it to the bottom of its screen.
 */
package com.brilavia.ui.layout600_1024;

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
 * <p>模块描述: UI.KeyBoard.getCVV2KeyBoardLayout(自定义UI)</p>
 */
public class KeyBoardLayout {

    /**
     * ID of the keypad container, just below the key IDs. The key IDs run 74 to 85 in row order,
     * so row r, column c is 74 + 3*(r-1) + (c-1): row 3, column 2 gives 74 + 6 + 1 = 81, which is
     * CVV2BUTTON3_2.
     */
    public static final int KEYBOARDCVV2 = 73;
    
    /**
     * In each name, the first digit is the row LinearLayout the key is added to and the second is
     * its position from the left within that row.
     */
    public static final int CVV2BUTTON1_1 = 74;
    public static final int CVV2BUTTON1_2= 75;
    public static final int CVV2BUTTON1_3= 76;

    public static final int CVV2BUTTON2_1= 77;
    public static final int CVV2BUTTON2_2= 78;
    public static final int CVV2BUTTON2_3= 79;

    public static final int CVV2BUTTON3_1= 80;
    public static final int CVV2BUTTON3_2= 81;
    public static final int CVV2BUTTON3_3= 82;

    public static final int CVV2BUTTON4_1= 83;
    public static final int CVV2BUTTON4_2= 84;
    public static final int CVV2BUTTON4_3= 85;

	
	/**
	 * Builds a fresh view tree on each call, so two calls give two independent keypads with the
	 * same IDs, and lookups by ID are ambiguous if both sit under one parent. The activity is the
	 * Context for every view and the source of the display height.
	 */
	public  LinearLayout getKeyBoardCVV2Layout(Activity activity) {
		final Activity mainActivity= activity;
		// key board start
		LinearLayout.LayoutParams param = null;
		// Row height is a tenth of the display height in pixels, by integer division: a
		// 1024-pixel-tall display gives 102 per row, and 408 for all four rows.
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		LinearLayout keyboardLayout = new LinearLayout(mainActivity);
		keyboardLayout.setId(KEYBOARDCVV2);
		// Rows stack top to bottom, and the container is set GONE right after, so it takes no
		// space until a caller changes its visibility.
		keyboardLayout.setOrientation(LinearLayout.VERTICAL);
			// 输入密码软键盘
		keyboardLayout.setVisibility(View.GONE); 

		// 定义软键盘按钮资源
		ColorStateList keyboardBtnColorStateList = MySelector.createColorStateList(Color.WHITE, Color.RED, Color.WHITE, 0xffa6a6a6);   		// 默认白色的文字，按下红色
		
		LinearLayout linear1 = new LinearLayout(mainActivity);
		// Each row fills the container's width at the fixed tenth-of-height size. A new
		// LayoutParams object is made for every addView because a child keeps the object it is
		// given, so sharing one instance would tie the sizes of several children together.
		param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,height/10);
		keyboardLayout.addView(linear1 , param) ;
		// No text is set on any key here; only the size 32 and the shared color list are applied,
		// so a label has to be set after the key is found by its ID.
		Button cvv2button1_1 = new Button(mainActivity);
		cvv2button1_1.setId(CVV2BUTTON1_1);
		cvv2button1_1.setTextSize(32);
		cvv2button1_1.setTextColor(keyboardBtnColorStateList);
		// Each key builds its own selector rather than sharing one, because a StateListDrawable
		// tracks the state of the view it draws for, and one instance shared by several keys could
		// show the pressed image on the wrong key. Every key uses the same two image names under
		// FusionField.mResPath, and the last two selector slots are null.
		StateListDrawable keyboardBtnBgDrawable1_1 = MySelector.newSelector(mainActivity,//创建背景 
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img"),   
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),  
				null,  
				null); 
		cvv2button1_1.setBackgroundDrawable(keyboardBtnBgDrawable1_1);
		// Width 0 with weight 1 lets the row hand out its whole width by weight alone, so the
		// three keys get equal thirds: a 600-pixel row gives 200 each.
		param = new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		param.weight=1;
		linear1.addView(cvv2button1_1 , param) ;
		Button cvv2button1_2 = new Button(mainActivity);
		cvv2button1_2.setId(CVV2BUTTON1_2);
		cvv2button1_2.setTextSize(32);
		cvv2button1_2.setTextColor(keyboardBtnColorStateList);
		//定义软键盘按钮背景资源
		StateListDrawable keyboardBtnBgDrawable1_2 = MySelector.newSelector(mainActivity,//创建背景 
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img"),   
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),  
				null,   
				null); 
		cvv2button1_2.setBackgroundDrawable(keyboardBtnBgDrawable1_2);
		param = new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		param.weight=1;
		linear1.addView(cvv2button1_2 , param) ;
		Button cvv2button1_3 = new Button(mainActivity);
		cvv2button1_3.setId(CVV2BUTTON1_3);
		cvv2button1_3.setTextSize(32);
		cvv2button1_3.setTextColor(keyboardBtnColorStateList);
		//定义软键盘按钮背景资源
		StateListDrawable keyboardBtnBgDrawable1_3 = MySelector.newSelector(mainActivity,//创建背景 
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img"),   
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),  
				null,   
				null); 
		cvv2button1_3.setBackgroundDrawable(keyboardBtnBgDrawable1_3);
		param = new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		param.weight=1;
		linear1.addView(cvv2button1_3 , param) ;
		
		// Second row, built the same way as the first, with key IDs 77 to 79 from left to right.
		LinearLayout linear2 = new LinearLayout(mainActivity);
		param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,height/10);
		keyboardLayout.addView(linear2 , param) ;
		Button cvv2button2_1 = new Button(mainActivity);
		cvv2button2_1.setId(CVV2BUTTON2_1);
		cvv2button2_1.setTextSize(32);
		cvv2button2_1.setTextColor(keyboardBtnColorStateList);
		//定义软键盘按钮背景资源
		StateListDrawable keyboardBtnBgDrawable2_1 = MySelector.newSelector(mainActivity,//创建背景 
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img"),   
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),  
				null,   
				null); 
		cvv2button2_1.setBackgroundDrawable(keyboardBtnBgDrawable2_1);
		param = new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		param.weight=1;
		linear2.addView(cvv2button2_1 , param) ;
		Button cvv2button2_2 = new Button(mainActivity);
		cvv2button2_2.setId(CVV2BUTTON2_2);
		cvv2button2_2.setTextSize(32);
		cvv2button2_2.setTextColor(keyboardBtnColorStateList);
		//定义软键盘按钮背景资源
		StateListDrawable keyboardBtnBgDrawable2_2 = MySelector.newSelector(mainActivity,//创建背景 
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img"),   
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),  
				null,   
				null); 
		cvv2button2_2.setBackgroundDrawable(keyboardBtnBgDrawable2_2);
		param = new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		param.weight=1;
		linear2.addView(cvv2button2_2 , param) ;
		Button cvv2button2_3 = new Button(mainActivity);
		cvv2button2_3.setId(CVV2BUTTON2_3);
		cvv2button2_3.setTextSize(32);
		cvv2button2_3.setTextColor(keyboardBtnColorStateList);
		//定义软键盘按钮背景资源
		StateListDrawable keyboardBtnBgDrawable2_3 = MySelector.newSelector(mainActivity,//创建背景 
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img"),   
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),  
				null,   
				null); 
		cvv2button2_3.setBackgroundDrawable(keyboardBtnBgDrawable2_3);
		param = new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		param.weight=1;
		linear2.addView(cvv2button2_3 , param) ;
		
		// Third row, keys 80 to 82 from left to right, identical in size and look.
		LinearLayout linear3 = new LinearLayout(mainActivity);
		param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,height/10);
		keyboardLayout.addView(linear3 , param) ;
		Button cvv2button3_1 = new Button(mainActivity);
		cvv2button3_1.setId(CVV2BUTTON3_1);
		cvv2button3_1.setTextSize(32);
		cvv2button3_1.setTextColor(keyboardBtnColorStateList);
		//定义软键盘按钮背景资源
		StateListDrawable keyboardBtnBgDrawable3_1 = MySelector.newSelector(mainActivity,//创建背景 
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img"),   
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),  
				null,   
				null); 
		cvv2button3_1.setBackgroundDrawable(keyboardBtnBgDrawable3_1);
		param = new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		param.weight=1;
		linear3.addView(cvv2button3_1 , param) ;
		Button cvv2button3_2 = new Button(mainActivity);
		cvv2button3_2.setId(CVV2BUTTON3_2);
		cvv2button3_2.setTextSize(32);
		cvv2button3_2.setTextColor(keyboardBtnColorStateList);
		//定义软键盘按钮背景资源
		StateListDrawable keyboardBtnBgDrawable3_2 = MySelector.newSelector(mainActivity,//创建背景 
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img"),   
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),  
				null,   
				null); 
		cvv2button3_2.setBackgroundDrawable(keyboardBtnBgDrawable3_2);
		param = new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		param.weight=1;
		linear3.addView(cvv2button3_2 , param) ;
		Button cvv2button3_3 = new Button(mainActivity);
		cvv2button3_3.setId(CVV2BUTTON3_3);
		cvv2button3_3.setTextSize(32);
		cvv2button3_3.setTextColor(keyboardBtnColorStateList);
		//定义软键盘按钮背景资源
		StateListDrawable keyboardBtnBgDrawable3_3 = MySelector.newSelector(mainActivity,//创建背景 
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img"),   
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),  
				null,   
				null); 
		cvv2button3_3.setBackgroundDrawable(keyboardBtnBgDrawable3_3);
		param = new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		param.weight=1;
		linear3.addView(cvv2button3_3 , param) ;
		
		
		// The fourth row differs: its outer keys are ImageButtons that show a bitmap instead of
		// text, so they get no text size or color list, only the shared background images.
		LinearLayout linear4 = new LinearLayout(mainActivity);
		param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,height/10);
		keyboardLayout.addView(linear4 , param) ;
		ImageButton cvv2button4_1 = new ImageButton(mainActivity);
		cvv2button4_1.setId(CVV2BUTTON4_1);
		//定义软键盘按钮背景资源
		StateListDrawable keyboardBtnBgDrawable4_1 = MySelector.newSelector(mainActivity,//创建背景 
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img"),   
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),  
				null,   
				null); 
		cvv2button4_1.setBackgroundDrawable(keyboardBtnBgDrawable4_1);
		// The icon is set as the image content and drawn over the selector background, so pressing
		// swaps the background while the icon stays the same.
		cvv2button4_1.setImageBitmap(MyGetPicture.getBitmapPicture(mainActivity,FusionField.mResPath+"a00000keyboard_down_btn_icon"));
		param = new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		param.weight=1;
		linear4.addView(cvv2button4_1 , param) ;
		// The middle key of the last row stays a text Button, styled like the keys in rows one to
		// three.
		Button cvv2button4_2 = new Button(mainActivity);
		cvv2button4_2.setId(CVV2BUTTON4_2);
		cvv2button4_2.setTextSize(32);
		cvv2button4_2.setTextColor(keyboardBtnColorStateList);
		//定义软键盘按钮背景资源
		StateListDrawable keyboardBtnBgDrawable4_2 = MySelector.newSelector(mainActivity,//创建背景 
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img"),   
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),  
				null,   
				null); 
		cvv2button4_2.setBackgroundDrawable(keyboardBtnBgDrawable4_2);
		param = new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		param.weight=1;
		linear4.addView(cvv2button4_2 , param) ;
		ImageButton cvv2button4_3 = new ImageButton(mainActivity);
		cvv2button4_3.setId(CVV2BUTTON4_3);
		//定义软键盘按钮背景资源
		StateListDrawable keyboardBtnBgDrawable4_3 = MySelector.newSelector(mainActivity,//创建背景 
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img"),   
				MyGetPicture.getDrawablePicture(mainActivity,FusionField.mResPath+"a00000keyboard_btn_bg_img_press"),  
				null,   
				null); 
		cvv2button4_3.setBackgroundDrawable(keyboardBtnBgDrawable4_3);
		// The right-hand key takes a second icon resource, also loaded as a plain bitmap, so
		// neither icon has a pressed variant of its own.
		cvv2button4_3.setImageBitmap(MyGetPicture.getBitmapPicture(mainActivity,FusionField.mResPath+"a00000keyboard_delete_btn_icon"));
		param = new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		param.weight=1;
		linear4.addView(cvv2button4_3 , param) ;
		
		// The container is returned with no parent and no layout params of its own, so the caller
		// decides its placement, as the order form does with a bottom-aligned RelativeLayout rule.
		return keyboardLayout;
	}
}
