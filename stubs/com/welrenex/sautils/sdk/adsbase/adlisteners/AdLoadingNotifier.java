// Stand-in for the bundled ad SDK's (sautils.sdk) load result receiver (the SDK is not rebuilt).
package com.welrenex.sautils.sdk.adsbase.adlisteners;

public interface AdLoadingNotifier {
}
