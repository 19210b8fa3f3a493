/*
 * Process-wide singleton that holds two fixed thread pools of 10 and 60 threads, each wrapped in
 * an ExecutorWrapper, and a bitmap cache built on the larger pool.
 */
package com.welrenex;

import android.graphics.Bitmap;

import java.util.concurrent.Executors;

public class ThreadPools {
	
	public static final ThreadPools INSTANCE = new ThreadPools();
	public final KeyedLoader<String, Bitmap> bitmapCache;
	
	public final int largePoolSize = 60;
	public final int smallPoolSize = 10;
	public final ExecutorWrapper smallPool;
	public final ExecutorWrapper largePool;
	
	public ThreadPools() {
		smallPool = new ExecutorWrapper(Executors.newFixedThreadPool(smallPoolSize));
		largePool = new ExecutorWrapper(Executors.newFixedThreadPool(largePoolSize));
		// The cache is built after largePool is assigned, because that pool is passed to it.
		bitmapCache = BitmapCacheFactory.createBitmapCache(largePool);
	}
	
	public static final ThreadPools getInstance(){
		return INSTANCE;
	}

	public ExecutorWrapper getLargePool() {
		return largePool;
	}

	public ExecutorWrapper getSmallPool() {
		return smallPool;
	}
	
	public KeyedLoader<String, Bitmap> getBitmapCache(){
		return bitmapCache;
	}

}
