package com.welrenex;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** When a video ad's close button shows: after HIDE_VIDEO_CLOSE seconds, or that percent of the video. */
@RunWith(RobolectricTestRunner.class)
public class CloseButtonTimingTest {

	int position;

	View schedule(String hide, String inSeconds) {
		RelativeLayout layout = new RelativeLayout(RuntimeEnvironment.getApplication());
		View close = new View(RuntimeEnvironment.getApplication());
		close.setId(ViewIds.CLOSE_BUTTON);
		layout.addView(close);
		AdView2 video = new AdView2(RuntimeEnvironment.getApplication()) {
			public int getDuration() { return 10000; }
			public int getCurrentPosition() { return position; }
		};
		Map<String, String> params = new HashMap<String, String>();
		params.put("HIDE_VIDEO_CLOSE", hide);
		params.put("HIDE_VIDEO_CLOSE_IN_SECONDS", inSeconds);
		CloseButtonHelper.scheduleCloseButtonHide(layout, video, params);
		return close;
	}

	int at(View close, int positionMillis) {
		position = positionMillis;
		ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
		return close.getVisibility();
	}

	@Test
	public void closeShowsAfterTheGivenSeconds() {
		View close = schedule("5", "true");
		assertEquals(View.INVISIBLE, at(close, 4000));
		assertEquals(View.INVISIBLE, at(close, 5000));
		assertEquals(View.VISIBLE, at(close, 5100));
	}

	@Test
	public void closeShowsAfterThePercentPlayedOrAtTheEnd() {
		View close = schedule("50", "false");
		assertEquals(View.INVISIBLE, at(close, 4000));
		assertEquals(View.VISIBLE, at(close, 5100));
		View never = schedule("100", "false");
		assertEquals(View.INVISIBLE, at(never, 9900));
		assertEquals(View.VISIBLE, at(never, 9950));
		assertEquals(View.VISIBLE, at(schedule("0", "true"), 0));
	}
}
