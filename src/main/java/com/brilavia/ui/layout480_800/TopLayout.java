/*
 * Builds the title bar as a dark RelativeLayout holding three TextView buttons made by
 * getTopButton, each 80 px tall, with back and cancel both pinned to the left edge and setting to
 * the right. Because back and cancel take the same spot, only one of them should be visible at a
 * time.
 */
package com.brilavia.ui.layout480_800;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

/**
 * 顶部标题栏：左边"返回"和"取消"（同一位置，默认只显示取消），右边"设置"（默认隐藏）。
 * 各页面用 id 找到这三个按钮，再决定显示哪个、设置点击。
 */
public class TopLayout {

	// 返回
	public static final int TOP_BACK_BTN_ID = 150000;
	// 取消
	public static final int TOP_CANCEL_BTN_ID = 150001;
	// 设置
	public static final int TOP_SETTING_BTN_ID = 150002;

	public RelativeLayout getTopLayout(Activity activity) {
		RelativeLayout topLayout = new RelativeLayout(activity);
		// No image is named for the bar, so it gets a solid colour.
		topLayout.setBackgroundColor(0xFF3A3A3A);
		// Callers add the bar with WRAP_CONTENT, so it sizes itself: 80 px even when every button
		// is hidden.
		topLayout.setMinimumHeight(80);

		TextView backBtn = getTopButton(activity, TOP_BACK_BTN_ID, "返回");
		// The 80 px height equals the bar's minimum height, so each button fills the bar and its
		// CENTER_VERTICAL gravity centres the text in it.
		LayoutParams backBtnParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 80);
		backBtnParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// GONE hides the button and takes it out of touch handling; it shares its spot with
		// cancel.
		backBtn.setVisibility(View.GONE);
		topLayout.addView(backBtn, backBtnParam);

		// 取消和返回在同一位置，二次跳转时页面会隐藏取消、显示返回
		TextView cancelBtn = getTopButton(activity, TOP_CANCEL_BTN_ID, "取消");
		LayoutParams cancelBtnParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 80);
		cancelBtnParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		topLayout.addView(cancelBtn, cancelBtnParam);

		TextView settingBtn = getTopButton(activity, TOP_SETTING_BTN_ID, "设置");
		LayoutParams settingBtnParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 80);
		settingBtnParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// The setting button starts hidden, so by default the right side of the bar is empty.
		settingBtn.setVisibility(View.GONE);
		topLayout.addView(settingBtn, settingBtnParam);

		return topLayout;
	}

	/**
	 * Gives a button its id, white text at 20 (setTextSize with no unit means sp) and 24 px
	 * padding on both sides, which widens the touch area past the text.
	 */
	private TextView getTopButton(Activity activity, int id, String text) {
		TextView btn = new TextView(activity);
		btn.setId(id);
		btn.setText(text);
		btn.setTextSize(20);
		btn.setTextColor(Color.WHITE);
		btn.setGravity(Gravity.CENTER_VERTICAL);
		btn.setPadding(24, 0, 24, 0);
		return btn;
	}
}
