package com.cydero.ads.networks.nimbus.rewarded;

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
public class NimbusRewardedAdListener implements NimbusAdManager.Listener, AdController.Listener,
        AdsTimer.AdsTimerListener {
    
    private static final String timerName = "NIMBUS_REWARDED_TIMER";
    private final AdsTimer requestTimer;
    
    public NimbusRewardedAdListener(double timeoutSeconds) {
        // The timer reports back through onTimeOut on this same listener.
        requestTimer = new AdsTimer(timerName, timeoutSeconds, this);
    }
    
    /** AdsTimerListener callback */

    @Override
    public void onTimeOut(AdFailureReason reason, String description) {
        // A timeout clears the cached response, controller and listener, so nothing from this
        // request can be shown. Unity treats the timeout as a load failure.
        NimbusRewardedMediator.dismissRewarded();

        UnitySupport.invokeSendMessage(
                UnityHandler.RewardedRtbLoadFailed.getMethodName(),
                AdFailureReason.createJsonString(reason, description));
    }
    
    /** NimbusAdManager Listener callback */
    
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
        NimbusRewardedMediator.setNimbusResponse(response);
        
        // Notify unity
        String jsonString = NimbusMediator.createJsonString(response);
        // Unity receives the response as the JSON built by NimbusMediator.
        UnitySupport.invokeSendMessage(
                UnityHandler.RewardedRtbReady.getMethodName(), jsonString);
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
            NimbusRewardedMediator.unmuteOnStart();
            break;

        case IMPRESSION:
            UnitySupport.invokeSendMessage(
                    UnityHandler.RewardedShown.getMethodName(), "");
            break;

        case CLICKED:
            UnitySupport.invokeSendMessage(
                    UnityHandler.RewardedClicked.getMethodName(), "");
            break;
            
        // The reward is granted only on COMPLETED, not on impression or close.
        case COMPLETED:
            UnitySupport.invokeSendMessage(
                    UnityHandler.RewardedReward.getMethodName(), "");
            break;
            
        case DESTROYED:
            // Clearing state here makes isRewardedAvailable return false until the next successful
            // load.
            NimbusRewardedMediator.dismissRewarded();
            
            UnitySupport.invokeSendMessage(
                    UnityHandler.RewardedFinished.getMethodName(), "");
            break;

        default:
            break;
        }
    }
    
    /** NimbusAdManager Listener callbacks */
    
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
        
        // Destroy rewarded
        NimbusRewardedMediator.dismissRewarded();

        // Notify unity
        String description = NimbusMediator.createJsonString(error.errorType);
        // These three error types mean the request itself failed and are reported as a load
        // failure. Every other type is reported as a show failure.
        switch (error.errorType) {
        case NOT_INITIALIZED:
        case NO_BID:
        case NETWORK_ERROR:
            UnitySupport.invokeSendMessage(
                    UnityHandler.RewardedRtbLoadFailed.getMethodName(), description);
            break;
        
        default:
            UnitySupport.invokeSendMessage(
                    UnityHandler.RewardedShowFailed.getMethodName(), description);
            break;
        }
    }

}
