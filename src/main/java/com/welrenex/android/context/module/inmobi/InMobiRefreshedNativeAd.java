package com.welrenex.android.context.module.inmobi;

import com.inmobi.ads.InMobiNative;
import com.welrenex.ActionListener;
import com.welrenex.AdInstance4;
import com.welrenex.AdPlacement;
import com.welrenex.AdStateListener3;
import com.welrenex.ImpressionRecord;
import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;
import com.welrenex.ObservableStringMap;
import com.welrenex.ResultCallback;
import com.welrenex.ViewSource;

import java.util.HashMap;
import java.util.Map;

/**
 * An InMobi native ad, loaded and ready to be shown in a native ad view. Its impression goes to
 * the callback when the ad is closed.
 */
public class InMobiRefreshedNativeAd implements AdInstance4 {

	public static final Logger2 logger = LoggerFactory.create(InMobiRefreshedNativeAd.class);

	public final long loadTimestamp;
	public final ResultCallback<Void, AdPlacement> callback;
	public final ViewSource viewSource;
	public final Map<String, String> extras;
	public final ObservableStringMap propertyStates;
	public final ActionListener listener;
	public final InMobiNative inMobiNative;

	public InMobiRefreshedNativeAd(long loadTimestamp, ResultCallback<Void, AdPlacement> callback, ViewSource viewSource,
			ObservableStringMap propertyStates, ActionListener listener, InMobiNative inMobiNative) {
		this.loadTimestamp = loadTimestamp;
		this.callback = callback;
		this.viewSource = viewSource;
		this.extras = propertyStates.snapshot();
		this.propertyStates = propertyStates;
		this.listener = listener;
		this.inMobiNative = inMobiNative;
	}

	public InMobiNative getInMobiNative() {
		return inMobiNative;
	}

	@Override
	public boolean expires() {
		return !extras.containsKey("NOT_EXPIRING_AD");
	}

	@Override
	public ImpressionRecord getLoadedParams() {
		return new ImpressionRecord(loadTimestamp, new AdStateListener3() {
			@Override
			public void onAdLoaded(AdPlacement placement) {
			}

			@Override
			public void onAdFailed(AdPlacement placement) {
			}

			@Override
			public void onAdClosed(AdPlacement placement) {
				logger.debug("post impression");
				callback.apply(placement);
			}
		});
	}

	@Override
	public ViewSource adView() {
		return viewSource;
	}

	@Override
	public ObservableStringMap getPropertyStates() {
		return propertyStates;
	}

	@Override
	public ActionListener getListener() {
		return listener;
	}
}
