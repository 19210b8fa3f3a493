package com.cydero.ads.networks.nimbus.interstitial;

import com.valtator.NimbusAdManager;
import com.valtator.NimbusError;
import com.valtator.render.AdController;
import com.valtator.render.AdEvent;
import com.valtator.request.NimbusResponse;
import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.networks.nimbus.NimbusMediator;
import com.cydero.ads.unity.UnityHandler;
import com.cydero.ads.unity.UnitySupport;
import com.cydero.ads.utils.AdsTimer;

/**
 * One instance is created per load request. It receives the Nimbus request result, the render
 * events of the shown ad and the load timeout.
 */
public class NimbusInterstitialAdListener implements NimbusAdManager.Listener, AdController.Listener,
        AdsTimer.AdsTimerListener {
    
    private static final String timerName = "NIMBUS_INTERSTITIAL_TIMER";
    private final AdsTimer requestTimer;
    
    public NimbusInterstitialAdListener(double timeoutSeconds) {
        // The timer reports back through onTimeOut on this same listener.
        requestTimer = new AdsTimer(timerName, timeoutSeconds, this);
    }
    
    /** AdsTimerListener callback */
    
    @Override
    public void onTimeOut(AdFailureReason reason, String description) {
        // A timeout clears the cached response, controller and listener, so nothing from this
        // request can be shown. Unity treats the timeout as a load failure.
        NimbusInterstitialMediator.dismissInterstitial();
        
        UnitySupport.invokeSendMessage(
                UnityHandler.InterstitialRtbLoadFailed.getMethodName(),
                AdFailureReason.createJsonString(reason, description));
    }
    
    /** NimbusAdManager.Listener callback */
    
    /**
     * Called after a response was received from Nimbus.
     * @param response the response from Nimbus
     */
    @Override
    public void onAdResponse(NimbusResponse response) {
        // Early return if request has timed out
        if (requestTimer.isTimedOut()) {
            // After a timeout Unity has already been sent a load failure, so a late response is
            // dropped rather than reported as ready.
            return;
        }

        // Invalidate timer
        requestTimer.invalidateTimer();
        
        // Set response
        NimbusInterstitialMediator.setNimbusResponse(response);
        
        // Notify unity
        String jsonString = NimbusMediator.createJsonString(response);
        // Unity receives the response as the JSON built by NimbusMediator.
        UnitySupport.invokeSendMessage(
                UnityHandler.InterstitialRtbReady.getMethodName(), jsonString);
    }
    
    /** 
     * {@link AdController} user events are rebroadcasted as an {@link AdEvent} to all valid {@link AdController.Listener} 
     * objects that have been registered on the {@link AdController}.
     * @param event {@link AdEvent} that is broadcast by an {@link AdController} to {@link AdController#listeners()}
     */
    @Override
    public void onAdEvent(AdEvent event) {
        // Early return if request has timed out
        if (requestTimer.isTimedOut()) {
            // Render events are also ignored once the load has timed out.
            return;
        }
        
        switch (event) {
        case LOADED:
            // Unmute ad
            NimbusInterstitialMediator.unmuteOnStart();
            break;

        case IMPRESSION:
            UnitySupport.invokeSendMessage(
                    UnityHandler.InterstitialShown.getMethodName(), "");
            break;

        case CLICKED:
            UnitySupport.invokeSendMessage(
                    UnityHandler.InterstitialClicked.getMethodName(), "");
            break;

        case DESTROYED:
            // Clearing state here makes isInterstitialAvailable return false until the next
            // successful load.
            NimbusInterstitialMediator.dismissInterstitial();

            UnitySupport.invokeSendMessage(
                    UnityHandler.InterstitialFinished.getMethodName(), "");
            break;

        default:
            break;
        }
    }
    
    /** NimbusAdManager.Listener callbacks */
    
    @Override
    public void onAdRendered(AdController adController) {
    }
    
    /**
     * Errors after a timeout are dropped for the same reason as late responses.
     */
    @Override
    public void onError(NimbusError error) {
        // Early return if request has timed out
        if (requestTimer.isTimedOut()) {
            return;
        }
        
        // Invalidate timer
        requestTimer.invalidateTimer();
        
        // Destroy interstitial
        NimbusInterstitialMediator.dismissInterstitial();

        // Notify unity
        String description = NimbusMediator.createJsonString(error.errorType);
        // These three error types mean the request itself failed and are reported as a load
        // failure. Every other type is reported as a show failure.
        switch (error.errorType) {
        case NOT_INITIALIZED:
        case NO_BID:
        case NETWORK_ERROR:
            UnitySupport.invokeSendMessage(
                    UnityHandler.InterstitialRtbLoadFailed.getMethodName(), description);
            break;
        
        default:
            UnitySupport.invokeSendMessage(
                    UnityHandler.InterstitialShowFailed.getMethodName(), description);
            break;
        }
    }

}
