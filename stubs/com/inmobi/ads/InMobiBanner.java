// Stand-in for the InMobi SDK (com.inmobi), not served on Maven Central: holds the members the
// project calls; loads and shows answer through the given listener on the main looper.
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.sdk.InMobiSdk;

import java.util.Map;

public class InMobiBanner extends FrameLayout {
    final long placementId;
    BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void setExtras(Map<String, String> extras) {
    }

    public void setBannerSize(int width, int height) {
    }

    public void setEnableAutoRefresh(boolean enabled) {
    }

    public void load() {
        InMobiSdk.MAIN.post(() -> {
            if (listener == null) return;
            if (InMobiSdk.failLoads) {
                listener.onAdLoadFailed(this, new InMobiAdRequestStatus("NO_FILL"));
            } else {
                listener.onAdLoadSucceeded(this, new AdMetaInfo());
                listener.onAdDisplayed(this);
            }
        });
    }

    public interface BannerAdListener {
    }
}
