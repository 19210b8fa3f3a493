package com.cydero.ads.networks.mopub.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.mopub.mobileads.MoPubView;
import com.unity3d.player.UnityPlayer;

/**
 * Keeps one MoPub banner inside the "banner_ad_layout" container added to the Unity activity. All
 * view work runs on the UI thread; sizes and positions are in pixels.
 */
public class BannerMopubMediator {
    private static FrameLayout bannerLayout;
    private static MoPubView moPubView;

    public static void setBannerLayout(final int x, final int y, final int width, final int height) {
        final Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(() -> {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.gravity = Gravity.TOP;
            params.leftMargin = x;
            params.topMargin = y;
            if (bannerLayout != null) {
                bannerLayout.setLayoutParams(params);
            } else {
                int layoutId = activity.getResources().getIdentifier("banner_ad_layout", "layout", activity.getPackageName());
                bannerLayout = (FrameLayout) activity.getLayoutInflater().inflate(layoutId, null);
                activity.addContentView(bannerLayout, params);
                bannerLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Replaces the banner with a new one; setBannerLayout must have been called first.
     */
    public static void loadBanner(final String adUnitId, final String keywords) {
        final Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(() -> {
            destroyBanner();
            moPubView = new MoPubView(activity);
            moPubView.setAdUnitId(adUnitId);
            moPubView.setKeywords(keywords);
            moPubView.setBannerAdListener(new BannerAdListener(bannerLayout));
            bannerLayout.addView(moPubView);
            moPubView.loadAd();
        });
    }

    /**
     * The new keywords go with the banner's next request.
     */
    public static void setNewKeywords(final String keywords) {
        UnityPlayer.currentActivity.runOnUiThread(() -> {
            if (moPubView != null) {
                moPubView.setKeywords(keywords);
            }
        });
    }

    public static void hideBanner() {
        UnityPlayer.currentActivity.runOnUiThread(() -> {
            destroyBanner();
            if (bannerLayout != null) {
                bannerLayout.setVisibility(View.GONE);
            }
        });
    }

    public static void fadeInBanner(final float seconds) {
        UnityPlayer.currentActivity.runOnUiThread(() -> {
            if (moPubView != null) {
                bannerLayout.setAlpha(0);
                bannerLayout.setVisibility(View.VISIBLE);
                bannerLayout.animate().alpha(1.0f).setDuration((long) (seconds * 1000L)).setListener(null);
            }
        });
    }

    public static void fadeOutBanner(final float seconds) {
        UnityPlayer.currentActivity.runOnUiThread(() -> {
            if (moPubView != null) {
                bannerLayout.setAlpha(1.0f);
                bannerLayout.animate().alpha(0f).setDuration((long) (seconds * 1000L))
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                bannerLayout.setVisibility(View.INVISIBLE);
                            }
                        });
            }
        });
    }

    private static void destroyBanner() {
        if (moPubView != null) {
            moPubView.setBannerAdListener(null);
            moPubView.destroy();
            bannerLayout.removeView(moPubView);
            moPubView = null;
        }
    }
}
