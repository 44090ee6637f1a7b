package com.brilavia.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 按钮的状态选择器：按下、获得焦点、不可用和默认四种状态
 */
public class MySelector {

	/**
	 * The first matching state wins, so pressed comes first and the default last. A null drawable
	 * adds no entry, and that state then shows the next one that matches.
	 */
	public static StateListDrawable newSelector(Context context, Drawable normal, Drawable pressed, Drawable focused,
			Drawable unable) {
		StateListDrawable bg = new StateListDrawable();
		// 按下
		bg.addState(new int[] { android.R.attr.state_pressed }, pressed);
		// 获得焦点
		bg.addState(new int[] { android.R.attr.state_focused }, focused);
		// 不可用
		bg.addState(new int[] { -android.R.attr.state_enabled }, unable);
		// 默认
		bg.addState(new int[] {}, normal);
		return bg;
	}

	/**
	 * 文字颜色，状态的顺序与 newSelector 相同
	 */
	public static ColorStateList createColorStateList(int normal, int pressed, int focused, int unable) {
		// Colors pair with states by index, so this order must match the states array below and
		// the order used in newSelector.
		int[] colors = new int[] { pressed, focused, unable, normal };
		int[][] states = new int[4][];
		states[0] = new int[] { android.R.attr.state_pressed };
		states[1] = new int[] { android.R.attr.state_focused };
		states[2] = new int[] { -android.R.attr.state_enabled };
		// An empty state set matches every state, so it has to stay last or it would hide all
		// entries after it.
		states[3] = new int[] {};
		return new ColorStateList(states, colors);
	}
}
