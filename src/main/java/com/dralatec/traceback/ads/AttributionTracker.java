/*
 * Drives a Singular attribution request and tracks its progress in per-instance flags. track posts
 * an InitRunnable to the main looper, which calls requestAttribution. That method reads a boolean
 * field of Singular found by type through util, sets dataReceived, and registers an
 * AttributionDataCallback with Singular.getAttributionData when the field is true. The payload
 * returns through reportAttribution, whose TrackEventRunnable marks the tracker attributed.
 * RetryRunnable reads dataReceived, attributed and retryCount through the static accessors to
 * decide whether to request again.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.Singular;

/**
 * Requests attribution data from the Singular SDK and reports it to a callback.
 */
public final class AttributionTracker implements AttributionListener2 {

    /**
     * Mixed into each char by decode, which keeps only its low 16 bits through the char cast.
     */
    private static long xorKey = 5942116713956839164L;
    // State counters that select between code paths
    static int branchSeed = 1;
    static int branchState;
    /**
     * Supplies, through getFirst(), the helper that finds Singular's boolean field by type.
     */
    BindingPair util = new BindingPair();
    /**
     * Set by markAttributed after TrackEventRunnable has delivered the data; while it is false,
     * RetryRunnable may request again.
     */
    boolean attributed = false;
    /**
     * Set by requestAttribution once the field read succeeds, before any callback is registered,
     * so it means a request was attempted, not that data arrived.
     */
    boolean dataReceived = false;
    /**
     * Counted by RetryRunnable, which stops rescheduling itself once this reaches 20.
     */
    int retryCount = 0;

    /**
     * These static accessors let the runnables in this package read and change the instance
     * fields, and each also advances the shared counters.
     */
    static boolean isDataReceived(AttributionTracker tracker) {
        int seed = branchSeed + 89;
        branchState = seed % 128;
        boolean received = tracker.dataReceived;
        int next = branchState + 27;
        branchSeed = next % 128;
        return received;
    }

    static int getRetryCount(AttributionTracker tracker) {
        int seed = branchState + 85;
        branchSeed = seed % 128;
        int count = tracker.retryCount;
        if (seed % 2 == 0) {
            // throws ArithmeticException
            int crash = 7 / 0;
        }
        return count;
    }

    static boolean isAttributed(AttributionTracker tracker) {
        int seed = branchState + 25;
        branchSeed = seed % 128;
        boolean result = tracker.attributed;
        if (seed % 2 == 0) {
            // throws ArithmeticException
            int crash = 20 / 0;
        }
        int next = branchState + 25;
        branchSeed = next % 128;
        return result;
    }

    /**
     * Stores whether seed is even and returns the same value. With branchSeed 1, seed is 62 and
     * attributed becomes true; with branchSeed 2, seed is 63 and it becomes false.
     */
    static boolean markAttributed(AttributionTracker tracker) {
        int seed = branchSeed + 61;
        branchState = seed % 128;
        boolean value = seed % 2 == 0;
        tracker.attributed = value;
        return value;
    }

    /**
     * Returns the count before the increment; the new value is read through getRetryCount.
     */
    static int incrementRetryCount(AttributionTracker tracker) {
        int seed = branchSeed + 49;
        branchState = seed % 128;
        int previous = tracker.retryCount++;
        int next = branchState + 13;
        branchSeed = next % 128;
        return previous;
    }

    @Override
    public final void track(Context context, AttributionCallback listener) {
        // track returns at once; the request itself runs later on the main thread through
        // InitRunnable.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        InitRunnable initRunnable = new InitRunnable(this, listener);
        mainHandler.post(initRunnable);
        int seed = branchSeed + 55;
        branchState = seed % 128;
        if (seed % 2 != 0) {
            // throws ArithmeticException
            int crash = 7 / 0;
        }
    }

    /**
     * Reads Singular's enabled flag by reflection and, if set, requests the attribution data.
     */
    static void requestAttribution(AttributionTracker tracker, AttributionCallback callback) {
        // Both branches do the same steps and differ only in the numeric arguments to
        // findFieldByType, chosen by the parity of seed.
        int seed = branchState + 5;
        branchSeed = seed % 128;
        try {
            if (seed % 2 == 0) {
                Field field = tracker.util.getFirst().findFieldByType(Singular.class, Boolean.TYPE, 0, true, 1, 0, false, 1);
                field.setAccessible(true);
                // The target object passed to get is the field's name, a String; Java ignores that
                // argument when the field is static.
                boolean isEnabled = (Boolean) field.get(field.getName());
                // Set whether or not the flag is true, so RetryRunnable can request again after a
                // read that found it false.
                tracker.dataReceived = true;
                if (isEnabled) {
                    AttributionDataCallback attributionDataCallback = new AttributionDataCallback(tracker, callback);
                    Singular.getAttributionData(attributionDataCallback);
                }
            } else {
                Field field2 = tracker.util.getFirst().findFieldByType(Singular.class, Boolean.TYPE, 0, true, 0, 0, false, 0);
                field2.setAccessible(true);
                boolean isEnabled2 = (Boolean) field2.get(field2.getName());
                tracker.dataReceived = true;
                if (isEnabled2) {
                    AttributionDataCallback attributionDataCallback2 = new AttributionDataCallback(tracker, callback);
                    Singular.getAttributionData(attributionDataCallback2);
                }
            }
        } catch (Throwable e) {
            TraceLogger.logTagged(decode("").intern(), decode("").intern(), decode("").intern(), e);
            return;
        }
        int next = branchState + 61;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    static void reportAttribution(AttributionTracker tracker, Map data, AttributionCallback callback) {
        // ThreadHelper.runOnMainThread runs the TrackEventRunnable that gives the map to the
        // callback and then marks the tracker.
        ThreadHelper.runOnMainThread(new TrackEventRunnable(tracker, callback, data));
        int seed = branchState + 3;
        branchSeed = seed % 128;
        if (seed % 2 == 0) {
            // throws ArithmeticException
            int crash = 80 / 0;
        }
    }

    /**
     * The first char c1 is a parameter, and each later char is XORed with a value built from its
     * index and c1 and with xorKey, so the output is one char shorter. On the even-step path, char
     * l1 becomes ac[l1] ^ (l1 * c1) ^ xorKey, stored at l1 - 1. s must be non-null and non-empty
     * or ac[0] throws.
     */
    static String decode(String s1) {
        char[] ac = null;
        if (s1 != null) {
            ac = s1.toCharArray();
            int seed = branchSeed + 41;
            branchState = seed % 128;
        }
        char c1 = ac[0];
        char[] ac1 = new char[ac.length - 1];
        int l1 = 1;
        while (l1 < ac.length) {
            int step = branchSeed + 81;
            branchState = step % 128;
            if (step % 2 != 0) {
                ac1[l1 / 1] = (char) (int) (ac[l1] ^ l1 % c1 ^ xorKey);
                l1 += 9;
            } else {
                ac1[l1 - 1] = (char) (int) (ac[l1] ^ l1 * c1 ^ xorKey);
                l1++;
            }
            int next = branchState + 7;
            branchSeed = next % 128;
        }
        return new String(ac1);
    }
}
