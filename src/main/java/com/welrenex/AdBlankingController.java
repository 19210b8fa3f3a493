package com.welrenex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * While the postitial decides whether to show, a blank screen covers the home screen (drawn over
 * other apps, so only with that permission); it goes when the ad shows or the decision is not to
 * show. It also holds the postitial that the trigger shows, and the home screens that the config
 * names.
 */
public class AdBlankingController {

	public static final Logger2 logger = LoggerFactory.create(AdBlankingController.class);
	public static final AdBlankingController instance = new AdBlankingController();

	public final Handler handler = new Handler(Looper.getMainLooper());
	public final Set<String> homeScreens = new HashSet<String>();
	public final Interstitial2 trigger = new PostitialTrigger(this);
	public Context context;
	public BlankingView adView;
	public WeakReference<Postitial> postitialRef;
	public int blankingCount;

	public static AdBlankingController getInstance() {
		return instance;
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public synchronized AdBlankingController init(Context context) {
		if (this.context == null) {
			this.context = context.getApplicationContext();
			adView = new BlankingView(this.context);
		}
		return this;
	}

	public synchronized void addHomeScreens(String homeScreens) {
		if (homeScreens != null) {
			for (String screen : homeScreens.split(",")) {
				if (!screen.trim().isEmpty()) {
					this.homeScreens.add(screen.trim());
				}
			}
		}
	}

	/**
	 * The ad is on screen: the blanking is no longer needed.
	 */
	public void onAdShown() {
		hideBlankingStatic(this);
	}

	public static BlankingView getAdView(AdBlankingController controller) {
		return controller.adView;
	}

	public static Handler getHandler(AdBlankingController controller) {
		return controller.handler;
	}

	public static int getBlankingCount(AdBlankingController controller) {
		return controller.blankingCount;
	}

	public static WeakReference<Postitial> getPostitialRef(AdBlankingController controller) {
		return controller.postitialRef;
	}

	public static void setPostitialRef(AdBlankingController controller, WeakReference<Postitial> ref) {
		controller.postitialRef = ref;
	}

	/**
	 * Shows the blanking; it hides itself after 4.5 s unless shown again meanwhile.
	 */
	public static void showBlankingStatic(AdBlankingController controller) {
		if (controller.adView == null) {
			return;
		}
		controller.blankingCount++;
		controller.handler.post(new BlankingRunnable(controller, controller.blankingCount));
	}

	public static void hideBlankingStatic(AdBlankingController controller) {
		if (controller.adView != null) {
			controller.handler.post(new CloseTask(controller));
		}
	}

	/**
	 * A black screen over the other apps.
	 */
	public static class BlankingView extends FrameLayout {

		public boolean added;

		public BlankingView(Context context) {
			super(context);
			setBackgroundColor(Color.BLACK);
		}

		public void showBlanking() {
			if (added || Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(getContext())) {
				return;
			}
			WindowManager.LayoutParams params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
					Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
							: WindowManager.LayoutParams.TYPE_PHONE,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.OPAQUE);
			((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).addView(this, params);
			added = true;
		}

		public void hideBlanking() {
			hide();
		}

		public void hide() {
			if (added) {
				((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(this);
				added = false;
			}
		}
	}
}
