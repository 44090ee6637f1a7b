package com.brilavia.ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 错误提示框。create 只调用一次，之后每次显示前用 setMsg 换掉提示文字。
 */
public class MyErrorDialog {

	private Context mContext;
	private AlertDialog mDialog;

	public MyErrorDialog(Context context) {
		mContext = context;
	}

	public AlertDialog create() {
		// The message starts as "" rather than null, so the message view is kept and setMsg can
		// fill it later. A button with no listener dismisses the dialog when clicked.
		mDialog = new AlertDialog.Builder(mContext).setTitle("错误提示").setMessage("").setPositiveButton("确定", null)
				.create();
		return mDialog;
	}

	public void setMsg(String msg) {
		// create must be called first, because mDialog is null until then.
		mDialog.setMessage(msg);
	}
}
