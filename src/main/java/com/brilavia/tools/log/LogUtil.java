/*
 * Thin wrappers over android.util.Log, one per level, each printing only when IS_PRINT is true;
 * with it set to false, every call does nothing.
 */
package com.brilavia.tools.log;

import android.util.Log;

/**   
 * 日志处理
 */   
public class LogUtil {
	private static final boolean IS_PRINT = false;
	
	public static void e(String TAG, String msg,Throwable e) {
		if (IS_PRINT)
			Log.e(TAG, msg,e);
	}

	public static void w(String TAG, String msg) {
		if (IS_PRINT)
			Log.w(TAG, msg);
	}

	public static void i(String TAG, String msg) {
		if (IS_PRINT)
			Log.i(TAG, msg);
	}

	public static void d(String TAG, String msg) {
		if (IS_PRINT)
			Log.d(TAG, msg);
	}

	public static void v(String TAG, String msg) {
		if (IS_PRINT)
			Log.v(TAG, msg);
	}

}
