/*
 * Keeps one Verve interstitial for a placement and tracks its load state. load starts loading
 * once, on the UI thread, through an InterstitialLoadRunnable; showAd posts an InterstitialShower
 * to a main-looper handler when an interstitial is present. The static getters and setters give
 * those helpers access to the interstitial, retry count, loading and failed flags, listener and
 * property map held here.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.zenlebex.interstitial.InterstitialAd;
import com.welrenex.android.configuration.AdSpec;

import java.util.concurrent.ExecutorService;

public class InterstitialAdHolder {

    public static final Logger2 logger = LoggerFactory.create(InterstitialAdHolder.class);
    /**
     * Current Verve Interstitial objecy that will be requested and maintained.
     */
    public InterstitialAd interstitial;
    /**
     * Verve ad placement used when requesting ad. Given by calling constructor.
     */
    public final String placement;
    /**
     * Context used when requesting ad. Given by calling constructor.
     */
    public final Context context;
    /**
     * Set by the first load call with a non-null activity and never cleared in this class, so
     * further load calls do nothing.
     */
    public boolean loadStarted;
    public final AdSpec adSpec;
    /**
     * In this class failed, loading and retryCount change only through the static setters below.
     */
    public boolean failed;
    public boolean loading;
    public int retryCount;
    public final DeviceInfo adHost;
    /**
     * Defaults to an AdClickListener bound to this holder until setListener replaces it.
     */
    public MobfoxAdSession.AdSessionEvents listener = new AdClickListener(this);
    public final ObservableStringMap propertyStates;

    public InterstitialAdHolder(final DeviceInfo adHost, final AdSpec adSpec, final Context context,
                                final String placement, final ObservableStringMap propertyStates, final ExecutorService pool) {
        this.placement = placement;
        this.context = context;
        this.adHost = adHost;
        this.adSpec = adSpec;
        this.propertyStates = propertyStates;
    }

    public static InterstitialAd getInterstitial(final InterstitialAdHolder holder) {
        return holder.interstitial;
    }

    public static Context getContext(final InterstitialAdHolder holder) {
        return holder.context;
    }

    public static String getPlacement(final InterstitialAdHolder holder) {
        return holder.placement;
    }

    public static int getRetryCount(final InterstitialAdHolder holder) {
        return holder.retryCount;
    }

    public static ObservableStringMap getPropertyStates(final InterstitialAdHolder holder) {
        return holder.propertyStates;
    }

    public static MobfoxAdSession.AdSessionEvents getListener(final InterstitialAdHolder holder) {
        return holder.listener;
    }

    /**
     * The static setters return the value they store, so a caller can assign and use it in one
     * expression.
     */
    public static InterstitialAd setInterstitial(final InterstitialAdHolder holder, final InterstitialAd interstitial) {
        holder.interstitial = interstitial;
        return interstitial;
    }

    public static boolean setLoading(final InterstitialAdHolder holder, final boolean loading) {
        holder.loading = loading;
        return loading;
    }

    public static boolean setFailed(final InterstitialAdHolder holder, final boolean failed) {
        holder.failed = failed;
        return failed;
    }

    public static int setRetryCount(final InterstitialAdHolder holder, final int retryCount) {
        holder.retryCount = retryCount;
        return retryCount;
    }

    /**
     * onClear is final with an empty body, so clear does nothing.
     */
    public void clear() {
        onClear();
    }

    public final void onClear() {

    }

    /**
     * Destroys the interstitial but keeps the reference, so the field stays non-null afterwards.
     */
    public final void destroyAd() {
        if (interstitial != null) {
            interstitial.destroy();
        }
    }

    public boolean isFailed() {
        return failed;
    }

    public static Logger2 getLogger() {
        return logger;
    }

    public void showAd(final Activity activity) {
        getLogger().log("verve ShowAd() Called");
        /**
         * Use Verve API to display interstitial.
         */
        if (interstitial != null) {
            getLogger().log("Showing ad 3");
            MainHandler handle = new MainHandler(Looper.getMainLooper());
            // The watch is started before the post and handed to InterstitialShower with the
            // handler, so any time it measures includes the wait in the main queue.
            final StopWatch watch = new StopWatch();
            watch.start();
            handle.post(new InterstitialShower(this, activity, watch, handle));
        }
    }

    public void load(final Activity activity) {
        // A null activity leaves loadStarted false, so a later call that does pass an activity can
        // still start the load.
        if (!loadStarted && activity != null) {
            loadStarted = true;
            UiThreadRunner.runOnUiThread(new InterstitialLoadRunnable(this, activity));

        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setListener(final MobfoxAdSession.AdSessionEvents listener) {
        this.listener = listener;
    }
}
