/*
 * Base MAX ad view listener that relays load, show, click and failure events to Unity under method
 * names given at construction. Most callbacks first ask the owning AdViewMaxMediator whether the
 * view was dismissed, and they drop the event if so. When a load succeeds, it can ask the mediator
 * to show the view at once.
 */
package com.cydero.ads.networks.max.adview;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.cydero.ads.networks.max.MaxMediator;
import com.cydero.ads.unity.UnitySupport;

public abstract class AdViewMaxAdListener implements MaxAdViewAdListener {
    protected final String unityMethodNameAdViewReady;
    protected final String unityMethodNameAdViewFailed;
    protected final String unityMethodNameAdViewWillShow;
    protected final String unityMethodNameAdViewShown;
    protected final String unityMethodNameAdViewClicked;
    protected final FrameLayout adViewLayout;
    protected final AdViewMaxMediator adViewMaxMediator;
    /**
     * Decides only whether the first successful load shows the view. After any load it is set to
     * true, so every later load shows automatically.
     */
    private boolean showAutomatically;


    public AdViewMaxAdListener(AdViewMaxMediator adViewMaxMediator, FrameLayout adViewLayout, boolean showAutomatically, String unityMethodNameAdViewReady, String unityMethodNameAdViewFailed, String unityMethodNameAdViewWillShow, String unityMethodNameAdViewShown,String unityMethodNameAdViewClicked) {
        this.adViewMaxMediator = adViewMaxMediator;
        this.adViewLayout = adViewLayout;
        this.showAutomatically = showAutomatically;
        this.unityMethodNameAdViewReady = unityMethodNameAdViewReady;
        this.unityMethodNameAdViewFailed = unityMethodNameAdViewFailed;
        this.unityMethodNameAdViewWillShow = unityMethodNameAdViewWillShow;
        this.unityMethodNameAdViewShown = unityMethodNameAdViewShown;
        this.unityMethodNameAdViewClicked = unityMethodNameAdViewClicked;
    }

    /**
     * Called by the mediator after it makes the layout visible, not by the SDK.
     */
    public void onAdViewShown(){
        if(adViewMaxMediator.isAdViewDismissed())
            return;
        UnitySupport.invokeSendMessage(unityMethodNameAdViewShown,"");
    }
    @Override
    public void onAdLoaded(final MaxAd ad){
        if(adViewMaxMediator.isAdViewDismissed())
            return;
        String ad_json = MaxMediator.generateMaxAdJSonString(ad);
        UnitySupport.invokeSendMessage(unityMethodNameAdViewReady,ad_json);
        if (showAutomatically){
            UnitySupport.invokeSendMessage(unityMethodNameAdViewWillShow,"");
            adViewMaxMediator.showAdView(unityMethodNameAdViewFailed);
        }

        showAutomatically = true;
    }



    @Override
    public void onAdDisplayed(final MaxAd ad) {}



    @Override
    public void onAdHidden(final MaxAd ad) {}



    @Override
    public void onAdClicked(final MaxAd ad) {
        // Unlike the other relayed events, clicks are sent without the dismissal check.
        UnitySupport.invokeSendMessage(unityMethodNameAdViewClicked, "");
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        if(adViewMaxMediator.isAdViewDismissed())
            return;
        // The layout is emptied and made invisible before Unity hears of the failure, so no failed
        // ad stays on screen.
        adViewLayout.removeAllViews();
        adViewLayout.setVisibility(View.INVISIBLE);
        String ad_unit_id = ad.getAdUnitId();
        String error_json = MaxMediator.generateMaxErrorJsonString(ad_unit_id, error);
        UnitySupport.invokeSendMessage(unityMethodNameAdViewFailed, error_json );
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        if(adViewMaxMediator.isAdViewDismissed())
            return;
        adViewLayout.removeAllViews();
        adViewLayout.setVisibility(View.INVISIBLE);
        // No MaxAd exists on a load failure, so the ad unit id comes from the callback argument.
        String errorJson = MaxMediator.generateMaxErrorJsonString(adUnitId,error);
        UnitySupport.invokeSendMessage(unityMethodNameAdViewFailed,errorJson);
    }

    @Override
    public void onAdExpanded(final MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(final MaxAd ad) {}


}
