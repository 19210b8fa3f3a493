// Stand-in for the bundled ad SDK's (sautils.sdk) native ad type (the SDK is not rebuilt).
package com.welrenex.sautils.sdk.ads.nativead;

public interface NativeAdInterface {
}
