package com.welrenex;

import android.content.Context;
import android.os.Handler;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The URL video render engine of the library's own creatives (SELECT_ENGINE_TYPE_URL_VIDEO): once
 * the ad is shown it downloads the creative's video (video_src_url, VideoUrlConfig's keys) into the
 * cache (VideoLoadTask), lays the player out in its container (AdLayoutTask), plays it
 * (VideoStartTask2) and polls it to completion (VideoPlaybackPoller). Its tasks reach it
 * through the static accessors below.
 */
public class VideoAd2 extends AbstractRenderEngine {

	public static final Logger2 logger = LoggerFactory.create(VideoAd2.class);

	public final Context context;
	public final DeviceInfo info;
	public final RenderConfig config;
	public final RelativeLayout container;
	/** The video's URLs: the media file, the quartile, impression and end tracking URLs. */
	public final VideoUrlConfig videoAdConfig;
	/** The companion shown when the video is done: its image is video_img_url_landscape. */
	public final VideoUrlConfig companionAd;
	public final VideoUrlConfig clickInfo;
	/** The creative's event URLs (start, complete, close, ...). */
	public final TrackingUrls settings;
	public final MacroResolver viewabilityTracker;
	public File cacheFile;
	public AdView2 nativeView;
	public TrackingManager overlay;
	public AdViewCallbacks callbacks;
	public boolean shown;
	public boolean laidOut;

	public VideoAd2(Context context, DeviceInfo info, Map<String, String> params, RenderConfig config) {
		super(params);
		this.context = context;
		this.info = info;
		this.config = config;
		this.container = new RelativeLayout(context);
		this.videoAdConfig = new VideoUrlConfig(this.params);
		this.companionAd = videoAdConfig;
		this.clickInfo = videoAdConfig;
		this.settings = new TrackingUrls(this.params);
		this.viewabilityTracker = new MacroResolver(this.params, new PlayerPositionProvider(this));
	}

	public static Logger2 getLogger2() {
		return logger;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public Map<String, String> getParameters() {
		return params;
	}

	public Map<String, String> getProperties() {
		return params;
	}

	/**
	 * The creative is asked for: the placement gets the engine's container at once; once it shows
	 * the ad, the video is downloaded and laid out in it in the background, then plays (so the
	 * video starts, as its listener hears, only on a shown ad).
	 */
	@Override
	public void onResponse(final AdViewCallbacks callbacks) throws HighlanderException {
		this.callbacks = callbacks;
		callbacks.onAdStarted(new RootViewWrapper(info, container), new ActionListener() {
			public void onOpen() {
				// the ad is dismissed: onClose stops it
			}

			/** The placement dismissed the ad: the video stops, its file goes, the close URLs fire. */
			public void onClose() {
				ShutdownListener shutdown = new ShutdownListener(VideoAd2.this, callbacks);
				shutdown.onOpen();
				shutdown.onClose();
			}
		}, viewabilityTracker);
	}

	/** The placement shows the ad: the video is fetched, laid out and played. */
	@Override
	public void onAdShown() {
		shown = true;
		getExecutionQueue(this).execute(new VideoLoadTask(this, callbacks));
	}

	@Override
	public void onFailure() {
		logger.debug("creative failed " + params.get("AD_TYPE_NAME"));
	}

	/** The player is laid out (VideoStartTask2): it plays now if the ad is shown, else when it is. */
	public static void invokeShow(VideoAd2 owner) {
		owner.laidOut = true;
		startIfReady(owner);
	}

	public static void startIfReady(VideoAd2 owner) {
		if (owner.shown && owner.laidOut && owner.nativeView != null) {
			owner.nativeView.start();
			owner.overlay.trackImpression();
			getExecutionQueue(owner).execute(new UserAgentTask2(owner));
		}
	}

	public static Context getContext(VideoAd2 owner) {
		return owner.context;
	}

	public static DeviceInfo getAdSettings(VideoAd2 owner) {
		return owner.info;
	}

	public static String getAdUrl(VideoAd2 owner) {
		return owner.videoAdConfig.getMediaFileUrl();
	}

	public static RelativeLayout getContainer(VideoAd2 owner) {
		return owner.container;
	}

	public static File getCacheFile(VideoAd2 owner) {
		return owner.cacheFile;
	}

	public static void setCacheFile(VideoAd2 owner, File file) {
		owner.cacheFile = file;
	}

	/** The video view, null until the video is laid out. */
	public static AdView2 getNativeView(VideoAd2 owner) {
		return owner.nativeView;
	}

	public static void setNativeView(VideoAd2 owner, AdView2 view) {
		owner.nativeView = view;
	}

	public static TrackingManager getOverlay(VideoAd2 owner) {
		return owner.overlay;
	}

	public static void setOverlay(VideoAd2 owner, TrackingManager overlay) {
		owner.overlay = overlay;
	}

	public static TrackingUrls getSettings(VideoAd2 owner) {
		return owner.settings;
	}

	public static MacroResolver getViewabilityTracker(VideoAd2 owner) {
		return owner.viewabilityTracker;
	}

	/** The same resolver under the name the click tasks (UserAgentLoader, UserAgentLoadTask) use. */
	public static MacroResolver getUrlResolver(VideoAd2 owner) {
		return owner.viewabilityTracker;
	}

	public static Handler getHandler(VideoAd2 owner) {
		return owner.info.getMainHandler();
	}

	public static ExecutorService getEventTracker(VideoAd2 owner) {
		return ThreadPools.getInstance().getSmallPool();
	}

	public static ExecutorService getExecutor(VideoAd2 owner) {
		return ThreadPools.getInstance().getSmallPool();
	}

	public static ExecutorService getExecutionQueue(VideoAd2 owner) {
		return ThreadPools.getInstance().getLargePool();
	}
}
