package com.welrenex;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.welrenex.activities.InterstitialActivity;
import com.welrenex.android.AdEventsListener;
import com.welrenex.engine.loader.LoadedAd;

import java.util.concurrent.Executor;

/**
 * One loaded interstitial shown in the interstitial activity: it is registered, the activity
 * takes it and attaches, it lays the ad out with a close button, has AdPresenter3 present the ad,
 * follows the ad's reported properties and routes the ad's events to the app's listener.
 */
public class AdDispatcher {

	public static final Logger2 logger = LoggerFactory.create(AdDispatcher.class);

	public final Context context;
	public final String adUnitId;
	public final LoadedAd loadedAd;
	public final AdEventsListener listener;
	public final Executor executor;
	public final Handler handler = new Handler(Looper.getMainLooper());
	public InterstitialActivity activity;
	public RelativeLayout layout;
	public AdInstance4 currentAd;
	public boolean backEnabled = true;

	public AdDispatcher(Context context, String adUnitId, LoadedAd loadedAd, AdEventsListener listener, Executor executor) {
		this.context = context;
		this.adUnitId = adUnitId;
		this.loadedAd = loadedAd;
		this.listener = listener;
		this.executor = executor;
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static AdEventsListener getListener(AdDispatcher dispatcher) {
		return dispatcher.listener;
	}

	public static AdEventsListener getAdListener(AdDispatcher dispatcher) {
		return dispatcher.listener;
	}

	public static AdEventsListener getVideoListener(AdDispatcher dispatcher) {
		return dispatcher.listener;
	}

	public static Executor getExecutor(AdDispatcher dispatcher) {
		return dispatcher.executor;
	}

	public static Handler getHandler(AdDispatcher dispatcher) {
		return dispatcher.handler;
	}

	public static InterstitialActivity getActivity(AdDispatcher dispatcher) {
		return dispatcher.activity;
	}

	public static Context getContext(AdDispatcher dispatcher) {
		return dispatcher.activity != null ? dispatcher.activity : dispatcher.context;
	}

	public static View getLayout(AdDispatcher dispatcher) {
		return dispatcher.layout;
	}

	public static View getHostView(AdDispatcher dispatcher) {
		return dispatcher.layout;
	}

	public static AdInstance4 getCurrentAd(AdDispatcher dispatcher) {
		return dispatcher.currentAd;
	}

	public static void setCurrentAd(AdDispatcher dispatcher, AdInstance4 ad) {
		dispatcher.currentAd = ad;
	}

	public static void setBackEnabled(AdDispatcher dispatcher, boolean enabled) {
		dispatcher.backEnabled = enabled;
	}

	/** Where the shown ad came from: this dispatcher, whose getAd is the loaded ad. */
	public AdDispatcher getAdSource() {
		return this;
	}

	public SerializableMarker getAd() {
		return loadedAd;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	/**
	 * The activity is up: the ad's view goes into a full-screen container with a close button,
	 * and the ad's reported properties are followed from now on.
	 */
	public void attach(InterstitialActivity activity) {
		this.activity = activity;
		AdInstance4 ad = loadedAd.getRefreshedAd();
		layout = new RelativeLayout(activity);
		layout.setBackgroundColor(Color.BLACK);
		RelativeLayout container = new RelativeLayout(activity);
		container.setId(ViewIds.CONTAINER);
		layout.addView(container, new RelativeLayout.LayoutParams(-1, -1));
		ImageButton close = new ImageButton(activity);
		close.setId(ViewIds.closeButton);
		close.setBackgroundColor(Color.LTGRAY);
		close.setContentDescription("Close");
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
				DimensionUtil.dpToPx(activity.getResources(), 30), DimensionUtil.dpToPx(activity.getResources(), 30));
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layout.addView(close, closeParams);
		activity.setContentView(layout);
		ad.getPropertyStates().addListener(new InterstitialEventListener(this, ad));
		View adView = (View) ad.adView().getView();
		if (adView.getParent() instanceof android.view.ViewGroup) {
			((android.view.ViewGroup) adView.getParent()).removeView(adView);
		}
		// The presenter places the view, hands the network's own ad its listener and the activity, and
		// reports the impression.
		handler.post(new AdPresenter3(this, adView, ad, loadedAd));
	}

	public void close() {
		dismiss();
	}

	public boolean isBackEnabled() {
		return backEnabled;
	}

	/**
	 * Closes the ad: the ad and the app's listener hear it, and the activity finishes.
	 */
	public void dismiss() {
		AdInstance4 ad = currentAd;
		currentAd = null;
		if (ad == null) {
			return;
		}
		// The ad's action listener hears the dismissal (onOpen) and then releases its views (onClose).
		ad.getListener().onOpen();
		ad.getListener().onClose();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				listener.adDismissed();
			}
		});
		if (activity != null) {
			activity.finish();
		}
	}
}
