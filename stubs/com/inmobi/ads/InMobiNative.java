// Stand-in for the InMobi SDK (com.inmobi), not served on Maven Central: holds the members the
// project calls; loads and shows answer through the given listener on the main looper.
package com.inmobi.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.sdk.InMobiSdk;

public class InMobiNative {
    final Context context;
    final long placementId;
    final NativeAdEventListener listener;
    VideoEventListener videoListener;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setVideoEventListener(VideoEventListener listener) {
        videoListener = listener;
    }

    public void load() {
        InMobiSdk.MAIN.post(() -> {
            if (InMobiSdk.failLoads) listener.onAdLoadFailed(this, new InMobiAdRequestStatus("NO_FILL"));
            else listener.onAdLoadSucceeded(this, new AdMetaInfo());
        });
    }

    public String getAdTitle() {
        return "Native ad";
    }

    public String getAdDescription() {
        return "A native ad from the stand-in";
    }

    public String getAdCtaText() {
        return "Open";
    }

    public String getAdIconUrl() {
        return null;
    }

    public String getAdLandingPageUrl() {
        return "http://localhost/";
    }

    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width) {
        return convertView != null ? convertView : new FrameLayout(context);
    }

    public void reportAdClickAndOpenLandingPage() {
        listener.onAdClicked(this);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAdLandingPageUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void destroy() {
    }
}
