/*
 * Attaches a prepared ad view to the router holder's ad container, then starts the ad through
 * whichever network-specific branch matches its runtime type. Most branches register a listener
 * wrapping this presenter and hand the ad the router's activity. Afterwards it records the ad as
 * the router's current ad, reports the load to the listener in the loaded ad's parameters, and
 * posts a follow-up runnable to the context handler. It needs the router's holder to be set, and
 * any failure is logged rather than thrown.
 */
package com.welrenex;

import android.view.View;
import android.view.ViewGroup;

import com.inmobi.ads.InMobiNative;
import com.welrenex.android.context.module.inmobi.InMobiRefreshedNativeAd;
import com.welrenex.engine.loader.LoadedAd;

public class AdPresenter2 implements Runnable {
	
	public final AdDismissRouter host;
	public final View adView;
	public final AdInstance4 ad;
	public final LoadedAd loadedAd;

	public AdPresenter2(AdDismissRouter router, View view, AdInstance4 adInstance, LoadedAd loaded) {
		host = router;
		adView = view;
		ad = adInstance;
		loadedAd = loaded;
	}

	@Override
	public void run() {
		AdDismissRouter.getLogger().debug("doing posted "+adView);
		try{
			
			// Without a holder there is no container for the view, so the ad is neither shown,
			// recorded nor reported.
			if(AdDismissRouter.getHolder(host)==null){
				AdDismissRouter.getLogger().debug("holder was null");
				return;
			}
			// The -1 values are MATCH_PARENT, so the ad view fills the container in both
			// directions.
			ViewGroup.LayoutParams ps = new ViewGroup.LayoutParams(-1,-1);
			ViewGroup parent = (ViewGroup) AdDismissRouter.getHolder(host).findViewById(ViewIds.adContainer);
			parent.addView(adView, ps);
			
			AdDismissRouter.getLogger().debug("ad instance "+ad);
			// This is an else-if chain, so an ad matching several of these types only runs the
			// first matching branch.
			if (ad instanceof AdColonyInterstitialAd){
				AdDismissRouter.getLogger().debug("ad colony");
				final AdColonyInterstitialAd acia = (AdColonyInterstitialAd) ad;
				final AdColonyManager manager = new AdColonyManager(acia, host.context, AdDismissRouter.getListener(host), ThreadPools.getInstance().getSmallPool());
				manager.registerListeners();
				acia.show();
			} else if (ad instanceof LoadedBannerAd){
				final LoadedBannerAd ab = (LoadedBannerAd) ad;
				// With no activity, this type's listener is not set and the ad is not attached to
				// any activity.
				if(AdDismissRouter.getActivity(host)!=null){
					final InMobiInterstitialManager imim = ab.getAdContext();
					if(imim!=null){
						imim.setListener(new InterstitialCallback(this));
					}
					ab.attachActivity(AdDismissRouter.getActivity(host));
				} else {
					boolean r = false;
					if (ad instanceof InMobiRefreshedNativeAd){
						r = true;
					}
				}
			} else if (ad instanceof InMobiRefreshedNativeAd){
				final InMobiRefreshedNativeAd refreshedNativeAd = (InMobiRefreshedNativeAd) ad;
				final InMobiNative imn = refreshedNativeAd.getInMobiNative();
				imn.setVideoEventListener(new VideoEventAdapter(this));
			} else if (ad instanceof LoadableAd){
				final LoadableAd ab = (LoadableAd) ad;
				if(AdDismissRouter.getActivity(host)!=null){
					final AdRegistry ar = ab.getLoader();
					if(ar!=null){
						ar.setListener(new AdEventDispatcher(this));
					}
					ab.refresh(AdDismissRouter.getActivity(host));
				}
			}  else if (ad instanceof InterstitialAd2){
				final InterstitialAd2 ab = (InterstitialAd2) ad;
				if(AdDismissRouter.getActivity(host)!=null){
					final AppLovinAdWrapper an = ab.getExtras();
					if(an!=null){
						an.setVideoListener2(new AppLovinEventListener(this));
					}
					ab.notifyActivity(AdDismissRouter.getActivity(host));
				}
			}  else if (ad instanceof AdInstance3){
				final AdInstance3 ab = (AdInstance3) ad;
				if(AdDismissRouter.getActivity(host)!=null){
					final IronSourceAdapter an = ab.getAdRequestState();
					if(an!=null){
						an.setCallback(new IronSourceEventListener(this));
					}
					ab.dispatchActivity(AdDismissRouter.getActivity(host));
				}
			} else if (ad instanceof UnityLoadedAd){
				final UnityLoadedAd ab = (UnityLoadedAd) ad;
				if(AdDismissRouter.getActivity(host)!=null){
					final UnityAdWrapper an = ab.getWrapper();
					if(an!=null){
						an.setListener(new AdCallbackGuard(this));
					}
					ab.show(AdDismissRouter.getActivity(host));
				}
			}  else if (ad instanceof ChartboostLoadedAd){
				final ChartboostLoadedAd ab = (ChartboostLoadedAd) ad;
				if(AdDismissRouter.getActivity(host)!=null){
					final ChartboostAd an = ab.getWrapper();
					// Unlike the other branches, the ad is only shown here when the wrapper
					// exists.
					if(an!=null){
						an.setVideoListener(new AdEventForwarder2(this));
						an.showAd(AdDismissRouter.getActivity(host));
					}
				}
			} else if (ad instanceof LoadedAdWithActivity){
				final LoadedAdWithActivity ab = (LoadedAdWithActivity) ad;
				if(AdDismissRouter.getActivity(host)!=null){
					final OguryAdHolder an = ab.getOwner();
					if(an!=null){
						an.setCallback(new AdCallbackAdapter(this));
					}
					ab.dispatchActivity(AdDismissRouter.getActivity(host));
				}
			}
			
			
			// The current ad is recorded even when no branch matched or when a missing activity
			// kept the ad from starting.
			AdDismissRouter.setCurrentAd(host, ad);
			AdDismissRouter.getLogger().debug("present ad "+AdDismissRouter.getCurrentAd(host));
			loadedAd.getRefreshedAd().getLoadedParams().getListener().onAdLoaded(host.getPresentContext());
			
			// Posting to the context handler runs the follow-up after this method returns, on the
			// handler's thread.
			host.context.getHandler().post(new PostPresentRunnable(this));
				
		} catch (Throwable t){
			// Catching Throwable means a missing container view or a failing network call stops
			// presentation quietly. Later steps, such as the onAdLoaded report and the post, are
			// then skipped.
			AdDismissRouter.getLogger().error( "ERROR: "+t.getMessage(), t);
		}
	}
	
}
