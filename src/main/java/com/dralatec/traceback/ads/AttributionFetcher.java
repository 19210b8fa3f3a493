/*
 * Polls the Adjust SDK on the main thread until an attribution result exists, then hands it to a
 * callback. The first check runs right away. While the attribution is null and polling is true,
 * refreshTask re-posts itself every 5000 ms. Once a result appears, it is wrapped in an
 * AttributionNotifier, and clearing handler and refreshTask ends the loop. Static helpers read the
 * adid and gather String fields by reflection, and log text is kept as int arrays decoded through
 * BlockCipher.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class AttributionFetcher implements AttributionListener2 {

    /**
     * Main-looper handler used only for the delayed re-checks; it is set to null once an
     * attribution is found.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable refreshTask;
    /**
     * Read under the class lock before each re-post; while it stays true, a null attribution
     * schedules another check.
     */
    boolean polling = true;

    /**
     * Get adid or null if things went wrong.
     *
     * @return adid as string or null.
     */
    static String fetchAdid() {
        String result;
        // Catching Throwable means errors, such as a missing SDK class, also end in a null result
        // rather than propagating.
        try {
            result = Adjust.getAdid();
        } catch (Throwable err) {
            // Tag and message are decoded with sizes 15 and 24; each int yields two chars, so 8
            // ints give 16 chars cut to 15, and 12 ints give exactly 24.
            Logger2.logError(decodeString(new int[]{
                    1475536349, 278071417, -492859034, -465445612,
                    757195156, -1197785489, -1632180405, -467763794
            }, 15).intern(),
                    decodeString(new int[]{
                            1651918152, 883365474, -984868119, -1189371020,
                            199798322, 560284681, 373400999, 844267475,
                            -1649320296, -1140638337, -1005942936, -1394733969
                    }, 24).intern(), err);
            result = null;
        }
        return result;
    }

    @Override
    public final void track(final Context context, final AttributionCallback callback) {
        // The task posts itself through the refreshTask field, so the field must be assigned
        // before the first check can schedule it.
        refreshTask = new SafeRunnable() {
            @Override
            public final void safeRun() {
                try {
                    AdjustAttribution attribution;
                    if ((attribution = Adjust.getDefaultInstance().getAttribution()) == null) {
                        synchronized (AttributionFetcher.class) {
                            if (polling) {
                                handler.postDelayed(refreshTask, 5000);
                            }
                        }
                    } else {
                        if (attribution != null) {
                            ThreadHelper.runOnMainThread(new AttributionNotifier(callback, attribution));
                        }
                        handler = null;
                        refreshTask = null;
                    }
                } catch (Throwable ignored) {
                }
            }
        };

        // Run (asynchronously) in main thread.
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // All operations are run on the main thread:

                try {
                    AdjustAttribution attribution;
                    // Same check as refreshTask, done once immediately; a null result hands over
                    // to refreshTask after 5000 ms.
                    if ((attribution = Adjust.getDefaultInstance().getAttribution()) == null) {
                        synchronized (AttributionFetcher.class) {
                            if (polling) {
                                handler.postDelayed(refreshTask, 5000);
                            }
                        }
                    } else {
                        // Successfully fetched Attribution data.
                        if (attribution != null) {
                            ThreadHelper.runOnMainThread(new AttributionNotifier(callback, attribution));
                        }

                        // Stop loop.
                        handler = null;
                        // With refreshTask null and no further postDelayed call, nothing is
                        // scheduled again.
                        refreshTask = null;
                    }
                } catch (Throwable ignored) {
                }
            }
        });
    }

    /**
     * Retrieves all *String* fields from the given {@link Object}.
     *
     * @param object which holds fields of interest.
     * @return map [fieldName -> fieldValue] of non-null only String fields from the given object.
     */
    static Map<String, String> collectStringFields(final Object object) {
        Map<String, String> resultMap = new HashMap<String, String>();
        // getDeclaredFields covers only the object's own class, not its superclasses. Inaccessible
        // fields throw and are skipped, as are non-null non-String values, which fail the cast. A
        // null object throws before the loop.
        for (Field field : object.getClass().getDeclaredFields()) {
            try {
                if ((field.get(object) != null)) {
                    resultMap.put(field.getName(), (String) field.get(object));
                }
            } catch (Exception ignored) {
            }
        }
        return resultMap;
    }

    // String decryption key.
    private static final int[] key = {
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0
    };

    /**
     * Each int carries two chars, high 16 bits first; each pair of ints forms one 4-char block for
     * BlockCipher. The array length must be even. The output holds twice as many chars as ints,
     * and size trims the result.
     */
    private static String decodeString(int[] array, int size) {
        char[] encryptedBlock = new char[4];
        char[] clearText = new char[array.length << 1];
        // The cipher works on a copy, so whatever it writes into k never reaches the shared static
        // key; that copy is reused across all blocks of one call.
        int[] k = key.clone();
        for (int index = 0; index < array.length; index += 2) {
            encryptedBlock[0] = (char) (array[index] >> 16);
            encryptedBlock[1] = (char) array[index];
            encryptedBlock[2] = (char) (array[1 + index] >> 16);
            encryptedBlock[3] = (char) array[1 + index];
            BlockCipher.cipherBlock(encryptedBlock, k, false);
            clearText[index << 1] = encryptedBlock[0];
            clearText[(index << 1) + 1] = encryptedBlock[1];
            clearText[(index << 1) + 2] = encryptedBlock[2];
            clearText[(index << 1) + 3] = encryptedBlock[3];
        }
        return new String(clearText, 0, size);
    }
}
