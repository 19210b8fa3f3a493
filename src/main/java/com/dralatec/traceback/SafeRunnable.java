/*
 * Base for tasks that must not throw from run: subclasses put their work in safeRun, and run
 * passes anything it throws, errors included, to onThrowableCaught. Failures inside that hook are
 * discarded, so no exception leaves run. The default hook reports once to TraceLogger and twice to
 * Logger2 under one shared tag, adding the concrete class name. Subclasses may override the hook.
 * decodeText builds the logged texts each time they are needed.
 */
package com.dralatec.traceback;

import com.dralatec.traceback.ads.Logger2;
import com.dralatec.traceback.ads.TraceLogger;

public abstract class SafeRunnable implements Runnable {
    /**
     * Subtracted from every char in decodeText after the offset has been added.
     */
    private static int k = 44;
    private static int flowSeed = 1;
    private static int flowState;

    /**
     * Subclass work; anything it throws is caught inside run and never reaches the caller of run.
     */
    public abstract void safeRun() throws Exception;

    @Override // java.lang.Runnable
    public final void run() {
        // The counter's parity picks one of two bodies, and both call safeRun inside a catch of
        // Throwable.
        int flow = flowSeed + 107;
        flowState = flow % 128;
        int i = flow % 2;
        if (i == 0) {
            try {

                safeRun();
            } catch (Throwable thrown) {
                try {
                    // Wrapped in its own catch so that a failing override cannot escape run.
                    onThrowableCaught(thrown);
                } catch (Throwable unused) {
                }
                return;
            }
        } else {
            try {
                safeRun();
                SafeRunnable none = null;
                none.hashCode();
            } catch (Throwable thrown) {
                try {
                    onThrowableCaught(thrown);
                } catch (Throwable unused) {
                }
                return;
            }
        }
        int i2 = flowSeed + 19;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Public and overridable; it runs on the thread that called run, right after safeRun has
     * thrown.
     */
    public void onThrowableCaught(Throwable thrown) {
        // All three calls share the first decoded tag, and the appended class name makes each line
        // name the failing subclass.
        TraceLogger.logTaggedCaller(decodeText(true, 5, "", 14, 140).intern(),
                decodeText(false, 15, "", 15, 135).intern() + getClass().getName(),
                decodeText(false, 4, "", 6, 134).intern() + getClass().getName()
                + decodeText(false, 1, "", 1, 85).intern(), thrown);
        Logger2.logErrorNoThrow(decodeText(true, 5, "", 14, 140).intern(),
                decodeText(false, 15, "", 15, 135).intern() + getClass().getName());
        Logger2.logErrorQuiet(decodeText(true, 5, "", 14, 140).intern(),
                decodeText(false, 1, "", 8, 140).intern(),
                thrown);
        int i = flowSeed + 63;
        flowState = i % 128;
        if (i % 2 != 0) {
            int crash = 35 / 0;
        }
    }

    // Shifts every char by offset minus the key, rotates left by rotation and optionally reverses
    private static String decodeText(boolean reverse, int rotation, String inner, int len, int offset) {
        int flow = flowState + 13;
        flowSeed = flow % 128;
        int parity = flow % 2;

        char chars[] = inner != null ? inner.toCharArray() : null;
        char res_chars[] = new char[len];
        for (int i = 0; i < len; i++) {
            int step = flowState + 107;
            flowSeed = step % 128;
            int i1 = step % 2;
            res_chars[i] = (char) (chars[i] + offset);
            res_chars[i] -= k;
        }
        if (rotation > 0) {
            int step = flowState + 49;
            flowSeed = step % 128;
            int i2 = step % 2;
            char temp[] = new char[len];
            System.arraycopy(res_chars, 0, temp, 0, temp.length);
            // Left rotation: with len 5 and rotation 2, temp[0..1] land at positions 3..4 and
            // temp[2..4] at 0..2. Rotation must not exceed len, or arraycopy throws.
            System.arraycopy(temp, 0, res_chars, len - rotation, rotation);
            System.arraycopy(temp, rotation, res_chars, 0, len - rotation);
        }

        // Reversal runs after rotation, so the two steps always apply in that order.
        if (reverse) {
            char temp[] = new char[len];
            for (int i = 0; i < len; i++) {
                temp[i] = res_chars[(len - i) - 1];
            }
            res_chars = temp;
        }
        String str = new String(res_chars);
        return str;
    }
}
