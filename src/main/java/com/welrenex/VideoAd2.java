package com.welrenex;

import android.content.Context;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.Map;

/**
 * The URL video render engine of the library's own creatives: it holds the ad's parameters, the
 * layout the video is shown in, the cached video file and the video view once it is laid out.
 * Its tasks (PlayerPositionProvider, ...) reach it through the static accessors below.
 */
public class VideoAd2 {

	public static final Logger2 logger = LoggerFactory.create(VideoAd2.class);

	public final Context context;
	public final Map<String, String> params;
	public final RelativeLayout container;
	public File cacheFile;
	public AdView2 nativeView;

	public VideoAd2(Context context, Map<String, String> params, RelativeLayout container) {
		this.context = context;
		this.params = params;
		this.container = container;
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

	public static Context getContext(VideoAd2 owner) {
		return owner.context;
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
}
