package com.welrenex;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.welrenex.android.AdEventsListener;
import com.welrenex.android.nativeads.NativeAdAssets;

/**
 * The native ad view host: the view a native ad is presented in (NativeAdPresenter lays the ad
 * out in it, or in the app's own native layout when one is set), the app's listener that hears
 * the ad's load, clicks and video, and the app's own click action.
 */
public class AdClickTracker {

	public static final Logger2 logger = LoggerFactory.create(AdClickTracker.class);

	public final Context context;
	public final DeviceInfo settings;
	public final AdEventsListener listener;
	public final RelativeLayout adView;
	public final Integer nativeLayout;
	public final AdContainer adContainer;
	public final KeyedLoader<String, Bitmap> imageCache = ThreadPools.getInstance().getBitmapCache();
	public Runnable clickAction;
	public AdInstance4 currentAd;
	public boolean backEnabled = true;

	public AdClickTracker(Context context, DeviceInfo settings, AdEventsListener listener, Integer nativeLayout,
			AdContainer adContainer) {
		this.context = context;
		this.adContainer = adContainer;
		this.settings = settings;
		this.listener = listener;
		this.nativeLayout = nativeLayout;
		this.adView = new RelativeLayout(context);
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static Context getContext(AdClickTracker host) {
		return host.context;
	}

	/** The context a network's own click target opens from. */
	public static Context getClickTarget(AdClickTracker host) {
		return host.context;
	}

	public static DeviceInfo getSettings(AdClickTracker host) {
		return host.settings;
	}

	public static DeviceInfo getEngine(AdClickTracker host) {
		return host.settings;
	}

	public static AdEventsListener getListener(AdClickTracker host) {
		return host.listener;
	}

	public static AdEventsListener getAdListener(AdClickTracker host) {
		return host.listener;
	}

	public static AdEventsListener getTracker(AdClickTracker host) {
		return host.listener;
	}

	public static AdEventsListener getVideoListener(AdClickTracker host) {
		return host.listener;
	}

	/** The app's own action on a click, or null. */
	public static Runnable getClickListener(AdClickTracker host) {
		return host.clickAction;
	}

	public static Runnable getClickRunnable(AdClickTracker host) {
		return host.clickAction;
	}

	public static Runnable getClickAction(AdClickTracker host) {
		return host.clickAction;
	}

	public static Runnable getClickCallback(AdClickTracker host) {
		return host.clickAction;
	}

	/** The request the ad was loaded for. */
	public AdContainer getAdContainer() {
		return adContainer;
	}

	/** The cache the ad's images are loaded through. */
	public static KeyedLoader<String, Bitmap> getImageCache(AdClickTracker host) {
		return host.imageCache;
	}

	/** The app's native layout resource, or null when the host lays the ad out itself. */
	public static Integer getNativeLayout(AdClickTracker host) {
		return host.nativeLayout;
	}

	public static RelativeLayout getAdView(AdClickTracker host) {
		return host.adView;
	}

	/** The ad's view replaces what the host showed. */
	public static void setContentView(AdClickTracker host, View view) {
		if (view.getParent() instanceof android.view.ViewGroup) {
			((android.view.ViewGroup) view.getParent()).removeView(view);
		}
		host.adView.removeAllViews();
		host.adView.addView(view);
	}

	/** The assets of the ad laid out in the native layout, or null. */
	public NativeAdAssets getAssets() {
		Object holder = adView.getTag();
		return holder instanceof NativeAdViewHolder2 ? ((NativeAdViewHolder2) holder).assets : null;
	}

	public static AdInstance4 getCurrentAd(AdClickTracker host) {
		return host.currentAd;
	}

	public static void setAdInstance(AdClickTracker host, AdInstance4 ad) {
		host.currentAd = ad;
	}

	public static void setBackEnabled(AdClickTracker host, boolean enabled) {
		host.backEnabled = enabled;
	}
}
