/*
 * Runs a Nimbus interstitial in two steps that share static state. loadInterstitial clears any
 * previous ad, builds a request with a floor price, video duration limits, an end card and
 * optional extra params, and sends it with a new NimbusInterstitialAdListener, whose onAdResponse
 * stores the response through setNimbusResponse. showInterstitial renders that stored response as
 * a blocking ad and registers the same listener on the controller, so ad events reach Unity. Both
 * steps do their work on the activity's UI thread, and an exception is reported to Unity as a load
 * or show failure after dismissInterstitial clears the state.
 */
package com.cydero.ads.networks.nimbus.interstitial;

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

public class NimbusInterstitialMediator {
    
    // Nimbus interstitial properties
    private static NimbusInterstitialAdListener nimbusAdListener;
    /**
     * Set only by showInterstitial and cleared by dismissInterstitial; unmuteOnStart does nothing
     * while it is null.
     */
    private static AdController nimbusAdController;
    /**
     * Non-null only between a response arriving and the next dismiss, which is all that
     * isInterstitialAvailable tests.
     */
    private static NimbusResponse nimbusResponse;
    /**
     * Built on each load and copied onto the response at show time; dismissInterstitial leaves it
     * in place, so only the next load replaces it.
     */
    private static CompanionAd[] nimbusEndCard;
    
    // Config properties
    private static double loadTimeOutSeconds = 5;
    /**
     * Read at show time and passed to BlockingAdRenderer in whole seconds.
     */
    private static int closeButtonDelaySeconds = 5;
    private static int minVideoDurationSeconds = 15;
    private static int maxVideoDurationSeconds = 30;
    
    /**
     * Called by the listener's onAdResponse when a response arrives before its timer runs out.
     */
    public static void setNimbusResponse(NimbusResponse response) {
        nimbusResponse = response;
    }
    
    public static void loadInterstitial(final String placementId, final float floorPriceUsd) {
        // With null params the request skips the extra impression params.
        loadInterstitial(placementId, floorPriceUsd, null);
    }
    
    /**
     * Clearing first makes isInterstitialAvailable return false at once, and it stays false until
     * this request's listener receives a response.
     */
    public static void loadInterstitial(
            final String placementId, final float floorPriceUsd, 
            final List<Map <String, List<String>>> params) {
        // Dispose previous interstitial
        dismissInterstitial();
        
        // Load interstitial along with placement id, floor price and amazon params
        final Activity activity = UnityPlayer.currentActivity;
        Runnable runnable = new Runnable() {
            
            @Override
            public void run() {
                try {
                    // Create nimbus request
                    NimbusRequest request = NimbusRequest.forInterstitialAd(placementId);
                    
                    // Set Amazon params
                    if (params != null) {
                        request.builder().impression().apsParams(params);
                    }
                    
                    // Set companion ad
                    int width = CreativeUtils.getFullscreenPhoneWidth();
                    // The end card is sized to the full-screen phone width and height, kept in
                    // nimbusEndCard for showInterstitial and also attached to the request.
                    int height = CreativeUtils.getFullscreenPhoneHeight();
                    nimbusEndCard = NimbusMediator.createEndCard(width, height);
                    request.setCompanionAds(nimbusEndCard);
                    
                    // Set floor price on banner and video impression
                    request.builder().impression().banner().bidFloor(floorPriceUsd);
                    // The same floor goes on the banner and the video impression, so either format
                    // is bid against floorPriceUsd.
                    request.builder().impression().video().bidFloor(floorPriceUsd);

                    // Set video minimum and maximum duration
                    request.builder().impression().video().duration(
                            minVideoDurationSeconds, maxVideoDurationSeconds);
                    
                    // Create and instantiate ad listener
                    nimbusAdListener = new NimbusInterstitialAdListener(loadTimeOutSeconds);
                    
                    // Send nimbus request
                    NimbusAdManager nimbusAdManager = NimbusMediator.getNimbusAdManager();
                    // The listener is built just before this call with the timeout current at that
                    // moment, so a later setInterstitialLoadTimeOut affects only the next load.
                    nimbusAdManager.makeRequest(UnityPlayer.currentActivity, request, nimbusAdListener);
                    
                } catch (Exception e) {
                    // An exception while building or sending the request ends here and is reported
                    // as a load failure, not a show failure.
                    String description = AdFailureReason.createExceptionJsonString(e);
                    
                    // Dismiss interstitial
                    NimbusInterstitialMediator.dismissInterstitial();
                    
                    // Notify unity
                    UnitySupport.invokeSendMessage(
                            UnityHandler.InterstitialRtbLoadFailed.getMethodName(), description);
                }
            }
        };
        
        // The runnable reads the config fields when it runs on the UI thread, not when
        // loadInterstitial is called.
        activity.runOnUiThread(runnable);
    }
    
    public static boolean isInterstitialAvailable() {
        // Return true if there is some nimbus response, otherwise false
        return nimbusResponse != null;
    }

    /**
     * Meant to follow a load whose response has arrived; with no stored response, the write to
     * companionAds throws NullPointerException, which the catch reports as InterstitialShowFailed.
     */
    public static void showInterstitial() {
        // Show interstitial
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
                    // Show failures also clear the stored response, so isInterstitialAvailable
                    // returns false until another load succeeds.
                    String description = AdFailureReason.createExceptionJsonString(e);
                    
                    // Dismiss interstitial
                    NimbusInterstitialMediator.dismissInterstitial();

                    // Notify unity
                    UnitySupport.invokeSendMessage(
                            UnityHandler.InterstitialShowFailed.getMethodName(), description);
                }
            }
        };
        
        // Run on activity ui thread
        activity.runOnUiThread(runnable);
    }
    
    /**
     * Called from the listener on the LOADED event; it sets the volume to 100 again after the
     * player loads.
     */
    public static void unmuteOnStart() {
        // Unmute the interstitial since players start muted
        if (nimbusAdController != null) {
            nimbusAdController.setVolume(100);
        }
    }
    
    /**
     * The cast drops the fraction, so 2.9 becomes 2 seconds; the value takes effect on the next
     * showInterstitial.
     */
    public static void setInterstitialCloseButtonDelay(double delaySeconds) {
        // Set close button delay
        closeButtonDelaySeconds = (int)delaySeconds;
    }
    
    /**
     * Both values go into the next request as given.
     */
    public static void setInterstitialVideoDuration(int minDurationSeconds, int maxDurationSeconds) {
        // Set interstitial video minimum and maximum duration
        minVideoDurationSeconds = minDurationSeconds;
        maxVideoDurationSeconds = maxDurationSeconds;
    }
    
    public static void setInterstitialLoadTimeOut(double timeoutSeconds) {
        loadTimeOutSeconds = timeoutSeconds;
    }

    /**
     * Called before each load, on failures here, and by the listener on timeout, on error and on
     * the DESTROYED event; it only nulls these three references and leaves nimbusEndCard and the
     * config as they are.
     */
    public static void dismissInterstitial() {
        // Nullify properties
        nimbusAdController = null;
        nimbusResponse = null;
        nimbusAdListener = null;
    }

}
