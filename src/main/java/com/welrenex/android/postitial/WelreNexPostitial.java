package com.welrenex.android.postitial;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrenex.ActivityAdController;
import com.welrenex.AdBlankingController;
import com.welrenex.AdDismissRouter;
import com.welrenex.AdPlacement;
import com.welrenex.AdRegistry2;
import com.welrenex.ContextProvider;
import com.welrenex.ExecutorWrapper;
import com.welrenex.Interstitial2;
import com.welrenex.InterstitialController;
import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;
import com.welrenex.Postitial;
import com.welrenex.PostitialAdListener;
import com.welrenex.PostitialController;
import com.welrenex.PostitialFailureCallback;
import com.welrenex.PostitialMonitor;
import com.welrenex.PostitialRenderCallback;
import com.welrenex.ResultCallback;
import com.welrenex.SerializableMarker;
import com.welrenex.ThrowingSupplier;
import com.welrenex.activities.InterstitialActivity;
import com.welrenex.activities.PostitialActivity;
import com.welrenex.android.AdEventsListener;
import com.welrenex.android.PublicAdContainer;
import com.welrenex.engine.AdEngineImpl;
import com.welrenex.engine.loader.LoadedAd;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * The app's postitial: an ad loaded for the placement while the app runs and shown, in an
 * activity of its own, after the user leaves the app by the home key or back. load() starts watching
 * the home key; the launch check (ActivityAdController), told of each activity's resume and pause,
 * decides that the user left: a loaded ad is then shown, else the blanking is dropped.
 */
public class WelreNexPostitial extends PublicAdContainer implements Postitial {

	public static final Logger2 logger = LoggerFactory.create(WelreNexPostitial.class);
	public static volatile boolean sessionSkipped;

	public final Context context;
	public final ContextProvider provider;
	public final InterstitialController engine;
	public final AdEventsListener listener;
	public final PostitialController controller;
	public final PostitialMonitor monitor;
	public final ActivityAdController launchDetection;
	public AdPlacement placement = AdPlacement.AFTER_EXIT_HOME;
	public Integer currentAd;
	public Integer adId;
	public volatile boolean canceled;

	public WelreNexPostitial(Context context, String placementId, AdEventsListener listener) {
		super(placementId);
		this.context = context;
		this.provider = new ContextProvider(context, new ExecutorWrapper(Executors.newSingleThreadExecutor()));
		this.engine = AdEngineImpl.getInstance(provider);
		this.listener = new PostitialAdListener(this, listener, new PostitialFailureCallback(this));
		final AdBlankingController blanking = AdBlankingController.getInstance().init(context);
		this.controller = new PostitialController(new Interstitial2() {
			@Override
			public void show(AdPlacement placement) {
				blanking.trigger.triggerShow(placement);
			}

			@Override
			public void skip() {
				blanking.trigger.triggerNoShow();
			}
		});
		Interstitial2 stage = new Interstitial2() {
			@Override
			public void setPlacement(AdPlacement placement) {
				WelreNexPostitial.this.placement = placement;
			}

			@Override
			public void handleHomePressed() {
				launchDetection.lifecycle.onHomePressed();
			}

			@Override
			public void start() {
				onLaunch();
			}

			@Override
			public void cancel() {
				controller.reset();
				controller.skip();
				controller.done();
			}
		};
		this.monitor = new PostitialMonitor(context, stage);
		// The ad's own activities on screen are no exit from the app.
		this.launchDetection = new ActivityAdController(context, new ThrowingSupplier<Set<String>>() {
			@Override
			public Set<String> get() {
				return new HashSet<String>(Arrays.asList(PostitialActivity.class.getName(),
						InterstitialActivity.class.getName()));
			}
		}, stage);
		((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new LaunchLifecycle(launchDetection));
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static Integer getAdId(WelreNexPostitial postitial) {
		return postitial.adId;
	}

	public static void setAdId(WelreNexPostitial postitial, Integer id) {
		postitial.adId = id;
	}

	public static Integer getCurrentAd(WelreNexPostitial postitial) {
		return postitial.currentAd;
	}

	public static void setCurrentAd(WelreNexPostitial postitial, Integer id) {
		postitial.currentAd = id;
	}

	/**
	 * A postitial was rendered: the session that triggered it is over.
	 */
	public static void skipSession() {
		sessionSkipped = true;
	}

	/**
	 * Loads the ad and starts watching the home key.
	 */
	public synchronized void load() {
		canceled = false;
		sessionSkipped = false;
		AdBlankingController.setPostitialRef(AdBlankingController.getInstance(), new WeakReference<Postitial>(this));
		monitor.start();
		engine.loadAd(this);
	}

	public synchronized void cancel() {
		canceled = true;
		monitor.stop();
		engine.cancel(this);
	}

	/**
	 * The user left the app: show the loaded ad, or drop the blanking.
	 */
	public void onLaunch() {
		controller.reset();
		if (!canceled && engine.isAdLoaded(this)) {
			controller.show(placement);
		} else {
			controller.skip();
		}
		controller.done();
	}

	@Override
	public void show(AdPlacement placement) {
		engine.presentIfLoaded(this);
	}

	@Override
	public void endLifecycle() {
		monitor.stop();
	}

	@Override
	public void setLoadedAd(LoadedAd ad) {
		if (canceled) {
			return;
		}
		AdDismissRouter router = new AdDismissRouter(provider, placementId, ad, listener);
		currentAd = AdRegistry2.register(router, listener);
		Intent intent = new Intent(context, PostitialActivity.class);
		intent.putExtra("LOADED_AD", currentAd.intValue());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		new PostitialRenderCallback(this).apply(null);
	}

	@Override
	public void setCallback(SerializableMarker callback) {
		logger.debug("no postitial to show: " + callback);
		release();
	}

	@Override
	public void adLoaded() {
		if (!canceled) {
			listener.adLoaded();
		}
	}

	@Override
	public void release() {
		if (!canceled) {
			listener.adFailedToLoad();
		}
	}

	@Override
	public AdPlacement getSpec() {
		return AdPlacement.AFTER_EXIT_HOME;
	}

	/**
	 * Tells the launch check of each activity's resume and pause.
	 */
	public static class LaunchLifecycle implements Application.ActivityLifecycleCallbacks {

		public final ActivityAdController controller;

		public LaunchLifecycle(ActivityAdController controller) {
			this.controller = controller;
		}

		@Override
		public void onActivityResumed(Activity activity) {
			controller.onResume(activity);
		}

		@Override
		public void onActivityPaused(Activity activity) {
			controller.onPause(activity);
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		}

		@Override
		public void onActivityStarted(Activity activity) {
		}

		@Override
		public void onActivityStopped(Activity activity) {
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
		}
	}

	/**
	 * Passes the ad's events on to the app; a failed load also goes to the failure callback and an
	 * impression to the render callback, when given.
	 */
	public static class WrappedEventsListener implements AdEventsListener {

		public final AdEventsListener listener;
		public final ResultCallback<Void, Void> failure;
		public final ResultCallback<Void, Void> render;

		public WrappedEventsListener(AdEventsListener listener, ResultCallback<Void, Void> failure,
				ResultCallback<Void, Void> render) {
			this.listener = listener;
			this.failure = failure;
			this.render = render;
		}

		@Override
		public void adLoaded() {
			listener.adLoaded();
		}

		@Override
		public void adFailedToLoad() {
			listener.adFailedToLoad();
			if (failure != null) {
				failure.apply(null);
			}
		}

		@Override
		public void adImpression() {
			listener.adImpression();
			if (render != null) {
				render.apply(null);
			}
		}

		@Override
		public void adClicked() {
			listener.adClicked();
		}

		@Override
		public void adDismissed() {
			listener.adDismissed();
		}

		@Override
		public void videoStarted() {
			listener.videoStarted();
		}

		@Override
		public void videoCompleted(boolean completed) {
			listener.videoCompleted(completed);
		}
	}
}
