/*
 * A full-screen activity for one ad session, chosen by the LOADED_AD intent extra. onCreate gets
 * that session's AdDismissRouter and events listener from the registries, attaches itself, and
 * schedules a SessionStarter. Later resume and destroy callbacks are passed on to the router. The
 * back key finishes the activity, and each pause posts a FinishPostitialTask to the main thread.
 */
package com.welrenex.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;

import com.welrenex.AdActivityCallback;
import com.welrenex.AdDismissRouter;
import com.welrenex.AdRegistry2;
import com.welrenex.AdRegistry3;
import com.welrenex.FinishPostitialTask;
import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;
import com.welrenex.MainHandler;
import com.welrenex.SessionStarter;
import com.welrenex.StopWatch;
import com.welrenex.android.AdEventsListener;

public class PostitialActivity extends Activity implements AdActivityCallback {
	public static final Logger2 logger = LoggerFactory
			.create(PostitialActivity.class);

	public static Logger2 getLogger(){
		return logger;
	}
	/**
	 * This flag lets onResume skip forwarding on the resume that comes straight after onCreate.
	 */
	public boolean firstResume = true;

	public AdDismissRouter interstitial;

	public AdEventsListener eventsListener;

	public static AdDismissRouter getInterstitial(PostitialActivity activity) {
		return activity.interstitial;
	}

	public static AdDismissRouter getController(PostitialActivity activity) {
		return activity.interstitial;
	}

	@Override
	public boolean dispatchKeyEvent(final KeyEvent event) {
		logger.debug("onKeyDown postitial 2 " + event.getKeyCode());
		// The back key finishes the activity, but the event is still passed to the superclass
		// afterwards.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onBackPressed() {

		logger.debug("onBackPressed postitial");
		super.onBackPressed();
	}

	@Override
	public void onCreate(final Bundle bundle) {
		logger.debug("onCreate postitial");
		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);

			super.onCreate(bundle);

			int sequence = getIntent().getIntExtra("LOADED_AD", -1);
			
			logger.debug("loaded ad session " + sequence);
			
			// A missing extra yields -1, so the activity closes without looking anything up.
			if (sequence==-1){
				
				logger.debug("session -1");
				
				finish();
				
				return;
				
			}
			
			logger.debug("getting postitial session " + sequence);

			// If no router is found, no listener is taken and nothing is attached, though the
			// SessionStarter below is still posted.
			interstitial = AdRegistry2.unregister(sequence);
			
			StopWatch watch = new StopWatch();
			
			watch.start();
			
			MainHandler handler = new MainHandler();
			
			// The SessionStarter runs about 10 ms later on this handler, with the stopwatch
			// already running.
			handler.postDelayed(new SessionStarter(this, watch, handler), 10);

			if (interstitial != null){

				eventsListener = AdRegistry3.takeListener(sequence);

				interstitial.attach(this);

			}


		} catch (Throwable e) {
			logger.error("ERROR in oncreate:", e);
			finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		logger.debug("onDestroy postitial");

		logger.debug("onDestroy2");

		try {
			// interstitial is still null when onCreate returned early or the lookup failed; the
			// catch logs the resulting exception instead of letting it crash destroy.
			interstitial.onActivityDestroyed();
		} catch (Throwable e) {
			logger.error("ERROR:", e);
		}

		finish();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {

		logger.debug("onKeyDown postitial " + keyCode);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}

		// Returning true for every key code marks each key press as consumed here.
		return true;

	}

	@Override
	public void onPause() {
		super.onPause();

		logger.debug("onPause postitial");

		// Finishing is posted to the main looper rather than done inline in the pause callback.
		new MainHandler(Looper.getMainLooper()).post(new FinishPostitialTask(
				this));

	}

	@Override
	public void onResume() {
		super.onResume();

		// the first resume follows onCreate and is skipped
		if (!firstResume){

			try {
				interstitial.onActivityResumed();
			} catch (Throwable e) {

				logger.error("ERROR", e);

			}

		}

		firstResume = false;
	}

}
