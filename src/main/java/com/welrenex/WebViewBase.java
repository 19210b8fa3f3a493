package com.welrenex;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Executor;

/**
 * The web view that own creatives render in; work it starts off the main thread goes to its
 * executor.
 */
public class WebViewBase extends WebView {

	public static final Logger2 logger = LoggerFactory.create(WebViewBase.class);

	public final Executor executor;

	public WebViewBase(Context context, Executor executor) {
		super(context);
		this.executor = executor;
	}

	public static Logger2 getLogger() {
		return logger;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		logger.debug("attached " + this);
	}

	@Override
	public void onDetachedFromWindow() {
		logger.debug("detached " + this);
		super.onDetachedFromWindow();
	}
}
