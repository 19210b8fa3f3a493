/*
 * Holds one ad's parameters and its last recorded touch, and starts rendering that ad. The
 * constructor copies the incoming map into params for reads, while rawParams keeps the caller's
 * map, which markClick and markImpression write timestamps into. Touch points are scaled to ad
 * unit size and stored through setClickPoints, which also stamps the click time. render does
 * nothing while a download is flagged. Otherwise it runs a GdtUrlTask on the large pool when
 * GDT_CLICK_URL is set, or calls readyCallback and then renders on the calling thread.
 */
package com.welrenex;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractRenderEngine implements ReadyCallback {
	public static final Logger2 logger = LoggerFactory.create(AbstractRenderEngine.class);

	/**
	 * Shared by every engine; toScreenPoint fills it and reads it back straight away.
	 */
	public static final int[] screenLocation = new int[2];

	public final Map<String, String> params;
	public final Map<String, String> rawParams;
	public ClickCoordinatesEngine.ClickPoints touchData;
	public boolean downloading;

	public AbstractRenderEngine(final Map<String, String> inObjectMap) {
		rawParams = inObjectMap;
		// A copy, so reads through params and getParamsSnapshot do not see the click and
		// impression times later put into rawParams.
		params = new HashMap<String, String>(inObjectMap);
		resetTouchData();
	}

	public static Map<String, String> getParams(final AbstractRenderEngine engine) {
		return engine.params;
	}

	public static Logger2 getLogger() {
		return logger;
	}

	@Override
	public void onReady() {

	}

	/**
	 * Multiplies each axis by ad unit size over view size. Example: a 320-wide ad in a 640-pixel
	 * view turns x=100 into 50. Returns null when either size param is missing or does not parse.
	 */
	public PointF scaleTouchPoint(final View view, final MotionEvent evt) {
		float x = evt.getX();
		float y = evt.getY();
		final Integer targetWidth = getAdUnitWidth();
		final Integer targetHeight = getAdUnitHeight();
		PointF point = null;
		if (targetWidth != null && targetHeight != null) {
			final float w = targetWidth;
			final float h = targetHeight;

			float widthConversion = w / view.getWidth();
			float heightConversion = h / view.getHeight();
			point = new PointF(widthConversion * x, heightConversion * y);
		}
		return point;
	}

	public synchronized void resetTouchData() {
		touchData = new ClickCoordinatesEngine.ClickPoints();
	}

	/**
	 * Prefers AD_UNIT_SIZE_HEIGHT and falls back to AD_SPACE_HEIGHT. Whitespace is trimmed, and an
	 * unparsable value such as "50px" gives null. Each lookup copies the whole map.
	 */
	public Integer getAdUnitHeight() {
		String height = getParamsSnapshot().get("AD_UNIT_SIZE_HEIGHT");
		if (height == null) {
			height = getParamsSnapshot().get("AD_SPACE_HEIGHT");
		}
		if (height == null) {
			return null;
		}
		try {
			return Integer.parseInt(height.trim());
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Same lookup and fallback as getAdUnitHeight, for the width keys.
	 */
	public Integer getAdUnitWidth() {
		String width = getParamsSnapshot().get("AD_UNIT_SIZE_WIDTH");
		if (width == null) {
			width = getParamsSnapshot().get("AD_SPACE_WIDTH");
		}
		if (width == null) {
			return null;
		}
		try {
			return Integer.parseInt(width.trim());
		} catch (Exception ex) {
			return null;
		}
	}

	public synchronized ClickCoordinatesEngine.ClickPoints getTouchData() {
		return touchData;
	}

	public Map<String, String> getParamsMap() {
		return params;
	}

	public Map<String, String> getParamsSnapshot() {
		return MapUtils.copyMap(params);
	}

	/**
	 * Only the exact string "true" counts; "TRUE" or a missing key gives false.
	 */
	public boolean isClickThroughAfterDownload() {
		final String clickThroughAfterDownload = params.get("CLICKTHROUGH_AFTER_DOWNLOAD");
		return "true".equals(clickThroughAfterDownload);
	}

	public boolean hasDownloadUrl() {
		// If first url is populated, we have at least one potential URL to try.
		if (!TextUtils.isEmpty(params.get("GDT_CLICK_URL"))) {
			return true;
		}
		if (!TextUtils.isEmpty(params.get("DOWNLOAD_URL"))) {
			return true;
		}
		return false;
	}

	/**
	 * Writes to rawParams, not params, so params and its snapshots never show this time.
	 */
	public final void markClick() {
		rawParams.put("CLICK_TIME_MS", Long.toString(System.currentTimeMillis()));
	}

	public void markImpression() {
		rawParams.put("IMPRESSION_TIME_MS", Long.toString(System.currentTimeMillis()));
	}

	public static boolean setDownloading(final AbstractRenderEngine engine, final boolean inDownloading) {
		engine.downloading = inDownloading;
		return inDownloading;
	}

	public synchronized void setClickPoints(final PointF activeDown, final PointF scaledActiveDown, final PointF activeUp, final PointF scaledActiveUp) {

		setTouchData(new ClickCoordinatesEngine.ClickPoints(activeDown, scaledActiveDown, activeUp, scaledActiveUp));
	}

	/**
	 * Swaps the stored touch and stamps CLICK_TIME_MS; the lock is shared with getTouchData and
	 * resetTouchData.
	 */
	public synchronized void setTouchData(final ClickCoordinatesEngine.ClickPoints touchData) {
		this.touchData = touchData;
		markClick();
	}

	/**
	 * Adds the view's screen origin to the view-relative touch. Example: a view at (0, 200) and a
	 * touch at (10, 20) give (10, 220).
	 */
	public static PointF toScreenPoint(final View view, final MotionEvent evt) {
		view.getLocationOnScreen(screenLocation);

		int x = screenLocation[0];
		int y = screenLocation[1];
		final float screenX = evt.getX() + x;
		final float screenY = evt.getY() + y;

		return new PointF(screenX, screenY);
	}

	public void render(final Context context, final TrackingUrls urls, final MacroResolver resolver, final ClickCoordinatesEngine engine, final AdViewCallbacks callbacks,
			final Runnable readyCallback) {

		// While setDownloading has flagged a download, neither readyCallback nor the render runs.
		if (downloading) {
			logger.info("DefaultRenderEngine, APK is already downloading");
			return;
		}

		final Runnable render = new RenderRunnable(this, resolver, engine, context, callbacks, urls);

		final Map<String, String> properties = getParamsMap();

		final String gdtUrl = properties.get("GDT_CLICK_URL");
		// With a click URL, GdtUrlTask gets both readyCallback and the render runnable; otherwise
		// ready is signalled first and rendering follows on this thread.
		if (!TextUtils.isEmpty(gdtUrl)) {
			ThreadPools.getInstance().getLargePool().execute(new GdtUrlTask(this, gdtUrl, engine, resolver, context, properties, urls, readyCallback, render));
		} else {
			readyCallback.run();
			render.run();
		}
	}

}
