/*
 * Builds a hidden keypad as a vertical LinearLayout of four rows, each a horizontal LinearLayout
 * holding three equally weighted keys. Rows one to three and the middle key of row four are text
 * Buttons that share one ColorStateList and use text size 12. The first and last keys of row four
 * are ImageButtons showing icons loaded from FusionField.mResPath. No labels or click listeners
 * are set here, so the caller must find the keys by the id constants and supply text and handling.
 * The caller must also make the returned layout visible, since it starts GONE.
 */
package com.brilavia.ui.layout320_480;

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
 * Holds only id constants and one factory method and keeps no state, so each call returns a new,
 * independent view tree.
 */
public class KeyBoardLayout {
	
	/**
	 * Id of the returned container. OrderFromLayout adds this keypad to a tree whose own ids start
	 * at 700001, so this value and the key ids below stay distinct from that screen's ids.
	 */
	public static final int KEYBOARDCVV2 = 73;
	/**
	 * Key ids run from 74 to 85 in row-major order: CVV2BUTTONr_c is row r, column c, and equals
	 * 74 + 3*(r-1) + (c-1). For example, row 3, column 2 gives 74 + 6 + 1 = 81.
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
	 * Builds the whole keypad on each call, using the activity as the Context for every view and
	 * for loading images. Returns the outer layout with all rows already attached, so callers only
	 * need to place it and toggle its visibility.
	 */
	public LinearLayout getKeyBoardCVV2Layout(final Activity activity) {
		LinearLayout.LayoutParams param = null;
		LinearLayout keyboardLayout = new LinearLayout(activity);
	    keyboardLayout.setId( KEYBOARDCVV2 );
	    keyboardLayout.setOrientation( LinearLayout.VERTICAL );
	    // GONE hides the keypad and also removes its height from layout, so a parent that aligns
	    // it to the bottom reserves no space for it until its visibility changes.
	    keyboardLayout.setVisibility( View.GONE );
	    
	    // One ColorStateList instance is reused for all ten text keys. It holds no per-view state,
	    // so sharing it is normal, unlike the background drawables built below for each key.
	    ColorStateList keyboardBtnColorStateList = MySelector.createColorStateList(0xffffffff, 0xffff0000, 0xffffffff, 0xffa6a6a6);
	    LinearLayout linear1 = new LinearLayout(activity);
	    // Each row is 50 raw pixels high rather than a density-scaled size, so the four rows take
	    // 200 pixels at any screen density.
	    param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,50);
	    keyboardLayout.addView(linear1, param);
	    
	    // 1_1
	    Button cvv2button1_1 = new Button(activity);
	    cvv2button1_1.setId( CVV2BUTTON1_1 );
	    cvv2button1_1.setTextSize( 12 );
	    cvv2button1_1.setTextColor(keyboardBtnColorStateList);
	    // A new StateListDrawable is built for every key instead of one shared instance. A single
	    // Drawable carries one set of bounds and state, so sharing it would tie the keys' drawn
	    // states together. The two null arguments leave those selector slots empty.
	    StateListDrawable keyboardBtnBgDrawable1_1 = MySelector.newSelector(activity, MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"),
	    									MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
	    									null, 
	    									null);
	    cvv2button1_1.setBackgroundDrawable(keyboardBtnBgDrawable1_1);
	    // A width of 0 with weight 1 gives each of the three keys an equal third of the row width.
	    // On a 320-pixel-wide row, each key gets about 106 pixels.
	    param = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
	    param.weight = 1;
	    linear1.addView(cvv2button1_1, param);
	    
	    
	    //1_2
	    Button cvv2button1_2 = new Button(activity);
	    cvv2button1_2.setId( CVV2BUTTON1_2 );
	    cvv2button1_2.setTextSize( 12 );
	    cvv2button1_2.setTextColor(keyboardBtnColorStateList);
	    StateListDrawable keyboardBtnBgDrawable1_2 = MySelector.newSelector(activity, MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
				null, 
				null);
	    cvv2button1_2.setBackgroundDrawable(keyboardBtnBgDrawable1_2);
	    param = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
	    param.weight = 1;
	    linear1.addView(cvv2button1_2, param);
	    
	    
	    // 1_3
	    Button cvv2button1_3 = new Button(activity);
	    cvv2button1_3.setId( CVV2BUTTON1_3 );
	    cvv2button1_3.setTextSize( 12 );
	    cvv2button1_3.setTextColor(keyboardBtnColorStateList);
	    StateListDrawable keyboardBtnBgDrawable1_3 = MySelector.newSelector(activity, MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
				null, 
				null);
	    cvv2button1_3.setBackgroundDrawable(keyboardBtnBgDrawable1_3);
	    param = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
	    param.weight = 1;
	    linear1.addView(cvv2button1_3, param);
	    
	    // The second row repeats the first row's pattern with ids 77 to 79. Any change to key
	    // styling has to be made in each copied block.
	    LinearLayout linear2 = new LinearLayout(activity);
	    param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,50);
	    keyboardLayout.addView(linear2, param);
		
		
	    // 2_1
	    Button cvv2button2_1 = new Button(activity);
	    cvv2button2_1.setId( CVV2BUTTON2_1 );
	    cvv2button2_1.setTextSize( 12 );
	    cvv2button2_1.setTextColor(keyboardBtnColorStateList);
	    StateListDrawable keyboardBtnBgDrawable2_1 = MySelector.newSelector(activity, MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
				null, 
				null);
	    cvv2button2_1.setBackgroundDrawable(keyboardBtnBgDrawable2_1);
	    param = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
	    param.weight = 1;
	    linear2.addView(cvv2button2_1, param);
	    
	    
	    // 2_2
	    Button cvv2button2_2 = new Button(activity);
	    cvv2button2_2.setId( CVV2BUTTON2_2 );
	    cvv2button2_2.setTextSize( 12 );
	    cvv2button2_2.setTextColor(keyboardBtnColorStateList);
	    StateListDrawable keyboardBtnBgDrawable2_2 = MySelector.newSelector(activity, MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
				null, 
				null);
	    cvv2button2_2.setBackgroundDrawable(keyboardBtnBgDrawable2_2);
	    param = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
	    param.weight = 1;
	    linear2.addView(cvv2button2_2, param);
	    
	    
	    // 2_3
	    Button cvv2button2_3 = new Button(activity);
	    cvv2button2_3.setId( CVV2BUTTON2_3 );
	    cvv2button2_3.setTextSize( 12 );
	    cvv2button2_3.setTextColor(keyboardBtnColorStateList);
	    StateListDrawable keyboardBtnBgDrawable2_3 = MySelector.newSelector(activity, MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
				null, 
				null);
	    cvv2button2_3.setBackgroundDrawable(keyboardBtnBgDrawable2_3);
	    param = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
	    param.weight = 1;
	    linear2.addView(cvv2button2_3, param);

	    // The third row holds ids 80 to 82 and is built the same way, with the same 50-pixel
	    // height and equal weights.
	    LinearLayout linear3 = new LinearLayout(activity);
	    param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,50);
	    keyboardLayout.addView(linear3, param);
	  
	    
	 // 3_1
	    Button cvv2button3_1 = new Button(activity);
	    cvv2button3_1.setId( CVV2BUTTON3_1 );
	    cvv2button3_1.setTextSize( 12 );
	    cvv2button3_1.setTextColor(keyboardBtnColorStateList);
	    StateListDrawable keyboardBtnBgDrawable3_1 = MySelector.newSelector(activity, MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
				null, 
				null);
	    cvv2button3_1.setBackgroundDrawable(keyboardBtnBgDrawable3_1);
	    param = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
	    param.weight = 1;
	    linear3.addView(cvv2button3_1, param);
	    
	    
	 // 3_2
	    Button cvv2button3_2 = new Button(activity);
	    cvv2button3_2.setId( CVV2BUTTON3_2 );
	    cvv2button3_2.setTextSize( 12 );
	    cvv2button3_2.setTextColor(keyboardBtnColorStateList);
	    StateListDrawable keyboardBtnBgDrawable3_2 = MySelector.newSelector(activity, MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
				null, 
				null);
	    cvv2button3_2.setBackgroundDrawable(keyboardBtnBgDrawable3_2);
	    param = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
	    param.weight = 1;
	    linear3.addView(cvv2button3_2, param);
	    
	    
	    // 3_3
	    Button cvv2button3_3 = new Button(activity);
	    cvv2button3_3.setId( CVV2BUTTON3_3 );
	    cvv2button3_3.setTextSize( 12 );
	    cvv2button3_3.setTextColor(keyboardBtnColorStateList);
	    StateListDrawable keyboardBtnBgDrawable3_3 = MySelector.newSelector(activity, MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
				null, 
				null);
	    cvv2button3_3.setBackgroundDrawable(keyboardBtnBgDrawable3_3);
	    param = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
	    param.weight = 1;
	    linear3.addView(cvv2button3_3, param);

	    // The fourth row mixes key types: its two outer keys are ImageButtons, and the middle key
	    // is a text Button with id 84.
	    LinearLayout linear4 = new LinearLayout(activity);
	    param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,50);
	    keyboardLayout.addView(linear4, param);
	  
	    
	    // 4_1
	    ImageButton cvv2button4_1 = new ImageButton(activity);
	    cvv2button4_1.setId( CVV2BUTTON4_1 );
	    StateListDrawable keyboardBtnBgDrawable4_1 = MySelector.newSelector(activity, MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
				null, 
				null);
	    cvv2button4_1.setBackgroundDrawable(keyboardBtnBgDrawable4_1);
	    // The icon bitmap is loaded by name from the same resource path as the backgrounds. Its
	    // file name is what visually distinguishes this key from the one with id 85.
	    cvv2button4_1.setImageBitmap(MyGetPicture.getBitmapPicture(activity, FusionField.mResPath + "a00000keyboard_down_btn_icon"));
	    param = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
	    param.weight = 1;
	    linear4.addView(cvv2button4_1, param);
	    
	    
	    // 4_2
	    Button cvv2button4_2 = new Button(activity);
	    cvv2button4_2.setId( CVV2BUTTON4_2 );
	    cvv2button4_2.setTextSize( 12 );
	    cvv2button4_2.setTextColor(keyboardBtnColorStateList);
	    StateListDrawable keyboardBtnBgDrawable4_2 = MySelector.newSelector(activity, MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
				null, 
				null);
	    cvv2button4_2.setBackgroundDrawable(keyboardBtnBgDrawable4_2);
	    param = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
	    param.weight = 1;
	    linear4.addView(cvv2button4_2, param);
	    
	    
	    // 4_3
	    ImageButton cvv2button4_3 = new ImageButton(activity);
	    cvv2button4_3.setId( CVV2BUTTON4_3 );
	    StateListDrawable keyboardBtnBgDrawable4_3 = MySelector.newSelector(activity, MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000keyboard_btn_bg_img_press"),
				null, 
				null);
	    cvv2button4_3.setBackgroundDrawable(keyboardBtnBgDrawable4_3);
	    // This last key differs from the first key of the row only in its icon name and its id,
	    // 85.
	    cvv2button4_3.setImageBitmap(MyGetPicture.getBitmapPicture(activity, FusionField.mResPath + "a00000keyboard_delete_btn_icon"));
	    param = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
	    param.weight = 1;
	    linear4.addView(cvv2button4_3, param);
		// Each row was added to keyboardLayout as it was built, so the tree is complete here.
		// Nothing is attached to the activity's window by this method.
		return keyboardLayout;
	}
}
