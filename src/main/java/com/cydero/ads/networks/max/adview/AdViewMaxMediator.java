/*
 * Owns one MaxAdView inside a FrameLayout laid over Unity's activity and drives it from Unity
 * calls: place the layout, load an ad, then show, fade or hide it. Each public action posts its
 * work to the UI thread, where the view and layout are touched. setAdViewLayout has to run before
 * loadAdView, because loading adds the view to the layout. The dismissed flag, set by hideAdView
 * and cleared by loadAdView, lets the listener drop late callbacks.
 */
package com.cydero.ads.networks.max.adview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.unity.UnitySupport;
import com.unity3d.player.UnityPlayer;

import java.util.Map;

public abstract class AdViewMaxMediator {
    /**
     * Kept even while no view exists, so loadAdView can apply it to each new MaxAdView.
     */
    private String adViewPlacement;
    protected Activity unityActivity;
    protected FrameLayout adViewLayout;
    protected MaxAdView maxAdView;
    protected AdViewMaxAdListener adViewMaxAdListener;
    /**
     * Set on the calling thread before any UI work is posted, so the listener starts dropping
     * events straight away.
     */
    private boolean adViewDismissed = false;

    /**
     * The values are pixel layout params. For example, (0, 100, 320, 50) gives a 320x50 box 100
     * pixels below the top. The first call inflates the named layout, adds it to the activity and
     * leaves it invisible; later calls only move or resize it.
     */
    public void setAdViewLayout(String adViewLayoutName, int startingPositionX, int startingPositionY, int width, int height){
        unityActivity = UnityPlayer.currentActivity;
        unityActivity.runOnUiThread(() -> {
            FrameLayout.LayoutParams adViewParams = new FrameLayout.LayoutParams(width,height);
            adViewParams.gravity = Gravity.TOP;
            adViewParams.leftMargin = startingPositionX;
            adViewParams.topMargin = startingPositionY;
            adViewParams.bottomMargin = 0;
            adViewParams.rightMargin = 0;
            if(adViewLayout != null)
                adViewLayout.setLayoutParams(adViewParams);
            else{
                int adViewLayoutId = unityActivity.getResources().getIdentifier(adViewLayoutName, "layout", unityActivity.getPackageName());
                adViewLayout = (FrameLayout) unityActivity.getLayoutInflater().inflate(adViewLayoutId, null);
                unityActivity.addContentView(adViewLayout, adViewParams);
                adViewLayout.setVisibility(View.INVISIBLE);
            }
        });
    }


    public void setAdViewPlacement(String placement){
        this.adViewPlacement = placement;
        // A null or empty placement is stored but not passed to the view.
        if (placement != null && !placement.isEmpty() && this.maxAdView != null){
            this.maxAdView.setPlacement(placement);
        }
    }


    public void loadAdView(String adUnitId, AdViewMaxAdListener adViewMaxAdListener, String unityMethodNameAdViewFailed, Map<String,Object> localExtrasParameters, boolean callerHasImmutableRefreshRate){

        // Cleared before posting, so events from the new view pass the listener's dismissal check.
        adViewDismissed = false;
        unityActivity = UnityPlayer.currentActivity;
        unityActivity.runOnUiThread(() -> {
                try {
                    // Any previous view is stopped, detached and destroyed first, so at most one
                    // MaxAdView sits in the layout.
                    destroyAdView();
                    maxAdView = new MaxAdView(adUnitId,unityActivity);
                    this.adViewMaxAdListener = adViewMaxAdListener;
                    maxAdView.setListener(adViewMaxAdListener);
                    // Without an immutable refresh rate, auto refresh is stopped, with the same
                    // extra parameter that destroyAdView sets.
                    if(callerHasImmutableRefreshRate){
                        maxAdView.startAutoRefresh();
                    }else{
                        maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                        maxAdView.stopAutoRefresh();
                    }
                    adViewLayout.addView(maxAdView);
                    // Local extras are applied before loadAd. A null map throws here and reaches
                    // Unity as a failure.
                    for (Map.Entry<String,Object> entry : localExtrasParameters.entrySet()){
                        maxAdView.setLocalExtraParameter(entry.getKey(),entry.getValue());
                    }
                    setAdViewPlacement(adViewPlacement);
                    maxAdView.loadAd();
                }
                catch (Exception e){
                    String errorJson = AdFailureReason.createExceptionJsonString(e);
                    UnitySupport.invokeSendMessage(unityMethodNameAdViewFailed,errorJson);
                }
            });
    }

    public void showAdView(String unityMethodNameAdViewFailed){
            unityActivity = UnityPlayer.currentActivity;
            unityActivity.runOnUiThread(() -> {
                try{
                    // Showing before any load does nothing. Alpha is reset to 1 in case a fade-out
                    // left the layout transparent.
                    if(maxAdView != null){
                        adViewLayout.setAlpha(1.0f);
                        adViewLayout.setVisibility(View.VISIBLE);
                        adViewLayout.invalidate();
                        adViewLayout.requestLayout();
                        adViewMaxAdListener.onAdViewShown();
                    }
                }catch (Exception e){
                    String errorJson = AdFailureReason.createExceptionJsonString(e);
                    UnitySupport.invokeSendMessage(unityMethodNameAdViewFailed,errorJson);
                }
            });
    }



    public void hideAdView(){
        // Hiding destroys the view, so showing again needs a new loadAdView.
        adViewDismissed = true;
        unityActivity = UnityPlayer.currentActivity;
        unityActivity.runOnUiThread(() -> {
            destroyAdView();
            if(adViewLayout != null){
                adViewLayout.setVisibility(View.GONE);
            }
        });
    }

    private void destroyAdView(){
        if(maxAdView != null){
            maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            maxAdView.stopAutoRefresh();
            maxAdView.setListener(null);
            if(adViewLayout != null){
                adViewLayout.removeView(maxAdView);
            }
            // Nulling the field turns later show and fade calls into no-ops.
            maxAdView.destroy();
            maxAdView = null;
        }
    }

    public void fadeInAdView(float duration){
        unityActivity = UnityPlayer.currentActivity;
        unityActivity.runOnUiThread(() -> {
            if(maxAdView != null){
                // Starts from alpha 0 and sets no end listener, which clears the one a previous
                // fade-out installed.
                adViewLayout.setAlpha(0);
                adViewLayout.setVisibility(View.VISIBLE);
                adViewLayout.animate()
                        .alpha(1.0f)
                        .setDuration((long) (duration * 1000L))
                        .setListener(null);
            }
        });
    }

    public void fadeOutAdView(float duration){
        unityActivity = UnityPlayer.currentActivity;
        unityActivity.runOnUiThread(() -> {
            if(maxAdView != null){
                adViewLayout.setAlpha(1.0f);
                adViewLayout.animate()
                        .alpha(0f)
                        .setDuration((long) (duration * 1000L))
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Visibility changes only at the end, so the layout stays visible
                                // while alpha falls to 0.
                                adViewLayout.setVisibility(View.INVISIBLE);
                            }
                        });
            }
        });
    }

    public boolean isAdViewDismissed() { return adViewDismissed; }
}
