package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrenex.android.AdEventsListener;
import com.welrenex.android_lib.R;
import com.welrenex.engine.loader.LoadedAd;

/**
 * One loaded ad shown full screen in an activity of its own (the postitial's activity): it is
 * registered, the activity attaches to it, it lays out the ad with a close button, has AdPresenter2
 * present the ad, follows the ad's reported properties and routes the ad's events to the app's
 * listener. Dismissing it finishes the activity.
 */
public class AdDismissRouter implements AdDismissable {

	public static final Logger2 logger = LoggerFactory.create(AdDismissRouter.class);

	public final ContextProvider context;
	public final String id;
	public final LoadedAd loadedAd;
	public final AdEventsListener listener;
	public Activity activity;
	public RelativeLayout rootView;
	public View contentView;
	public View progressLayout;
	public AdInstance4 currentAd;
	public boolean backEnabled = true;
	public boolean dismissed;
	public boolean downloading;

	public AdDismissRouter(ContextProvider context, String id, LoadedAd loadedAd, AdEventsListener listener) {
		this.context = context;
		this.id = id;
		this.loadedAd = loadedAd;
		this.listener = listener;
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static Logger2 getLog() {
		return logger;
	}

	public static AdEventsListener getListener(AdDismissRouter router) {
		return router.listener;
	}

	public static AdEventsListener getVideoListener(AdDismissRouter router) {
		return router.listener;
	}

	public static AdEventsListener getRouter(AdDismissRouter router) {
		return router.listener;
	}

	public static AdEventsListener get(AdDismissRouter router) {
		return router.listener;
	}

	public static AdDismissable getDismissable(AdDismissRouter router) {
		return router;
	}

	public static Context getContext(AdDismissRouter router) {
		return getHostContext(router);
	}

	public static Context getHostContext(AdDismissRouter router) {
		return router.activity != null ? router.activity : router.context.getContext();
	}

	public static Activity getActivity(AdDismissRouter router) {
		return router.activity;
	}

	public static View getHolder(AdDismissRouter router) {
		return router.rootView;
	}

	public static View getContentView(AdDismissRouter router) {
		return router.contentView;
	}

	public static View getRootView(AdDismissRouter router) {
		return router.progressLayout;
	}

	public static AdInstance4 getCurrentAd(AdDismissRouter router) {
		return router.currentAd;
	}

	public static void setCurrentAd(AdDismissRouter router, AdInstance4 ad) {
		router.currentAd = ad;
	}

	public static void setBackEnabled(AdDismissRouter router, boolean enabled) {
		router.backEnabled = enabled;
	}

	public static void dismiss(AdDismissRouter router) {
		router.dismiss();
	}

	public String getId() {
		return id;
	}

	public AdPlacement getPresentContext() {
		return AdPlacement.AFTER_EXIT_HOME;
	}

	/**
	 * The activity is up: the ad's view goes into a full-screen container with a close button,
	 * and the ad follows its reported properties from now on.
	 */
	public void attach(Activity activity) {
		this.activity = activity;
		AdInstance4 ad = loadedAd.getRefreshedAd();
		rootView = new RelativeLayout(activity);
		rootView.setBackgroundColor(Color.BLACK);
		RelativeLayout container = new RelativeLayout(activity);
		container.setId(ViewIds.adContainer);
		rootView.addView(container, new RelativeLayout.LayoutParams(-1, -1));
		ImageButton close = new ImageButton(activity);
		close.setId(ViewIds.CLOSE_BUTTON);
		close.setBackgroundColor(Color.LTGRAY);
		close.setContentDescription("Close");
		close.setOnClickListener(new FinishOnClick(this));
		RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
				DimensionUtil.dpToPx(activity.getResources(), 30), DimensionUtil.dpToPx(activity.getResources(), 30));
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rootView.addView(close, closeParams);
		activity.setContentView(rootView);
		contentView = rootView;
		ad.getPropertyStates().addListener(new PropertyHandler(this, ad));
		View adView = (View) ad.adView().getView();
		if (adView.getParent() instanceof ViewGroup) {
			((ViewGroup) adView.getParent()).removeView(adView);
		}
		// The presenter places the view, hands the network's own ad its listener and the activity,
		// and reports the impression.
		new Handler(Looper.getMainLooper()).post(new AdPresenter2(this, adView, ad, loadedAd));
	}

	public void dismiss() {
		synchronized (this) {
			if (dismissed) {
				return;
			}
			dismissed = true;
		}
		if (currentAd != null) {
			// The ad's action listener hears the dismissal (onOpen) and then releases its views (onClose).
			currentAd.getListener().onOpen();
			currentAd.getListener().onClose();
		}
		listener.adDismissed();
		if (activity != null) {
			activity.finish();
		}
	}

	/**
	 * A network's dismissal closes the postitial.
	 */
	public void hide() {
		dismiss();
	}

	/**
	 * The ad reported that it was dismissed.
	 */
	public void onDismissed() {
		dismiss();
	}

	/**
	 * The activity goes: the download progress goes with it.
	 */
	public void release() {
		resetDownload();
	}

	public void finishSession() {
		dismiss();
	}

	public void onActivityResumed() {
		logger.debug("postitial resumed " + id);
	}

	public void onActivityDestroyed() {
		dismiss();
		activity = null;
	}

	public static void onDownloadStarted(AdDismissRouter router) {
		router.downloading = true;
		if (router.activity == null || router.progressLayout != null) {
			return;
		}
		LinearLayout layout = new LinearLayout(router.activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		layout.setBackgroundColor(Color.argb(200, 0, 0, 0));
		ProgressBar bar = new ProgressBar(router.activity, null, android.R.attr.progressBarStyleHorizontal);
		bar.setId(R.id.progressbar1);
		bar.setMax(100);
		TextView percent = new TextView(router.activity);
		percent.setId(R.id.progress_percent);
		percent.setTextColor(Color.WHITE);
		layout.addView(bar, new LinearLayout.LayoutParams(-1, -2));
		layout.addView(percent);
		router.rootView.addView(layout, new RelativeLayout.LayoutParams(-1, -1));
		router.progressLayout = layout;
	}

	public void setDownloadProgress(int percent) {
		if (progressLayout != null) {
			progressLayout.post(new ProgressUpdateTask(this, percent));
		}
	}

	public void resetDownload() {
		downloading = false;
		if (progressLayout != null && rootView != null) {
			final View layout = progressLayout;
			progressLayout = null;
			rootView.post(new Runnable() {
				@Override
				public void run() {
					rootView.removeView(layout);
				}
			});
		}
	}
}
