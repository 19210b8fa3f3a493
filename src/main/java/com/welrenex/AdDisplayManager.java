package com.welrenex;

import android.content.Context;
import android.graphics.PointF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import java.util.Map;

/**
 * The web view render engine of the library's own creatives: it holds the ad's web view and
 * parameters, records where the ad is touched, opens the click URL and runs the shown script.
 * Its tasks (TouchHandler, ChainedCallback, ShownRunner, UrlOpener, ...) reach it through the
 * static accessors below.
 */
public class AdDisplayManager {

	public static final Logger2 logger = LoggerFactory.create(AdDisplayManager.class);

	public final Context context;
	public final Map<String, String> params;
	public final MacroResolver macroResolver;
	public final TrackingUrls trackingUrls;
	public final MobfoxAdSession.AdSessionEvents clickListener;
	public final WebView webView;
	public BaseQueue listener;
	public ClickCoordinatesEngine.ClickPoints touchData = new ClickCoordinatesEngine.ClickPoints();

	public AdDisplayManager(Context context, Map<String, String> params, MacroResolver macroResolver,
			MobfoxAdSession.AdSessionEvents clickListener, WebView webView) {
		this.context = context;
		this.params = params;
		this.macroResolver = macroResolver;
		this.trackingUrls = new TrackingUrls(params);
		this.clickListener = clickListener;
		this.webView = webView;
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static Logger2 getLog() {
		return logger;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public Map<String, String> getProperties() {
		return params;
	}

	public Map<String, String> getConfig() {
		return params;
	}

	public static Context getContext(AdDisplayManager owner) {
		return owner.context;
	}

	public static WebView getWebView(AdDisplayManager owner) {
		return owner.webView;
	}

	public static MacroResolver getMacroResolver(AdDisplayManager owner) {
		return owner.macroResolver;
	}

	public static MobfoxAdSession.AdSessionEvents getClickListener(AdDisplayManager owner) {
		return owner.clickListener;
	}

	public static void setListener(AdDisplayManager owner, BaseQueue listener) {
		owner.listener = listener;
	}

	public static synchronized void resetTouch(AdDisplayManager owner) {
		owner.touchData = new ClickCoordinatesEngine.ClickPoints();
	}

	/** The touch point in the ad's own coordinates: the view's point scaled to the ad unit size. */
	public static PointF getDownPoint(AdDisplayManager owner, View view, MotionEvent event) {
		return owner.scale(view, event);
	}

	public static PointF getUpPoint(AdDisplayManager owner, View view, MotionEvent event) {
		return owner.scale(view, event);
	}

	public static synchronized void recordClick(AdDisplayManager owner, PointF down, PointF up, PointF downRaw, PointF upRaw) {
		owner.touchData = new ClickCoordinatesEngine.ClickPoints(down, up, downRaw, upRaw);
		owner.params.put("CLICK_TIME_MS", Long.toString(System.currentTimeMillis()));
	}

	PointF scale(View view, MotionEvent event) {
		Integer width = size("AD_UNIT_SIZE_WIDTH", "AD_SPACE_WIDTH");
		Integer height = size("AD_UNIT_SIZE_HEIGHT", "AD_SPACE_HEIGHT");
		if (width == null || height == null || view.getWidth() == 0 || view.getHeight() == 0) {
			return new PointF(event.getX(), event.getY());
		}
		return new PointF(event.getX() * width / view.getWidth(), event.getY() * height / view.getHeight());
	}

	/** The ad unit's size, else the ad space's, as AbstractRenderEngine reads them. */
	Integer size(String unitKey, String spaceKey) {
		String value = params.get(unitKey);
		if (value == null) {
			value = params.get(spaceKey);
		}
		try {
			return value == null ? null : Integer.valueOf(value);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * The ad is ready: its web view gets the engine's chrome client and the shown work runs. (The
	 * touch handler joins once AbstractRenderEngine, which it needs, compiles.)
	 */
	public static void dispatch(final AdDisplayManager owner, final AdViewCallbacks callbacks, final BaseQueue queue) {
		owner.webView.setWebChromeClient(new HostChromeClient(owner));
		new SafeHandler(Looper.getMainLooper()).post(new ShownRunner(owner));
	}

	/** A click: its URLs are fired and the first click URL is opened. */
	public static void trackClick(AdDisplayManager owner, AdViewCallbacks callbacks, BaseQueue queue) {
		WebViewLoader.fireTrackingUrls(new NetworkChecker(owner.context), owner.macroResolver.resolve(owner.trackingUrls.getClickUrls()),
				owner.params.get("USER_AGENT"));
		String url = owner.params.get("CLICK_URL");
		if (url != null && !url.isEmpty()) {
			new SafeHandler(Looper.getMainLooper()).post(new UrlOpener(owner, owner.macroResolver.resolve(url), queue, callbacks));
		}
	}

	/** On the main thread once the ad is shown: its impression URLs are fired and ON_SHOWN_JS runs. */
	public static void runMain(AdDisplayManager owner) {
		WebViewLoader.fireTrackingUrls(new NetworkChecker(owner.context), owner.macroResolver.resolve(owner.trackingUrls.getImpressionUrls()),
				owner.params.get("USER_AGENT"));
		new OnShownJsTask(owner).run();
	}
}
