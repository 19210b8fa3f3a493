package com.welrenex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * A click on an own creative: its click URLs are fired with the touch's coordinates and macros
 * filled in, and the click URL is opened.
 */
public class RenderRunnable implements Runnable {

	public final AbstractRenderEngine engine;
	public final MacroResolver resolver;
	public final ClickCoordinatesEngine coordinates;
	public final Context context;
	public final AdViewCallbacks callbacks;
	public final TrackingUrls urls;

	public RenderRunnable(AbstractRenderEngine engine, MacroResolver resolver, ClickCoordinatesEngine coordinates, Context context,
			AdViewCallbacks callbacks, TrackingUrls urls) {
		this.engine = engine;
		this.resolver = resolver;
		this.coordinates = coordinates;
		this.context = context;
		this.callbacks = callbacks;
		this.urls = urls;
	}

	@Override
	public void run() {
		ClickCoordinatesEngine.ClickPoints points = engine.getTouchData();
		String userAgent = engine.getParamsMap().get("USER_AGENT");
		WebViewLoader.fireTrackingUrls(new NetworkChecker(context),
				coordinates.replaceAllPlaceholders(resolver.resolve(urls.getClickUrls()), points), userAgent);
		String url = engine.getParamsMap().get("CLICK_URL");
		if (TextUtils.isEmpty(url)) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(coordinates.replacePlaceholders(resolver.resolve(url), points)));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if ("true".equals(engine.getParamsMap().get("VIDEO_CALLBACKS_SPECIAL"))) {
			callbacks.setVisible(false);
		}
		context.startActivity(intent);
	}
}
