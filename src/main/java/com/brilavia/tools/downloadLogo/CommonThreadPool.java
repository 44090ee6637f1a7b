/*
 * Runs image downloads on a fixed pool of two worker threads, shared through one lazily created
 * instance. doLoadImage queues a task that opens the URL, decodes the stream into a Bitmap and
 * hands it to the callback on that pool thread, not on the caller's thread.
 */
package com.brilavia.tools.downloadLogo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ClassName: CommonThreadPool</br>
 * Description:线程池</br>
 */
public class CommonThreadPool {

	/** 默认线程数 **/
	private static final int DEFAULT_THREAD_NUM = 2;
	/** 实例 **/
	private static CommonThreadPool mCommonThreadPoolInstance = null;
	/** 执行具体任务的线程池 **/
	private static ExecutorService mExecutorService;

	/**
	 * 私有构造
	 */
	private CommonThreadPool() {
		// The pool is built here only once, because getInstance creates at most one instance.
		mExecutorService = Executors.newFixedThreadPool(DEFAULT_THREAD_NUM);
	}

	/**
	 * 获取实例
	 * @return
	 */
	public static synchronized CommonThreadPool getInstance() {
		if (mCommonThreadPoolInstance == null) {
			mCommonThreadPoolInstance = new CommonThreadPool();
		}
		return mCommonThreadPoolInstance;
	}

	/**
	 * 调动线程加载图片
	 * @param urlStr
	 *            [图片URL]
	 * @param imageCallBack
	 *            [回调，在该回调中更新UI]
	 */
	public void doLoadImage(final String urlStr,
			final ImageCallBack imageCallBack) {
		mExecutorService.execute(new Runnable() {
			public void run() {
				try {
					InputStream is = new URL(urlStr).openStream();
					Bitmap bitmap = BitmapFactory.decodeStream(is);
					is.close();
					// BitmapFactory.decodeStream returns null for data it cannot decode, so the
					// callback may receive null; after any exception it is not called at all.
					imageCallBack.imageLoaded(bitmap);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
