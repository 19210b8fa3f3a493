/*
 * Receives AdColony banner events for one banner request and reports the outcome to the request's
 * listener. A filled request is wrapped, together with the property map shared with this listener,
 * into a loaded-ad response and pushed. An unfilled request pushes a failure wrapper instead. A
 * click sets AD_CLICKED to true in that same map.
 */
package com.welrenex;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;

public class AdColonyBannerListener extends AdColonyAdViewListener {

  @Override
  public void onClicked(final AdColonyAdView ad) {
    AdColonyAdapter.getLog().debug("adcolony banner clicked " + ad.getZoneId());
    // The click is stored as a string flag in the map that the fill response also carries, so the
    // click reaches whoever reads that map.
    bannerHolder.put("AD_CLICKED", "true");
  }

  @Override
  public void onRequestFilled(final AdColonyAdView ad) {
    AdColonyAdapter.getLog().debug("adcolony banner load success " + ad.getZoneId());

    StartCallbackAdapter stopItems = new StartCallbackAdapter(this);
    // The load time is taken when the fill arrives, not when the request was made, and becomes the
    // response's first argument.
    long loadTime = System.currentTimeMillis();
    AdResponse2 scale =
            new AdResponse2(loadTime, stopItems, new RootViewWrapper(AdColonyAdapter.getSettings(owner.bannerHolder), ad), bannerHolder, new NoOpListener(this));
    owner.listener.push(scale);
  }

  @Override
  public void onRequestNotFilled(final AdColonyZone zone) {
    AdColonyAdapter.getLog().debug("adcolony banner load failed " + zone.getZoneID());
    owner.listener.push(new SdkCallbackWrapper(this));
  }

  public final ObservableStringMap bannerHolder;
  public final AdColonyBannerRequest owner;

  public AdColonyBannerListener(final AdColonyBannerRequest owner, final ObservableStringMap bannerHolder) {

    this.owner = owner;
    this.bannerHolder = bannerHolder;
  }
}
