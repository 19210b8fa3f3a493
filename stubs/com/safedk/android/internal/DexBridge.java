// Stand-in for the SafeDK SDK monitor (not served on Maven Central): every SDK package is enabled
// unless a test disables it; empty objects are made through a type's no-argument constructor.
package com.safedk.android.internal;

import java.util.HashSet;
import java.util.Set;

public class DexBridge {
    /** SDK packages switched off (the real monitor gets these from its server). */
    public static final Set<String> disabledSdks = new HashSet<>();

    public static boolean isSDKEnabled(String sdkPackage) {
        return !disabledSdks.contains(sdkPackage);
    }

    /** The argument is "sdkPackage|methodSignature". */
    public static void startMeasureIfSDKEnabled(String sdkAndSignature) {
        int bar = sdkAndSignature.indexOf('|');
        if (bar > 0 && isSDKEnabled(sdkAndSignature.substring(0, bar))) {
            com.safedk.android.analytics.StartTimeStats.getInstance()
                    .startMeasure(sdkAndSignature.substring(0, bar), sdkAndSignature.substring(bar + 1));
        }
    }

    /** An empty instance of the type named by a JVM descriptor such as "Ljava/lang/String;", or null. */
    public static Object generateEmptyObject(String descriptor) {
        try {
            String name = descriptor.substring(1, descriptor.length() - 1).replace('/', '.');
            return Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Exception | LinkageError e) {
            return null;
        }
    }
}
