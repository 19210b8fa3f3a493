package com.welrenex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fires the tracking, click and impression URLs of an ad: each one is requested once, off the
 * main thread, when the network check passes. The response is read and dropped.
 */
public final class WebViewLoader {

	public static final Logger2 logger = LoggerFactory.create(WebViewLoader.class);
	public static final ExecutorService executor = Executors.newSingleThreadExecutor();
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static volatile Context context;

	private WebViewLoader() {
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static Context getContext() {
		return context;
	}

	public static Handler getHandler() {
		return handler;
	}

	public static void load(ResultCallback<Boolean, Void> checker, String url, String userAgent) {
		load(checker, url == null ? Collections.<String>emptyList() : Collections.singletonList(url), userAgent);
	}

	public static void load(final ResultCallback<Boolean, Void> checker, final Collection<String> urls, final String userAgent) {
		if (urls == null || urls.isEmpty()) {
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				if (!Boolean.TRUE.equals(checker.apply(null))) {
					logger.warn("no network, dropped " + urls);
					return;
				}
				for (String url : urls) {
					request(url, userAgent);
				}
			}
		});
	}

	public static void loadUrls(ResultCallback<Boolean, Void> checker, Collection<String> urls, String userAgent) {
		load(checker, urls, userAgent);
	}

	public static void fireTrackingUrls(ResultCallback<Boolean, Void> checker, Collection<String> urls, String userAgent) {
		load(checker, urls, userAgent);
	}

	public static void send(ResultCallback<Boolean, Void> checker, Collection<String> urls, final ResultCallback<?, Boolean> done) {
		load(checker, urls, null);
		if (done != null) {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					done.apply(Boolean.TRUE);
				}
			});
		}
	}

	public static void send(ResultCallback<Boolean, Void> checker, String url, ResultCallback<?, Boolean> done) {
		send(checker, url == null ? Collections.<String>emptyList() : Collections.singletonList(url), done);
	}

	public static void ping(String adType, Context context, Handler handler, String url) {
		if (context == null) {
			logger.warn("ping " + adType + ": no context");
			return;
		}
		load(new NetworkChecker(context), url, null);
	}

	/**
	 * One GET request; returns the response code, or -1 when it failed.
	 */
	public static int request(String url, String userAgent) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			if (userAgent != null) {
				connection.setRequestProperty("User-Agent", userAgent);
			}
			int code = connection.getResponseCode();
			logger.debug("fired " + url + " -> " + code);
			return code;
		} catch (Exception e) {
			logger.warn("failed to fire " + url, e);
			return -1;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
