// Stand-in for the MoPub SDK's interstitial (see com.mopub.common.MoPub): load and show answer
// through the listener on the main looper, with the custom event attempt first when the listener
// takes those; a shown ad is then dismissed.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.SystemClock;

import com.mopub.common.MoPub;

public class MoPubInterstitial {
    private final String adUnitId;
    private String keywords;
    private InterstitialAdListener listener;
    private boolean ready, destroyed;

    public MoPubInterstitial(Activity activity, String adUnitId) { this.adUnitId = adUnitId; }

    public void setKeywords(String keywords) { this.keywords = keywords; }
    public void setInterstitialAdListener(InterstitialAdListener listener) { this.listener = listener; }
    public boolean isReady() { return ready && !destroyed; }

    public void destroy() {
        destroyed = true;
        ready = false;
    }

    public void load() {
        final MoPubErrorCode error = MoPub.takeLoadError();
        final long start = SystemClock.elapsedRealtime();
        MoPub.post(() -> {
            if (destroyed || listener == null) return;
            InterstitialCustomEventAdListener attempts = listener instanceof InterstitialCustomEventAdListener
                    ? (InterstitialCustomEventAdListener) listener : null;
            if (attempts != null) attempts.onCustomEventInterstitialAttempted(this, getClass().getName(), "{}");
            if (error != null) {
                if (attempts != null) attempts.onCustomEventInterstitialFailed(this, error);
                listener.onInterstitialFailed(this, error);
            } else {
                if (attempts != null) attempts.onCustomEventInterstitialAttemptSucceeded(this, getClass().getName(),
                        (double) (SystemClock.elapsedRealtime() - start));
                ready = true;
                listener.onInterstitialLoaded(this);
            }
        });
    }

    public boolean show() {
        if (!isReady()) return false;
        ready = false;
        MoPub.post(() -> {
            if (listener == null) return;
            listener.onInterstitialShown(this);
            if (listener != null) listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);
        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
        void onInterstitialShown(MoPubInterstitial interstitial);
        void onInterstitialClicked(MoPubInterstitial interstitial);
        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
