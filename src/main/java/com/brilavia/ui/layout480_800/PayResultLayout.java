/*
 * Builds the payment result screen in code and returns it unattached: a RelativeLayout with a
 * background picture, the shared title bar from TopLayout pinned to the top, a centred result text
 * under the bar and a full-width confirm button under the text. The vertical order comes from
 * chained BELOW rules, so each view's id must be set before a later rule names it. The ids are
 * public so that code holding the returned view can find the text and the button by them.
 */
package com.brilavia.ui.layout480_800;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.MySelector;

/**
 * 支付结果页面：结果文字和确定按钮
 */
public class PayResultLayout {

	// 顶部布局
	public static final int TOP_TITLE_LAYOUT_ID = 170000;
	// 支付结果文字
	public static final int RESULT_TEXT_ID = 170005;
	// 确定按钮
	public static final int SURE_BTN_ID = 170006;

	public View getPayResultLayout(Activity activity) {
		RelativeLayout payResultLayout = new RelativeLayout(activity);
		// The picture path is FusionField.mResPath plus a fixed name, so the picture found depends
		// on what mResPath holds when this is called.
		payResultLayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bg"));

		/** 顶部布局 **/
		RelativeLayout topTitleLayout = new TopLayout().getTopLayout(activity);
		// The text's BELOW rule names this id; without it that rule has no anchor and the text
		// would sit at the top, under the bar.
		topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
		LayoutParams topTitleLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		topTitleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		payResultLayout.addView(topTitleLayout, topTitleLayoutParams);

		/** 支付结果，页面有订单时会换成带金额的文字 **/
		TextView resultText = new TextView(activity);
		resultText.setId(RESULT_TEXT_ID);
		resultText.setText("支付成功");
		resultText.setTextSize(22);
		// ARGB: the leading FF makes the grey fully opaque.
		resultText.setTextColor(0xFF404040);
		resultText.setGravity(Gravity.CENTER);
		LayoutParams resultTextParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		resultTextParams.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);
		resultTextParams.leftMargin = 16;
		resultTextParams.rightMargin = 16;
		// LayoutParams margins are raw pixels, so the 16 px sides and 60 px gap stay the same
		// pixel size on every screen density.
		resultTextParams.topMargin = 60;
		payResultLayout.addView(resultText, resultTextParams);

		/** 确定按钮 **/
		Button sureBtn = new Button(activity);
		sureBtn.setId(SURE_BTN_ID);
		sureBtn.setText("确定");
		sureBtn.setTextSize(22);
		sureBtn.setTextColor(MySelector.createColorStateList(Color.WHITE, Color.WHITE, Color.WHITE, 0xFFA6A6A6));
		sureBtn.setBackgroundDrawable(MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_press"), null,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_grey")));
		LayoutParams sureBtnParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		// The button hangs under the text rather than the bar, so a longer result text that wraps
		// pushes the button down.
		sureBtnParams.addRule(RelativeLayout.BELOW, RESULT_TEXT_ID);
		sureBtnParams.leftMargin = 16;
		sureBtnParams.rightMargin = 16;
		sureBtnParams.topMargin = 60;
		payResultLayout.addView(sureBtn, sureBtnParams);

		return payResultLayout;
	}
}
