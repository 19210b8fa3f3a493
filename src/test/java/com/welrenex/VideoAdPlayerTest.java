package com.welrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The video player's sound button and the one-at-a-time executor its volume tasks run on. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdPlayerTest {

	@Test
	public void soundButtonMutesAndRestoresAtMostHalfVolume() {
		Context context = RuntimeEnvironment.getApplication();
		AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
		ExecutorService pool = Executors.newFixedThreadPool(2);
		FrameLayout container = new FrameLayout(context);
		VideoAdPlayer player = new VideoAdPlayer(context, new ContextProvider(context, new ExecutorWrapper(pool)),
				Uri.parse("file:///video.mp4"), null, container, new Handler(Looper.getMainLooper()), pool, null, 0, true);
		assertEquals(1, container.getChildCount());

		player.rootView.findViewById(ViewIds.demoButton).performClick();
		assertEquals(max / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		player.rootView.findViewById(ViewIds.demoButton).performClick();
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		player.rootView.findViewById(ViewIds.demoButton).performClick();
		assertEquals(max / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		pool.shutdownNow();
	}

	/** The skip button shows only for a skippable video, and skipping hands over to the skip callback. */
	@Test
	public void skipButtonOnlyWithASkipCallback() {
		Context context = RuntimeEnvironment.getApplication();
		ExecutorService pool = Executors.newFixedThreadPool(2);
		final List<String> skipped = new ArrayList<String>();
		ResultCallback<Void, Void> skip = new ResultCallback<Void, Void>() {
			public Void apply(Void v) {
				skipped.add("skipped");
				return null;
			}
		};
		ContextProvider info = new ContextProvider(context, new ExecutorWrapper(pool));
		Handler handler = new Handler(Looper.getMainLooper());
		VideoAdPlayer unskippable = new VideoAdPlayer(context, info, Uri.parse("file:///video.mp4"), null,
				new FrameLayout(context), handler, pool, null, 0, false);
		assertEquals(android.view.View.GONE, unskippable.rootView.findViewById(ViewIds.skipButton).getVisibility());
		VideoAdPlayer skippable = new VideoAdPlayer(context, info, Uri.parse("file:///video.mp4"), null,
				new FrameLayout(context), handler, pool, skip, 0, false);
		assertEquals(android.view.View.VISIBLE, skippable.rootView.findViewById(ViewIds.skipButton).getVisibility());
		skippable.rootView.findViewById(ViewIds.skipButton).performClick();
		assertEquals("[skipped]", skipped.toString());
		pool.shutdownNow();
	}

	@Test
	public void proxyExecutorRunsOneTaskAtATimeThenItsCallback() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(4);
		TaskExecutor executor = ProxyExecutorFactory.createProxy(pool, pool, 1);
		final AtomicInteger running = new AtomicInteger();
		final List<String> order = Collections.synchronizedList(new ArrayList<String>());
		final CountDownLatch done = new CountDownLatch(4);
		for (int i = 0; i < 3; i++) {
			final int n = i;
			executor.execute(new Runnable() {
				public void run() {
					assertEquals(1, running.incrementAndGet());
					sleep();
					order.add("task" + n);
					running.decrementAndGet();
					done.countDown();
				}
			});
		}
		executor.submitWithCallback(new Runnable() {
			public void run() {
				order.add("last");
			}
		}, new ResultCallback<Void, Void>() {
			public Void apply(Void v) {
				order.add("callback");
				done.countDown();
				return null;
			}
		});
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertEquals("[task0, task1, task2, last, callback]", order.toString());
		pool.shutdownNow();
	}

	// A third task waiting behind two replaces the second: the first and the newest run.
	@Test
	public void serialExecutorKeepsTwoTasksAndReplacesTheLastPending() {
		final List<Runnable> submitted = new ArrayList<Runnable>();
		SerialExecutor executor = new SerialExecutor(new java.util.concurrent.Executor() {
			public void execute(Runnable runner) {
				submitted.add(runner);
			}
		});
		final List<String> ran = new ArrayList<String>();
		for (final String name : new String[] {"a", "b", "c"}) {
			executor.execute(new Runnable() {
				public void run() {
					ran.add(name);
				}
			});
		}
		for (Runnable runner : submitted) {
			runner.run();
		}
		assertEquals("[a, c]", ran.toString());
	}

	static void sleep() {
		try {
			Thread.sleep(30);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
