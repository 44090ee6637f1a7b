/*
 * Loads a PNG from the app's assets by base name, appending ".png", and wraps it in a Drawable on
 * request. A missing file is logged at debug level and yields null, and any opened stream is
 * closed in finally.
 */
package com.brilavia.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.brilavia.tools.log.LogUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * 从assets读取图片，文件名为name + ".png"；图片不存在时返回null
 */
public class MyGetPicture {
	private static final String TAG = "MyGetPicture";

	public static Drawable getDrawablePicture(Context context, String name) {
		Bitmap bitmap = getBitmapPicture(context, name);
		if (bitmap == null) {
			return null;
		}
		return new BitmapDrawable(context.getResources(), bitmap);
	}

	public static Bitmap getBitmapPicture(Context context, String name) {
		InputStream in = null;
		try {
			in = context.getAssets().open(name + ".png");
			// decodeStream returns null for data it cannot decode, and getDrawablePicture then
			// returns null too.
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			LogUtil.d(TAG, "no picture: " + name);
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
