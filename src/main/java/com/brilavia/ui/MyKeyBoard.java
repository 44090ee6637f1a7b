/*
 * Drives a digit keypad that the screen's layout already holds hidden. createKeyboardAndShow binds
 * ten digit keys, a hide key and a delete key to one EditText, then shows the keypad and tells the
 * listener. hideKeyBoard hides it and tells the listener again. Until createKeyboardAndShow has
 * run, isKeyboardShowing is false and hideKeyBoard does nothing.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brilavia.ui.layout480_800.KeyBoardLayout;

/**
 * 数字键盘。键盘本身由各尺寸的 KeyBoardLayout 建好并隐藏在页面里，这里只负责填写按键、
 * 处理点击和显示隐藏。所有尺寸的键盘 id 相同，所以用 480_800 的常量即可。
 */
public class MyKeyBoard {

	public interface OnKeyboardListener {
		void onKeyboardShowed();

		void onKeyboardHided();
	}

	// 数字键 1-9 在前三行，0 在第四行中间
	private static final int[] NUM_KEY_IDS = { KeyBoardLayout.CVV2BUTTON1_1, KeyBoardLayout.CVV2BUTTON1_2,
			KeyBoardLayout.CVV2BUTTON1_3, KeyBoardLayout.CVV2BUTTON2_1, KeyBoardLayout.CVV2BUTTON2_2,
			KeyBoardLayout.CVV2BUTTON2_3, KeyBoardLayout.CVV2BUTTON3_1, KeyBoardLayout.CVV2BUTTON3_2,
			KeyBoardLayout.CVV2BUTTON3_3, KeyBoardLayout.CVV2BUTTON4_2 };
	/**
	 * Paired by index with NUM_KEY_IDS, so both arrays must keep the same length and order. The
	 * tenth id, the middle of row four, gets "0".
	 */
	private static final String[] NUM_KEY_TEXTS = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0" };

	private View mKeyboardLayout;
	private EditText mEditText;
	private OnKeyboardListener mListener;

	/**
	 * Fills in and shows the keypad that the current screen already holds. The last argument is
	 * not used.
	 */
	public void createKeyboardAndShow(Activity activity, EditText editText, OnKeyboardListener listener, boolean b) {
		mEditText = editText;
		mListener = listener;
		mKeyboardLayout = activity.findViewById(KeyBoardLayout.KEYBOARDCVV2);

		// Calling this again replaces the listeners on the same buttons. Because the listeners
		// read the mEditText field, every key then types into the newest EditText.
		for (int i = 0; i < NUM_KEY_IDS.length; i++) {
			Button key = (Button) activity.findViewById(NUM_KEY_IDS[i]);
			final String num = NUM_KEY_TEXTS[i];
			key.setText(num);
			key.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// 总是加在末尾，输入框的格式化会把光标移到开头
					mEditText.append(num);
				}
			});
		}

		// 隐藏键盘
		activity.findViewById(KeyBoardLayout.CVV2BUTTON4_1).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hideKeyBoard();
			}
		});

		// 删除最后一个字符
		activity.findViewById(KeyBoardLayout.CVV2BUTTON4_3).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Editable text = mEditText.getText();
				// On an empty field the delete key does nothing.
				if (text.length() > 0) {
					text.delete(text.length() - 1, text.length());
				}
			}
		});

		mKeyboardLayout.setVisibility(View.VISIBLE);
		mListener.onKeyboardShowed();
	}

	public boolean isKeyboardShowing() {
		return mKeyboardLayout != null && mKeyboardLayout.getVisibility() == View.VISIBLE;
	}

	/**
	 * Does nothing when the keypad is not showing, including before it was ever shown.
	 */
	public void hideKeyBoard() {
		if (isKeyboardShowing()) {
			mKeyboardLayout.setVisibility(View.GONE);
			mListener.onKeyboardHided();
		}
	}
}
