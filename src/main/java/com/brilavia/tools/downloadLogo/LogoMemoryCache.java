/*
 * Keeps decoded bitmaps in memory under string keys in two tiers. An access-ordered map holds up
 * to 16 strongly referenced bitmaps, and a soft-reference map receives whatever the first one
 * evicts. Lookups try the strong tier first, then the soft tier, where the garbage collector may
 * already have cleared an entry.
 */
package com.brilavia.tools.downloadLogo;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 管理缓存类
 */

public class LogoMemoryCache {

	private final static int HARD_CACHE_CAPACITY = 16;

	// 硬引用缓存区
	private final static HashMap<String, Bitmap> sHardBitmapCache = new LinkedHashMap<String, Bitmap>(
			HARD_CACHE_CAPACITY / 2, 0.75f, true) {
		private static final long serialVersionUID = -57738079457331894L;

		@Override
		protected boolean removeEldestEntry(
				Map.Entry<String, Bitmap> eldest) {
			// Runs after each put: the 17th distinct key brings size to 17, so the least recently
			// accessed entry moves to the soft tier and is dropped from this map.
			if (size() > HARD_CACHE_CAPACITY) {
				// 当硬引用缓存容量已满时，将最少使用的缓存放入到软引用缓存中
				sSoftBitmapCache.put(eldest.getKey(),
						new SoftReference<Bitmap>(eldest.getValue()));
				return true;
			} else {
				return false;
			}
		}
	};

	// 软引用缓存区
	private final static ConcurrentHashMap<String, SoftReference<Bitmap>> sSoftBitmapCache = new ConcurrentHashMap<String, SoftReference<Bitmap>>(
			HARD_CACHE_CAPACITY / 2);

	private static LogoMemoryCache mInstance = null;

	public static synchronized LogoMemoryCache getInstance() {
		if (mInstance == null)
			mInstance = new LogoMemoryCache();
		return mInstance;
	}

	/**
	 * 将bmp以key的形式将存入对应集合中
	 * @param key
	 * @param value
	 */
	public void addBitmapToCache(String key, Object value) {
		synchronized (sHardBitmapCache) {
			if (sHardBitmapCache != null) {
				// value must be a Bitmap, or the cast throws.
				sHardBitmapCache.put(key, (Bitmap) value);
			}
		}
	}

	/**
	 * 本地需要删除的缓存
	 * @param key
	 */
	@SuppressWarnings("unused")
	@Deprecated
	public void remove(String key) {
	}

	/**
	 * 根据key从内存中获取bitmap
	 * @param key
	 * @return
	 */
	public Bitmap getBitmapFromMem(String key) {
		// 先从硬引用缓存区中读取
		synchronized (sHardBitmapCache) {
			final Bitmap bitmap = sHardBitmapCache.get(key);
			if (bitmap != null) {
				// 如果找到的话，把元素移到LinkedHashMap的末尾，从而保证在LRU算法中是最后被删除的
				sHardBitmapCache.remove(key);
				sHardBitmapCache.put(key, bitmap);
				return bitmap;
			}
		}

		// 如果硬引用缓存区中读取不到，则从软引用缓存区读取
		SoftReference<Bitmap> bitmapReference = sSoftBitmapCache.get(key);
		if (bitmapReference != null) {
			final Bitmap bitmap = bitmapReference.get();
			if (bitmap != null) {
				// A soft hit is returned without being moved back into the strong tier.
				return bitmap;
			} else {
				// The reference has been cleared, so the stale entry is removed.
				sSoftBitmapCache.remove(key);
			}
		}

		return null;
	}
}
