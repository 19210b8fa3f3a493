package com.welrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.welrenex.activities.InterstitialActivity;
import com.welrenex.android.AdEventsListener;
import com.welrenex.engine.loader.LoadedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A registered (rewarded) interstitial shown in its activity: the ad's reported properties reach the app. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialActivityTest {

	final List<String> events = new ArrayList<String>();
	final ObservableStringMap properties = new ObservableStringMap(Collections.<String, String>emptyMap());

	InterstitialActivity show() {
		final View view = new View(RuntimeEnvironment.getApplication());
		AdInstance4 ad = new AdInstance4() {
			public ImpressionRecord getLoadedParams() {
				return new ImpressionRecord(0, new AdStateListener3() {
					public void onAdLoaded(AdPlacement placement) { }
					public void onAdFailed(AdPlacement placement) { }
					public void onAdClosed(AdPlacement placement) { }
				});
			}
			public ObservableStringMap getPropertyStates() { return properties; }
			public ViewSource adView() {
				return new ViewSource<View>() {
					public View getView() { return view; }
					public ViewSource getParent() { return null; }
				};
			}
			public boolean expires() { return false; }
			public ActionListener getListener() {
				return new ActionListener() {
					public void onOpen() { events.add("open"); }
					public void onClose() { events.add("close"); }
				};
			}
		};
		AdEventsListener listener = new AdEventsListener() {
			public void adLoaded() { events.add("loaded"); }
			public void adFailedToLoad() { events.add("failed"); }
			public void adImpression() { events.add("impression"); }
			public void adClicked() { events.add("clicked"); }
			public void adDismissed() { events.add("dismissed"); }
			public void videoStarted() { events.add("videoStarted"); }
			public void videoCompleted(boolean completed) { events.add("videoCompleted " + completed); }
		};
		AdDispatcher dispatcher = new AdDispatcher(RuntimeEnvironment.getApplication(), "unit", new LoadedAd(ad, null, 0), listener,
				new java.util.concurrent.Executor() {
					public void execute(Runnable r) { r.run(); }
				});
		int id = AdRegistry3.register(dispatcher, listener);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterstitialActivity.class).putExtra("LOADED_AD", id);
		ActivityController<InterstitialActivity> controller = Robolectric.buildActivity(InterstitialActivity.class, intent).setup();
		return controller.get();
	}

	@Test
	public void rewardedVideoPlayedToTheEndIsCompleted() {
		InterstitialActivity activity = show();
		properties.put("VIDEO_STARTED", "true");
		properties.put("VIDEO_DONE", "true");
		activity.findViewById(ViewIds.closeButton).performClick();
		assertEquals(List.of("impression", "videoStarted", "videoCompleted true", "open", "close", "dismissed"), events);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void skippedVideoIsNotCompletedAndBackFollowsTheAd() {
		InterstitialActivity activity = show();
		properties.put("VIDEO_SKIPPED", "true");
		properties.put("DISABLE_BACK", "true");
		activity.onBackPressed();
		assertEquals(false, activity.isFinishing());
		properties.put("DISABLE_BACK", "false");
		properties.put("HIDE_INTERSTITIAL_CLOSE", "true");
		assertEquals(View.GONE, activity.findViewById(ViewIds.closeButton).getVisibility());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(List.of("impression", "videoCompleted false"), events);
	}

	@Test
	public void closeButtonShownAfterClickOnlyWhenTheAdAsksForIt() {
		InterstitialActivity activity = show();
		properties.put("HIDE_INTERSTITIAL_CLOSE", "true");
		properties.put("AD_CLICKED", "true");
		assertEquals(View.GONE, activity.findViewById(ViewIds.closeButton).getVisibility());
		properties.put("SHOW_CLOSE_BUTTON", "after_click");
		properties.put("AD_CLICKED", "false");
		properties.put("AD_CLICKED", "true");
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.closeButton).getVisibility());
	}

	@Test
	public void unknownRegistrationClosesTheActivity() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterstitialActivity.class).putExtra("LOADED_AD", 999);
		assertTrue(Robolectric.buildActivity(InterstitialActivity.class, intent).setup().get().isFinishing());
	}
}
