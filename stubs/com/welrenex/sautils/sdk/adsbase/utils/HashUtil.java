// Stand-in for the bundled ad SDK's (sautils.sdk) hash helper (the SDK is not rebuilt).
package com.welrenex.sautils.sdk.adsbase.utils;

import java.util.Arrays;

public class HashUtil {
    public static int hash(Object[] values) {
        return Arrays.hashCode(values);
    }
}
