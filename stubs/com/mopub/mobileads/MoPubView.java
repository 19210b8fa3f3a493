// Stand-in for the MoPub SDK's banner view (see com.mopub.common.MoPub): loadAd answers through
// the listener on the main looper, with the custom event attempt first when the listener takes
// those; a plain coloured view stands for the creative.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import com.mopub.common.MoPub;

public class MoPubView extends View {
    private String adUnitId;
    private String keywords;
    private BannerAdListener listener;
    private boolean destroyed;

    public MoPubView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x43, 0xa0, 0x47));
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setKeywords(String keywords) { this.keywords = keywords; }
    public void setBannerAdListener(BannerAdListener listener) { this.listener = listener; }
    public void destroy() { destroyed = true; }

    public void loadAd() {
        final MoPubErrorCode error = MoPub.takeLoadError();
        final long start = SystemClock.elapsedRealtime();
        MoPub.post(() -> {
            if (destroyed || listener == null) return;
            BannerCustomEventAdListener attempts =
                    listener instanceof BannerCustomEventAdListener ? (BannerCustomEventAdListener) listener : null;
            if (attempts != null) attempts.onCustomEventBannerAttempted(this, getClass().getName(), "{}");
            if (error != null) {
                if (attempts != null) attempts.onCustomEventBannerAttemptFailed(this, error);
                listener.onBannerFailed(this, error);
            } else {
                if (attempts != null) attempts.onCustomEventBannerAttemptSucceeded(this, getClass().getName(),
                        (double) (SystemClock.elapsedRealtime() - start));
                listener.onBannerLoaded(this);
            }
        });
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);
        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
        void onBannerClicked(MoPubView banner);
        void onBannerExpanded(MoPubView banner);
        void onBannerCollapsed(MoPubView banner);
    }

    public interface BannerCustomEventAdListener {
        void onCustomEventBannerAttempted(MoPubView banner, String customEventClassName, String serverExtras);
        void onCustomEventBannerAttemptSucceeded(MoPubView banner, String customEventClassName, Double milliseconds);
        void onCustomEventBannerAttemptFailed(MoPubView banner, MoPubErrorCode errorCode);
    }
}
