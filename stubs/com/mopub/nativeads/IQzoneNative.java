// Stand-in for the MoPub SDK's native custom event that the game's build carries for this
// library: only its loaded native ad (a BaseNativeAd) is used.
package com.mopub.nativeads;

public class IQzoneNative {

    public static class a extends BaseNativeAd {
    }
}
