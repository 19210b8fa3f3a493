// Stand-in for the MoPub SDK's native ads (see com.mopub.common.MoPub): the base of a loaded
// native ad, which tells the listener the host set on it of its clicks and impressions.
package com.mopub.nativeads;

public abstract class BaseNativeAd {

    public interface NativeEventListener {
        void onAdClicked();

        void onAdImpressed();
    }

    private NativeEventListener nativeEventListener;

    public void setNativeEventListener(NativeEventListener listener) {
        nativeEventListener = listener;
    }

    public void notifyAdClicked() {
        if (nativeEventListener != null) {
            nativeEventListener.onAdClicked();
        }
    }

    public void notifyAdImpressed() {
        if (nativeEventListener != null) {
            nativeEventListener.onAdImpressed();
        }
    }
}
