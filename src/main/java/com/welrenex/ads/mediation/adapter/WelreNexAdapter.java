package com.welrenex.ads.mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventNative;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;
import com.welrenex.AdEventsBridge;
import com.welrenex.AdapterEventsListener;
import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;
import com.welrenex.NativeAdEventListener2;
import com.welrenex.RewardedAdHolder;
import com.welrenex.android.AdEventsListener;
import com.welrenex.android.WelreNexBannerView;
import com.welrenex.android.WelreNexInterstitialAdManager;
import com.welrenex.android.nativeads.WelreNexNativeAd;

/**
 * The AdMob mediation adapter: the Google Mobile Ads SDK builds it by class name and asks it for
 * banners, interstitials, native ads and rewarded videos, which it loads through the library for
 * the placement named by the server parameter.
 */
public class WelreNexAdapter implements CustomEventBanner, CustomEventInterstitial, CustomEventNative,
		MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter, MediationRewardedVideoAdAdapter {

	/** The key of the AdMob server parameter in a mediation adapter's server bundle. */
	public static final String SERVER_PARAMETER = "parameter";

	public static final Logger2 logger = LoggerFactory.create(WelreNexAdapter.class);

	public CustomEventInterstitialListener currentCustomEventInterstitialListener;
	public MediationInterstitialListener currentInterstitialMediationListener;
	public MediationRewardedVideoAdListener currentRewardedMediationListener;
	public MediationNativeListener currentNativeMediationListener;
	public CustomEventNativeListener currentNativeListener;
	public NativeMediationAdRequest currentNativeAdRequest;
	public WelreNexNativeAd currentNativeAd;
	public WelreNexInterstitialAdManager interstitial;
	public WelreNexInterstitialAdManager rewarded;
	public WelreNexBannerView banner;
	public BannerEventsListener bannerEvents;
	public Context rewardedContext;
	public String rewardedPlacement;

	public WelreNexAdapter() {
	}

	static WelreNexInterstitialAdManager load(Context context, String placementId, AdEventsListener events) {
		WelreNexInterstitialAdManager manager = new WelreNexInterstitialAdManager(context, placementId, events);
		if (context instanceof Activity) {
			manager.onAttached((Activity) context);
		}
		manager.load();
		return manager;
	}

	@Override
	public void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String serverParameter,
			MediationAdRequest request, Bundle extras) {
		logger.debug("admob adapter interstitial " + serverParameter);
		currentCustomEventInterstitialListener = listener;
		interstitial = load(context, serverParameter, new AdapterEventsListener(this));
	}

	@Override
	public void requestInterstitialAd(Context context, MediationInterstitialListener listener, Bundle serverParameters,
			MediationAdRequest request, Bundle extras) {
		currentInterstitialMediationListener = listener;
		interstitial = load(context, serverParameters.getString(SERVER_PARAMETER), new AdapterEventsListener(this));
	}

	@Override
	public void showInterstitial() {
		if (interstitial != null) {
			interstitial.show();
		}
	}

	@Override
	public void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter, AdSize size,
			MediationAdRequest request, Bundle extras) {
		banner = new WelreNexBannerView(context);
		bannerEvents = new BannerEventsListener(listener, banner);
		banner.show(serverParameter, bannerEvents, null);
	}

	@Override
	public void requestBannerAd(Context context, MediationBannerListener listener, Bundle serverParameters, AdSize size,
			MediationAdRequest request, Bundle extras) {
		banner = new WelreNexBannerView(context);
		banner.show(serverParameters.getString(SERVER_PARAMETER), new AdEventsBridge(this, listener), null);
	}

	@Override
	public View getBannerView() {
		return banner;
	}

	/**
	 * Loads a native ad for the placement; NativeAdEventListener2 maps it for the Google SDK once
	 * it is loaded.
	 */
	@Override
	public void requestNativeAd(Context context, MediationNativeListener listener, Bundle serverParameters,
			NativeMediationAdRequest request, Bundle extras) {
		currentNativeMediationListener = listener;
		loadNative(context, serverParameters.getString(SERVER_PARAMETER), request);
	}

	@Override
	public void requestNativeAd(Context context, CustomEventNativeListener listener, String serverParameter,
			NativeMediationAdRequest request, Bundle extras) {
		currentNativeListener = listener;
		loadNative(context, serverParameter, request);
	}

	public void loadNative(Context context, String placementId, NativeMediationAdRequest request) {
		currentNativeAdRequest = request;
		currentNativeAd = new WelreNexNativeAd(context, placementId, new NativeAdEventListener2(this));
		currentNativeAd.load();
	}

	@Override
	public void initialize(Context context, MediationAdRequest request, String userId,
			MediationRewardedVideoAdListener listener, Bundle serverParameters, Bundle extras) {
		currentRewardedMediationListener = listener;
		rewardedContext = context;
		rewardedPlacement = serverParameters.getString(SERVER_PARAMETER);
		listener.onInitializationSucceeded(this);
	}

	@Override
	public void loadAd(MediationAdRequest request, Bundle serverParameters, Bundle extras) {
		rewarded = load(rewardedContext, rewardedPlacement, new RewardedAdHolder(this));
	}

	@Override
	public void showVideo() {
		if (rewarded != null) {
			rewarded.show();
		}
	}

	@Override
	public boolean isInitialized() {
		return rewardedContext != null;
	}

	@Override
	public void onDestroy() {
		if (interstitial != null) {
			interstitial.cancel();
		}
		if (rewarded != null) {
			rewarded.cancel();
		}
		if (bannerEvents != null) {
			bannerEvents.disconnect();
		}
		if (currentNativeAd != null) {
			currentNativeAd.destroy();
		}
		if (banner != null) {
			banner.hide();
		}
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}
}
