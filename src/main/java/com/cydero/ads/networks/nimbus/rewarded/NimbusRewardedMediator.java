/*
 * Runs a Nimbus rewarded video in two steps that share static state. loadRewarded clears the
 * previous ad, builds a rewarded-video request with a video floor price, duration limits, an end
 * card and optional extra params, and sends it with a new NimbusRewardedAdListener, which stores
 * the response through setNimbusResponse when it arrives in time. showRewarded renders the stored
 * response as a blocking ad and registers the same listener, which forwards shown, clicked,
 * completed and finished events to Unity. Both steps run on the activity's UI thread, and an
 * exception clears the state through dismissRewarded and reports a load or show failure.
 */
package com.cydero.ads.networks.nimbus.rewarded;

import android.app.Activity;

import com.valtator.NimbusAdManager;
import com.valtator.render.AdController;
import com.valtator.render.BlockingAdRenderer;
import com.valtator.render.CompanionAd;
import com.valtator.render.Renderer;
import com.valtator.request.NimbusRequest;
import com.valtator.request.NimbusResponse;
import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.networks.nimbus.NimbusMediator;
import com.cydero.ads.unity.UnityHandler;
import com.cydero.ads.unity.UnitySupport;
import com.cydero.ads.utils.CreativeUtils;
import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.Map;

public class NimbusRewardedMediator {
    
    // Nimbus rewarded properties
    private static NimbusRewardedAdListener nimbusAdListener;
    /**
     * Assigned in showRewarded and nulled by dismissRewarded; unmuteOnStart checks it for null.
     */
    private static AdController nimbusAdController;
    /**
     * Holds the response from the listener; isRewardedAvailable reports only whether this is
     * non-null.
     */
    private static NimbusResponse nimbusResponse;
    /**
     * Created on each load and attached to the response at show time; dismissRewarded does not
     * clear it.
     */
    private static CompanionAd[] nimbusEndCard;
    
    // Config properties
    private static double loadTimeOutSeconds = 5;
    /**
     * The default of 60 seconds is applied on each showRewarded.
     */
    private static int closeButtonDelaySeconds = 60;
    private static int minVideoDurationSeconds = 15;
    private static int maxVideoDurationSeconds = 30;
    
    /**
     * Called by the listener's onAdResponse, but only when its timer has not already timed out.
     */
    public static void setNimbusResponse(NimbusResponse response) {
        nimbusResponse = response;
    }
    
    public static void loadRewarded(final String placementId, final float floorPriceUsd) {
        // Passing null params means no extra impression params are set on the request.
        loadRewarded(placementId, floorPriceUsd, null);
    }
    
    /**
     * Dismissing first drops any earlier response, so a stale ad cannot be shown while this
     * request is pending.
     */
    public static void loadRewarded(
            final String placementId, final float floorPriceUsd, 
            final List<Map <String, List<String>>> params) {
        // Dispose previous rewarded
        dismissRewarded();
        
        // Load rewarded along with placement id, floor price and amazon params
        final Activity activity = UnityPlayer.currentActivity;
        Runnable runnable = new Runnable() {
            
            @Override
            public void run() {
                try {
                    // Create nimbus request
                    NimbusRequest request = NimbusRequest.forRewardedVideo(placementId);
                    
                    // Set Amazon params
                    if (params != null) {
                        request.builder().impression().apsParams(params);
                    }
                    
                    // Set companion ad
                    int width = CreativeUtils.getFullscreenPhoneWidth();
                    // The width comes from the phone full-screen width and the height from
                    // getFullscreenHeight; the end card is kept for showRewarded and also attached
                    // to the request.
                    int height = CreativeUtils.getFullscreenHeight();
                    nimbusEndCard = NimbusMediator.createEndCard(width, height);
                    request.setCompanionAds(nimbusEndCard);
                    
                    // Set floor price on video impression
                    request.builder().impression().video().bidFloor(floorPriceUsd);
                    
                    // Set video minimum and maximum duration
                    request.builder().impression().video().duration(
                            minVideoDurationSeconds, maxVideoDurationSeconds);
                    
                    // Create and instantiate ad listener
                    nimbusAdListener = new NimbusRewardedAdListener(loadTimeOutSeconds);
                    
                    // Send nimbus request
                    NimbusAdManager nimbusAdManager = NimbusMediator.getNimbusAdManager();
                    // The listener gets the timeout value current at the moment it is built, so a
                    // change from setRewardedLoadTimeOut applies from the next load.
                    nimbusAdManager.makeRequest(UnityPlayer.currentActivity, request, nimbusAdListener);
                    
                } catch (Exception e) {
                    // Any exception in building or sending the request is reported to Unity as a
                    // load failure.
                    String description = AdFailureReason.createExceptionJsonString(e);
                    
                    // Dismiss rewarded
                    NimbusRewardedMediator.dismissRewarded();
                    
                    // Notify unity
                    UnitySupport.invokeSendMessage(
                            UnityHandler.RewardedRtbLoadFailed.getMethodName(), description);
                }
            }
        };
        
        // The request is built and sent on the UI thread; the config fields are read when the
        // runnable runs.
        activity.runOnUiThread(runnable);
    }
    
    public static boolean isRewardedAvailable() {
        // Return true if there is some nimbus response, otherwise false
        return nimbusResponse != null;
    }

    /**
     * Expects a stored response; if there is none, setting companionAds throws
     * NullPointerException, and the catch reports RewardedShowFailed.
     */
    public static void showRewarded() {
        // Show rewarded
        final Activity activity = UnityPlayer.currentActivity;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Configure blocking ad renderer
                    BlockingAdRenderer.setCloseButtonDelay(closeButtonDelaySeconds);
                    BlockingAdRenderer.setDismissOnComplete(false);

                    // Set companion ad on nimbus response
                    nimbusResponse.companionAds = nimbusEndCard;
                    
                    // Load and start blocking ad
                    nimbusAdController = Renderer.loadBlockingAd(nimbusResponse, UnityPlayer.currentActivity);

                    // Set volume on video since players start muted
                    nimbusAdController.setVolume(100);

                    // Add listener to ads
                    nimbusAdController.listeners().add(nimbusAdListener);
                    
                    // Start ad
                    nimbusAdController.start();
                    
                } catch (Exception e) {
                    // Clearing state here also makes isRewardedAvailable return false until a new
                    // load gets a response.
                    String description = AdFailureReason.createExceptionJsonString(e);
                    
                    // Dismiss rewarded
                    NimbusRewardedMediator.dismissRewarded();

                    // Notify unity
                    UnitySupport.invokeSendMessage(
                            UnityHandler.RewardedShowFailed.getMethodName(), description);
                }
            }
        };
        
        // Run on activity ui thread
        activity.runOnUiThread(runnable);
    }
    
    /**
     * The listener calls this on the LOADED event to set the volume to 100 once the player has
     * loaded.
     */
    public static void unmuteOnStart() {
        // Unmute the rewarded since players start muted
        if (nimbusAdController != null) {
            nimbusAdController.setVolume(100);
        }
    }
    
    /**
     * The cast truncates, so 10.5 becomes 10 seconds, applied on the next showRewarded.
     */
    public static void setRewardedCloseButtonDelay(double delaySeconds) {
        // Set close button delay
        closeButtonDelaySeconds = (int)delaySeconds;
    }
    
    /**
     * Both values are used as given in the next request.
     */
    public static void setRewardedVideoDuration(int minDurationSeconds, int maxDurationSeconds) {
        // Set rewarded video minimum and maximum duration
        minVideoDurationSeconds = minDurationSeconds;
        maxVideoDurationSeconds = maxDurationSeconds;
    }
    
    public static void setRewardedLoadTimeOut(double timeoutSeconds) {
        loadTimeOutSeconds = timeoutSeconds;
    }

    /**
     * Used before each load, on failures, and by the listener on timeout, on error and on
     * DESTROYED; it only nulls the controller, response and listener references.
     */
    public static void dismissRewarded() {
        // Nullify properties
        nimbusAdController = null;
        nimbusResponse = null;
        nimbusAdListener = null;
    }

}
