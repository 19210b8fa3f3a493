// Stand-in for the MoPub SDK's native ads (see com.mopub.common.MoPub): why a native ad did not load.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL
}
