package com.welrenex.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrenex.AdDispatcher;
import com.welrenex.AdRegistry3;
import com.welrenex.InterstitialCloseTask;
import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;
import com.welrenex.ProgressUpdateTask3;
import com.welrenex.android.AdEventsListener;
import com.welrenex.android_lib.R;

/**
 * Shows a registered interstitial full screen: the intent's LOADED_AD extra names the
 * registration; the ad's dispatcher lays the ad out. Back closes the ad unless the ad disabled it.
 */
public class InterstitialActivity extends Activity {

	public static final Logger2 logger = LoggerFactory.create(InterstitialActivity.class);

	public AdDispatcher adHandler;
	public AdEventsListener eventListener;
	public View progressLayout;
	public int seekPosition;

	public static Logger2 getLogger() {
		return logger;
	}

	public static AdDispatcher getAdHandler(InterstitialActivity activity) {
		return activity.adHandler;
	}

	/** The screen's controller: the dispatcher of the ad it shows (InterstitialInterceptor reads its ad). */
	public static AdDispatcher getController(InterstitialActivity activity) {
		return activity.adHandler;
	}

	public static AdEventsListener getAdListener(InterstitialActivity activity) {
		return activity.adHandler == null ? null : AdDispatcher.getListener(activity.adHandler);
	}

	public static AdEventsListener getEventListener(InterstitialActivity activity) {
		return activity.eventListener;
	}

	public static int getSeekPosition(InterstitialActivity activity) {
		return activity.seekPosition;
	}

	public static View getProgressLayout(InterstitialActivity activity) {
		return activity.progressLayout;
	}

	@Override
	public void onCreate(Bundle bundle) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(bundle);
		int id = getIntent().getIntExtra("LOADED_AD", -1);
		logger.debug("interstitial session " + id);
		adHandler = id == -1 ? null : AdRegistry3.takeAd(id);
		if (adHandler == null) {
			finish();
			return;
		}
		eventListener = AdRegistry3.takeListener(id);
		adHandler.attach(this);
	}

	@Override
	public void onBackPressed() {
		if (adHandler == null || adHandler.isBackEnabled()) {
			super.onBackPressed();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adHandler != null) {
			new InterstitialCloseTask(this).run();
		}
	}

	public void startProgress() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (progressLayout != null || adHandler == null) {
					return;
				}
				LinearLayout layout = new LinearLayout(InterstitialActivity.this);
				layout.setOrientation(LinearLayout.VERTICAL);
				layout.setGravity(Gravity.CENTER);
				layout.setBackgroundColor(Color.argb(200, 0, 0, 0));
				ProgressBar bar = new ProgressBar(InterstitialActivity.this, null, android.R.attr.progressBarStyleHorizontal);
				bar.setId(R.id.progressbar1);
				bar.setMax(100);
				TextView percent = new TextView(InterstitialActivity.this);
				percent.setId(R.id.progress_percent);
				percent.setTextColor(Color.WHITE);
				layout.addView(bar, new LinearLayout.LayoutParams(-1, -2));
				layout.addView(percent);
				((RelativeLayout) AdDispatcher.getLayout(adHandler)).addView(layout, new RelativeLayout.LayoutParams(-1, -1));
				progressLayout = layout;
			}
		});
	}

	public void fireProgress(int progress) {
		runOnUiThread(new ProgressUpdateTask3(this, progress));
	}

	public void closeProgress() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (progressLayout != null) {
					((RelativeLayout) progressLayout.getParent()).removeView(progressLayout);
					progressLayout = null;
				}
			}
		});
	}
}
