package com.welrenex;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;
import com.inmobi.ads.InMobiNative;
import com.welrenex.ads.mediation.adapter.WelreNexAdapter;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps a loaded InMobi native ad to the app install ad the Google SDK shows: its texts, and its icon
 * as both icon and main image (as NativeAdPresenter does). When the request asks for image URLs
 * only, the ad is handed on at once; otherwise ImageDownloadTask fetches both images first and
 * ImageDownloadCallback hands the ad on, or reports the failure.
 */
public class InMobiNativeMapper extends NativeAppInstallAdMapper {

	public final WelreNexAdapter adapter;
	public final InMobiNative nativeAd;
	public final boolean returnUrlsForImageAssets;
	public final MediationNativeListener listener;

	public InMobiNativeMapper(WelreNexAdapter adapter, InMobiNative nativeAd, boolean returnUrlsForImageAssets,
			MediationNativeListener listener) {
		this.adapter = adapter;
		this.nativeAd = nativeAd;
		this.returnUrlsForImageAssets = returnUrlsForImageAssets;
		this.listener = listener;
	}

	public static MediationNativeListener getListener(InMobiNativeMapper mapper) {
		return mapper.listener;
	}

	public static WelreNexAdapter getAd(InMobiNativeMapper mapper) {
		return mapper.adapter;
	}

	public static WelreNexAdapter getAdId(InMobiNativeMapper mapper) {
		return mapper.adapter;
	}

	public void map() {
		setHeadline(nativeAd.getAdTitle());
		setBody(nativeAd.getAdDescription());
		setCallToAction(nativeAd.getAdCtaText());
		String imageUrl = nativeAd.getAdIconUrl();
		Uri uri = imageUrl == null ? null : Uri.parse(imageUrl);
		if (returnUrlsForImageAssets) {
			setIcon(new ImageAsset(null, uri, 1.0));
			List<NativeAd.Image> images = new ArrayList<NativeAd.Image>();
			images.add(new ImageAsset(null, uri, 1.0));
			setImages(images);
			new SafeHandler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					listener.onAdLoaded(adapter, InMobiNativeMapper.this);
				}
			});
			return;
		}
		HashMap<String, Object> urls = new HashMap<String, Object>();
		urls.put("icon_key", toUrl(imageUrl));
		urls.put("image_key", toUrl(imageUrl));
		new ImageDownloadTask(new ImageDownloadCallback(this, uri, 1.0, uri, 1.0))
				.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urls);
	}

	/** The URL, or null when there is none (the download then fails). */
	public static URL toUrl(String url) {
		try {
			return url == null ? null : new URL(url);
		} catch (MalformedURLException e) {
			return null;
		}
	}
}
