/*
 * Shows a message as a long-duration Toast on the given context.
 */
package com.brilavia.tools.log;

import android.content.Context;
import android.widget.Toast;

public class ShowMessage {
	/**
	 * @param message
	 *            信息 方法描述：弹出信息
	 */
	public static void show(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
}
