package com.brilavia.tools.downloadLogo;

import android.graphics.Bitmap;

/**
 * ClassName: ImageCallBack</br>
 * Description: 加载图片回调</br>
 */
public interface ImageCallBack {

	/**
	 * @param bitmap 更新UI
	 */
	void imageLoaded(Bitmap bitmap);
}
