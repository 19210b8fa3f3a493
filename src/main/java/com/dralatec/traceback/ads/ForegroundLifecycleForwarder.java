/*
 * Forwards app foreground and background changes to an AdHandlerManager, but only for activities
 * that AdHandlerManager.access$6200 accepts against the tracked list. onBackground and
 * onForeground each pass a decoded event name to notifyActivity. That method prefixes the name
 * with another decoded string and reports it through access$6100 with the flag true. It then posts
 * a SafeRunnable to the manager's connector thread, which repeats the call with the flag false.
 * decode builds each string from two key strings, a mask and an offset, and mixes state for every
 * character through KeyMixer.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ForegroundLifecycleForwarder implements ForegroundListener2 {
    /**
     * Read by the anonymous SafeRunnable in notifyActivity through
     * ForegroundLifecycleForwarder.this.
     */
    final AdHandlerManager manager;
    /**
     * Kept as the given reference and passed to access$6200 on each notification.
     */
    private List trackedActivities;

    ForegroundLifecycleForwarder(AdHandlerManager manager, List activities) {
        this.manager = manager;
        this.trackedActivities = activities;
    }

    @Override
    public final void onBackground(Activity activity) {
        int i = phase + 77;
        lastPhase = i % 128;
        int i2 = i % 2;
        // Unlike ActivityLifecycleForwarder's background callback, this path goes through the
        // tracked-list check in notifyActivity.
        notifyActivity(decode("", -1023945467,
                "", '\0', "")
                .intern(), activity, this.trackedActivities);
        int i3 = lastPhase + 111;
        phase = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void onForeground(Activity activity) {
        int i = lastPhase + 3;
        phase = i % 128;
        if (i % 2 == 0) {
            notifyActivity(decode("", 1434653401,
                    "",
                    '\ub716', "").intern(), activity, this.trackedActivities);
            try {
                int i4 = 12 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            notifyActivity(decode("", 1434653401,
                    "",
                    '\ub716', "").intern(), activity, this.trackedActivities);
        }
        int i5 = phase + 113;
        lastPhase = i5 % 128;
        int i6 = i5 % 2;
    }

    private void notifyActivity(String eventName, Activity activity, List<String> trackedActivities) {
        int i = lastPhase + 123;
        phase = i % 128;
        int i1 = i % 2;
        // On false, neither the immediate report nor the queued one happens.
        if (AdHandlerManager.access$6200(activity, trackedActivities)) {
            String str = decode("", 585685306,
                    "",
                    '\u582d', "").intern() + eventName;
            // These final copies let the anonymous SafeRunnable capture the name and activity for
            // its later call.
            final String message = str;
            // The immediate report uses the flag true and the queued one uses false, so each
            // accepted event reaches access$6100 twice.
            AdHandlerManager.access$6100(this.manager, str, true, false, Collections.singletonList(activity));
            final Activity activity2 = activity;
            this.manager.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() throws Exception {
                    AdHandlerManager.access$6100(ForegroundLifecycleForwarder.this.manager, message, false, false, Collections.singletonList(activity2));
                }
            });
        }
        int i4 = lastPhase + 81;
        phase = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        try {
            ((ForegroundLifecycleForwarder) null).super$hashCode();
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Shared counters kept in 0..127 by the % 128 steps; their parity chooses branches here and in
     * decode.
     */
    private static int phase = 1;
    private static char keyChar;
    private static int keyInt;
    /**
     * XORed into every output char together with keyInt and keyChar; the char cast keeps only the
     * low 16 bits.
     */
    private static long keySeed = 5156477420184777768L;
    private static int lastPhase;

    // Deobfuscates the encoded text using two key blocks that are mixed per character.
    private static String decode(String secondKey, int offset, String encoded, char mask, String firstKey) {
        int i1 = phase + 49;
        lastPhase = i1 % 128;
        int i2 = i1 % 2;
        char[] firstChars = null;
        if (firstKey != null) {
            int i3 = lastPhase + 33;
            phase = i3 % 128;
            int i4 = i3 % 2;
            firstChars = firstKey.toCharArray();
        }
        char[] encodedChars = null;
        if (encoded != null) {
            int i3 = phase + 25;
            lastPhase = i3 % 128;
            if (i3 % 2 != 0) {
                encodedChars = encoded.toCharArray();
                try {
                    int i4 = 35 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                encodedChars = encoded.toCharArray();
            }
        }
        char[] secondChars = secondKey != null ? secondKey.toCharArray() : null;
        // Both keys must be non-null, because cloning a null array throws; the loop also reads
        // firstState[0..3] and secondState[2], so the keys need at least four and three chars.
        char[] firstState = firstChars.clone();
        char[] secondState = secondChars.clone();
        firstState[0] = (char) (mask ^ firstState[0]);
        // The compound assignment keeps only offset's low 16 bits, so 1434653401 adds 1434653401
        // mod 65536 = 4825 to that char.
        secondState[2] += (char) offset;
        int length = encodedChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // mix receives both state arrays and the index before each char; the output then takes
            // firstState[(i + 3) % 4], which cycles through indices 3, 0, 1, 2.
            KeyMixer.mix(firstState, secondState, i);
            result[i] = (char) (int) (encodedChars[i] ^ firstState[(i + 3) % 4] ^ keySeed ^ keyInt ^ keyChar);
        }
        return new String(result);
    }

    /**
     * Calls the inherited hashCode, bypassing any override in this class.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
}
