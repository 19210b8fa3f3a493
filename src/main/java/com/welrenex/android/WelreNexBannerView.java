package com.welrenex.android;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrenex.AdInstance4;
import com.welrenex.BannerAutoCloseTask;
import com.welrenex.BannerConfig;
import com.welrenex.BannerRefreshTask;
import com.welrenex.BannerViewStartTask;
import com.welrenex.ContextProvider;
import com.welrenex.DeviceInfo;
import com.welrenex.ExecutorWrapper;
import com.welrenex.InterstitialController;
import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;
import com.welrenex.ProgressUpdateTask2;
import com.welrenex.ThrowingSupplier;
import com.welrenex.WelreNexBannerListener;
import com.welrenex.android_lib.R;
import com.welrenex.engine.AdEngineImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's banner (or MREC) view for one placement: show() loads an ad through the engine and
 * places it in this view. While the view is shown it refreshes every refresh interval; an ad may
 * ask to change the interval (BANNER_REFRESH), to close on its own, or to show a download's
 * progress.
 */
public class WelreNexBannerView extends RelativeLayout {

	public static final Logger2 logger = LoggerFactory.create(WelreNexBannerView.class);

	public final ExecutorWrapper executor = new ExecutorWrapper(Executors.newCachedThreadPool());
	public final ContextProvider deviceInfo;
	public final InterstitialController engine;
	public final Set<WelreNexBannerListener> activeListeners = new HashSet<WelreNexBannerListener>();
	public GDPR gdpr = GDPR.DOES_NOT_APPLY;
	public GDPRConsent gdprConsent = GDPRConsent.DOES_NOT_CONSENT;
	public volatile int refreshSeconds;
	public volatile int retryDelay;
	public volatile int autoCloseSeconds;
	public volatile int queueSize = 1;
	public volatile boolean active;
	public volatile boolean showing;
	public volatile boolean showOnLoad = true;
	public volatile boolean expandOnInteraction = true;
	public volatile AdInstance4 currentAd;
	public volatile View adView;
	public View progressOverlay;
	public Future<?> refreshTask;
	public Future<?> autoCloseTask;
	public WelreNexBannerListener lastRequest;

	public WelreNexBannerView(Context context) {
		super(context);
		deviceInfo = new ContextProvider(context, executor);
		engine = AdEngineImpl.getInstance(deviceInfo);
	}

	public static Logger2 getLogger() {
		return logger;
	}

	/**
	 * Loads an ad for the placement and shows it in this view once it is loaded.
	 */
	public void show(String placementId, BannerConfig listener, Map<String, String> extras) {
		executor.execute(new BannerViewStartTask(this));
		showBanner(this, listener, placementId, extras == null ? new HashMap<String, String>() : extras);
	}

	/**
	 * Stops refreshing and removes the ad.
	 */
	public void hide() {
		setActive(this, false);
		setShowing(this, false);
		post(new Runnable() {
			@Override
			public void run() {
				removeAllViews();
			}
		});
	}

	public void setGdpr(GDPR gdpr, GDPRConsent consent) {
		this.gdpr = gdpr;
		this.gdprConsent = consent;
	}

	public void setRefreshProperty(int seconds) {
		refreshSeconds = seconds;
	}

	public static void showBanner(WelreNexBannerView view, BannerConfig listener, String placementId, Map extras) {
		WelreNexBannerListener request = new WelreNexBannerListener(view, listener, placementId, extras);
		synchronized (view.activeListeners) {
			view.activeListeners.add(request);
		}
		view.lastRequest = request;
		view.engine.loadAd(request);
	}

	public static void showLoadedAd(WelreNexBannerView view) {
		if (view.lastRequest != null) {
			view.engine.presentIfLoaded(view.lastRequest);
		}
	}

	public static boolean shouldShowOnLoad(WelreNexBannerView view) {
		return view.showOnLoad;
	}

	public static void scheduleRefresh(WelreNexBannerView view, BannerConfig listener, String placementId, Map extras) {
		if (view.refreshTask != null) {
			view.refreshTask.cancel(true);
		}
		view.refreshTask = view.executor.submit(new BannerRefreshTask(view, 0));
	}

	public static boolean shouldRefresh(WelreNexBannerView view) {
		return view.active && view.showing && view.refreshSeconds > 0;
	}

	public static void refresh(WelreNexBannerView view) {
		WelreNexBannerListener last = view.lastRequest;
		if (last != null) {
			showBanner(view, last.listener, last.placementId, last.extras);
		}
	}

	public static int getRefreshInterval(WelreNexBannerView view) {
		return view.refreshSeconds;
	}

	public static long getRefreshSeconds(WelreNexBannerView view) {
		return view.refreshSeconds;
	}

	public static int getRetryDelay(WelreNexBannerView view) {
		return view.retryDelay;
	}

	public static void setQueueSize(WelreNexBannerView view, int size) {
		view.queueSize = size;
	}

	public static ExecutorWrapper getExecutor(WelreNexBannerView view) {
		return view.executor;
	}

	public static DeviceInfo getDeviceInfo(WelreNexBannerView view) {
		return view.deviceInfo;
	}

	public static Set<WelreNexBannerListener> getActiveListeners(WelreNexBannerView view) {
		return view.activeListeners;
	}

	public static AdInstance4 getCurrentAd(WelreNexBannerView view) {
		return view.currentAd;
	}

	public static void setCurrentAd(WelreNexBannerView view, AdInstance4 ad) {
		view.currentAd = ad;
	}

	public static void setAdView(WelreNexBannerView view, View adView) {
		view.adView = adView;
	}

	/**
	 * Puts the ad's view in the banner, in place of the one before it (main thread), and starts
	 * the auto close.
	 */
	public void placeAdView(View adView) {
		if (this.adView != adView) {
			return;
		}
		removeAllViews();
		if (adView.getParent() instanceof ViewGroup) {
			((ViewGroup) adView.getParent()).removeView(adView);
		}
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(CENTER_IN_PARENT);
		addView(adView, params);
		if (autoCloseSeconds > 0) {
			if (autoCloseTask != null) {
				autoCloseTask.cancel(true);
			}
			autoCloseTask = executor.submit(new BannerAutoCloseTask(this));
		}
	}

	public static ThrowingSupplier<GDPR> getGdprSource(final WelreNexBannerView view) {
		return new ThrowingSupplier<GDPR>() {
			@Override
			public GDPR get() {
				return view.gdpr;
			}
		};
	}

	public static ThrowingSupplier<GDPRConsent> getGdprConsentSource(final WelreNexBannerView view) {
		return new ThrowingSupplier<GDPRConsent>() {
			@Override
			public GDPRConsent get() {
				return view.gdprConsent;
			}
		};
	}

	public static void setActive(WelreNexBannerView view, boolean active) {
		view.active = active;
	}

	public static void setShowing(WelreNexBannerView view, boolean showing) {
		view.showing = showing;
	}

	public static long getAutoCloseSeconds(WelreNexBannerView view) {
		return view.autoCloseSeconds;
	}

	public static boolean isAutoCloseEnabled(WelreNexBannerView view) {
		return view.autoCloseSeconds > 0 && view.showing;
	}

	public static void autoClose(WelreNexBannerView view) {
		view.hide();
	}

	public static void setExpandOnInteraction(WelreNexBannerView view, boolean expand) {
		view.expandOnInteraction = expand;
	}

	/**
	 * The ad asks to expand on a click: the banner takes the whole width of its parent.
	 */
	public static void onClickToExpand(final WelreNexBannerView view, AdInstance4 ad) {
		if (!view.expandOnInteraction) {
			return;
		}
		view.post(new Runnable() {
			@Override
			public void run() {
				ViewGroup.LayoutParams params = view.getLayoutParams();
				if (params != null) {
					params.width = ViewGroup.LayoutParams.MATCH_PARENT;
					view.setLayoutParams(params);
				}
			}
		});
	}

	public static void onClickToAllowExpand(WelreNexBannerView view, AdInstance4 ad) {
		setExpandOnInteraction(view, true);
	}

	public static View getProgressOverlay(WelreNexBannerView view) {
		return view.progressOverlay;
	}

	/**
	 * Covers the ad with a download progress bar and its percent.
	 */
	public void startProgress() {
		post(new Runnable() {
			@Override
			public void run() {
				if (progressOverlay != null) {
					return;
				}
				LinearLayout overlay = new LinearLayout(getContext());
				overlay.setOrientation(LinearLayout.VERTICAL);
				overlay.setGravity(Gravity.CENTER);
				overlay.setBackgroundColor(Color.argb(200, 0, 0, 0));
				ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
				bar.setId(R.id.progressbar1);
				bar.setMax(100);
				TextView percent = new TextView(getContext());
				percent.setId(R.id.progress_percent);
				percent.setTextColor(Color.WHITE);
				overlay.addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				overlay.addView(percent);
				addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				progressOverlay = overlay;
			}
		});
	}

	public void fireProgress(int progress) {
		post(new ProgressUpdateTask2(this, progress));
	}

	public void closeProgress() {
		post(new Runnable() {
			@Override
			public void run() {
				if (progressOverlay != null) {
					removeView(progressOverlay);
					progressOverlay = null;
				}
			}
		});
	}
}
