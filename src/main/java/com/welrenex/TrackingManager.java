/*
 * Fires the tracking URLs for one video ad and keeps the ad's tracking state. Impression and
 * completion URLs pass through the MacroResolver and are fired with the ad id. update starts
 * progress tracking by posting a VideoProgressTracker to the handler, and this happens once per
 * instance. The flags and the static accessors let the tracker and other classes read and set the
 * initialized, viewable, failed and completed states.
 */
package com.welrenex;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

public class TrackingManager {

		public static final Logger2 logger = LoggerFactory.create(TrackingManager.class);
		public boolean initialized = false;
		public boolean viewable = false;;
		public boolean failed = false;
		public boolean completed = false;
		public boolean tracking;
		
		public final String adId;
		public final VideoUrlConfig trackingEvents;
		public final MacroResolver urlBuilder;
		public final Executor executor;
		public final AdView2 videoView;
		public Handler handler = new SafeHandler();
		public Context context;
		
		public TrackingManager(String adId, AdView2 videoView, VideoUrlConfig trackingEvents, Context context, Executor executor, MacroResolver urlBuilder) {
			this.adId = adId;
			this.urlBuilder = urlBuilder;
			// Wrapping the given executor in SerialExecutor2 serializes the work sent through this
			// manager's executor.
			this.executor = new SerialExecutor2(executor);
			this.videoView = videoView;
			this.trackingEvents = trackingEvents;
			this.context = context;
		}

		/**
		 * Nothing guards against repeats here, so each call fires the impression URLs again.
		 */
		public void trackImpression() {
			WebViewLoader.fireTrackingUrls(new NetworkChecker(context), urlBuilder.resolve(trackingEvents.getImpTrackUrls()), adId);
			logger.debug("TrackingURLimp");
		}

		/** The video's progress is tracked from now on (VideoProgressTracker, until complete). */
		public void update() {
			// The tracking flag is never cleared, so later calls post nothing more.
			if (!tracking) {
				tracking = true;
				postTrackingTask();
			}
		}

		/**
		 * Same result as wasCompleted.
		 */
		public boolean isComplete() {
			return wasCompleted();
		}

		public boolean wasCompleted() {
			return completed;
		}

		/**
		 * The static accessors and setters give the progress tracker and other classes access to
		 * the state flags.
		 */
		public static boolean isInitialized(TrackingManager trackingManager) {
			return trackingManager.initialized;
		}

		public static Context getContext(TrackingManager trackingManager) {
			return trackingManager.context;
		}

		public static VideoUrlConfig getTrackingEvents(TrackingManager trackingManager) {
			return trackingManager.trackingEvents;
		}

		public static MacroResolver getUrlBuilder(TrackingManager trackingManager) {
			return trackingManager.urlBuilder;
		}

		public static String getAdId(TrackingManager trackingManager) {
			return trackingManager.adId;
		}

		public static boolean isViewable(TrackingManager trackingManager) {
			return trackingManager.viewable;
		}

		public static boolean isFailed(TrackingManager trackingManager) {
			return trackingManager.failed;
		}

		public static boolean isCompleted(TrackingManager trackingManager) {
			return trackingManager.completed;
		}

		public static Handler getHandler(TrackingManager trackingManager) {
			return trackingManager.handler;
		}

		public static boolean setInitialized(TrackingManager trackingManager, boolean initialized) {
			trackingManager.initialized = initialized;
			return initialized;
		}

		public static boolean setViewable(TrackingManager trackingManager, boolean viewable) {
			trackingManager.viewable = viewable;
			return viewable;
		}

		public static boolean setFailed(TrackingManager trackingManager, boolean failed) {
			trackingManager.failed = failed;
			return failed;
		}

		public static Logger2 getLogger() {
			return logger;
		}

		/**
		 * Posts to the SafeHandler built at construction, so the tracker runs on that handler's
		 * thread.
		 */
		public void postTrackingTask() {
			handler.post(new VideoProgressTracker(this));
		}

		

		public void trackComplete() {
			// The completion URLs (getTrackingUrls100) fire only once, on the first call.
			if (!completed) {
				completed = true;
				WebViewLoader.fireTrackingUrls(new NetworkChecker(context), urlBuilder.resolve(trackingEvents.getTrackingUrls100()), adId);
				logger.debug("TrackingURLcomplete");

			}
		}
		
	}
