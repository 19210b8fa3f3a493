// Stand-in for the Unity Ads SDK (com.unity3d.ads, com.unity3d.services), not served on Maven Central:
// holds the members the project calls; loads and shows answer through the listeners on the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

/** initialize marks the game's placements ready (onUnityAdsReady); show starts and completes one (or skips it). */
public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR, INTERNAL_ERROR }

    /** Set by a test that wants initialisation to fail. */
    public static boolean fail;
    /** Set by a test whose user skips the next video shown. */
    public static boolean skipNext;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    static boolean initialized;

    public static void initialize(Activity activity, String gameId) {
        initialize(activity, gameId, null, false, false);
    }

    public static void initialize(Activity activity, final String gameId, IUnityAdsListener listener, boolean testMode, boolean perPlacementLoad) {
        if (listener != null) listeners.add(listener);
        MAIN.post(() -> {
            if (fail) {
                for (IUnityAdsListener l : snapshot()) l.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "initialization failed");
                return;
            }
            initialized = true;
            for (IUnityAdsListener l : snapshot()) l.onUnityAdsReady(gameId);
        });
    }

    static IUnityAdsListener[] snapshot() {
        return listeners.toArray(new IUnityAdsListener[0]);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static boolean isReady() {
        return initialized;
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, final String placementId) {
        MAIN.post(() -> {
            if (!initialized) {
                for (IUnityAdsListener l : snapshot()) l.onUnityAdsError(UnityAdsError.SHOW_ERROR, "not ready: " + placementId);
                return;
            }
            for (IUnityAdsListener l : snapshot()) l.onUnityAdsStart(placementId);
            FinishState state = skipNext ? FinishState.SKIPPED : FinishState.COMPLETED;
            skipNext = false;
            for (IUnityAdsListener l : snapshot()) l.onUnityAdsFinish(placementId, state);
        });
    }
}
