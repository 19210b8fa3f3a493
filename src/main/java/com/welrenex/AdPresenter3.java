package com.welrenex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.welrenex.android.context.module.inmobi.InMobiRefreshedNativeAd;
import com.welrenex.engine.loader.LoadedAd;

/**
 * Adds a loaded ad view to the host container and hooks the network-specific listener. It then
 * records the ad as current and tracks the impression.
 */
public class AdPresenter3 implements Runnable {

	public final AdDispatcher adHolder;

	public final View adView;

	public final AdInstance4 ad;

	public final LoadedAd loadedAd;

	public AdPresenter3(final AdDispatcher adHolder, final View adView, final AdInstance4 ad, final LoadedAd loadedAd) {
		this.adHolder = adHolder;
		this.adView = adView;
		this.ad = ad;
		this.loadedAd = loadedAd;
	}

	@Override
	public void run() {

		AdDispatcher.getLogger().debug("doing posted " + adView);

		try {

			// With no host view there is nowhere to attach the ad, so nothing below runs: no
			// tracking and no impression notice.
			if (AdDispatcher.getHostView(adHolder) == null) {
				AdDispatcher.getLogger().debug("holder was null");

				return;
			}

			
			// The ad view fills the container in both directions.
			final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			((ViewGroup) AdDispatcher.getHostView(adHolder).findViewById(ViewIds.CONTAINER)).addView(adView, params);
			
			AdDispatcher.getLogger().debug("ad instance " + ad);

			if (ad instanceof AdColonyInterstitialAd) {
				AdDispatcher.getLogger().debug("adcolony");
				final AdColonyInterstitialAd adColonyAd = (AdColonyInterstitialAd) ad;
				final AdColonyManager adColony = new AdColonyManager(adColonyAd, new ContextProvider(AdDispatcher.getContext(adHolder), ThreadPools.getInstance().getSmallPool()), AdDispatcher.getListener(adHolder),
						ThreadPools.getInstance().getSmallPool());

				adColony.registerListeners();

				adColonyAd.show();

				// In this branch and several others, the host activity is finished only after the
				// ad has been shown or has been given the activity.
				if (AdDispatcher.getActivity(adHolder) != null) {
					AdDispatcher.getActivity(adHolder).finish();
				}

			} else if (ad instanceof InMobiRefreshedNativeAd) {
				((InMobiRefreshedNativeAd) ad).getInMobiNative().setVideoEventListener(new InMobiVideoListener(this));
			} else if (ad instanceof LoadedBannerAd) {
				final LoadedBannerAd lb = (LoadedBannerAd) ad;

				if (AdDispatcher.getActivity(adHolder)!=null) {
					final InMobiInterstitialManager vf = lb.getAdContext();
					if (vf != null) {
						vf.setListener(new AdStateListener4(this));
					}
					lb.attachActivity(AdDispatcher.getActivity(adHolder));
				}

			} else if (ad instanceof LoadableAd) {
				final LoadableAd lb = (LoadableAd) ad;

				if (AdDispatcher.getActivity(adHolder)!=null) {
					final AdRegistry loader = lb.getLoader();
					if (loader != null) {
						loader.setListener(new AdEventForwarder(this));
					}

					lb.refresh(AdDispatcher.getActivity(adHolder));

				}

			} else if (ad instanceof InterstitialAd2) {
				final InterstitialAd2 loadable = (InterstitialAd2) ad;

				if (AdDispatcher.getActivity(adHolder)!=null) {
					final AppLovinAdWrapper extras = loadable.getExtras();

					if (extras != null) {
						extras.setVideoListener2(new AdHolder(this));
					}
					
					loadable.notifyActivity(AdDispatcher.getActivity(adHolder));
					
					if (AdDispatcher.getActivity(adHolder) != null) {
						AdDispatcher.getActivity(adHolder).finish();
					}
				}

			} else if (ad instanceof RewardedAd) {
				final RewardedAd loadable = (RewardedAd) ad;
				final AdSessionImpl ovInter = loadable.getExtras();
				if (ovInter != null) {
					ovInter.setListener(new VideoOwner(this));
					// Unlike most branches, this one passes the activity on even when it is null.
					loadable.notifyActivity(AdDispatcher.getActivity(adHolder));
				}
			} else if (ad instanceof AdInstance) {
				AdInstance lb = (AdInstance) ad;

				if (AdDispatcher.getActivity(adHolder)!=null) {

					InterstitialAdHolder ext = lb.getPresenter();
					if (ext != null) {
						ext.setListener(new BannerAdListener2(this));
					}
					lb.attach(AdDispatcher.getActivity(adHolder));

					if (AdDispatcher.getActivity(adHolder) != null) {
						AdDispatcher.getActivity(adHolder).finish();
					}

				}

			} else if (ad instanceof AdInstance3) {
				AdInstance3 ais = (AdInstance3) ad;

				IronSourceAdapter ext = ais.getAdRequestState();

				if (ext != null) {
					ext.setCallback(new AdOwner(this));
					// This ad type is always given a null activity.
					ais.dispatchActivity((Activity) null);
					
				}

			} else if (ad instanceof UnityLoadedAd) {
				final UnityLoadedAd lb = (UnityLoadedAd) ad;

				if (AdDispatcher.getActivity(adHolder)!=null) {
					UnityAdWrapper ext = lb.getWrapper();
					if (ext != null) {
						ext.setListener(new InterstitialListener2(this));
					}

					lb.attach(AdDispatcher.getActivity(adHolder));
				}

			} else if (ad instanceof ChartboostLoadedAd) {
				final ChartboostLoadedAd lb = (ChartboostLoadedAd) ad;
				
				final ChartboostAd ext = lb.getAd();
				
				if (ext!=null){
					
					AdDispatcher.getLogger().debug("presentation space not null ");
					ext.setVideoListener(new PresentationListener(this));
					// Presentation is delayed by 500 ms and runs from the handler, after the
					// listener has been set.
					AdDispatcher.getHandler(adHolder).postDelayed(new DelayedPresentRunnable(this, lb), 500L);
				}

			} else if (ad instanceof LoadedAdWithActivity) {
			
				final LoadedAdWithActivity lb = (LoadedAdWithActivity) ad;
				
				if (AdDispatcher.getActivity(adHolder)!=null) {

					OguryAdHolder p = lb.getOwner();
					if (p!=null){
						p.setCallback(new AdDismissOnceListener(this));
					}
					
					lb.dispatchActivity(AdDispatcher.getActivity(adHolder));
					
					AdDispatcher.getActivity(adHolder).finish();
				}

			}

			// These steps run for every ad type once the view has been added, including types that
			// match no branch above.
			AdDispatcher.setCurrentAd(adHolder, ad);
			AdDispatcher.getLogger().debug("present ad " + AdDispatcher.getCurrentAd(adHolder));

			loadedAd.getRefreshedAd().getLoadedParams().getListener().onAdClosed(AdPlacement.INTERSTITIAL);

			AdDispatcher.getExecutor(adHolder).execute(new AdImpressionNotifier(this));
			
		} catch (Throwable e) {
			// Any throwable ends the run here, so a failure in an earlier step skips the tracking
			// and the impression notice.
			AdDispatcher.getLogger().error("ERROR: " + e.getMessage(), e);
		}
	}

}
