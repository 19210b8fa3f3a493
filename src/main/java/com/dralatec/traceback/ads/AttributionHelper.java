/*
 * Connects the Kochava Tracker's attribution to an AttributionCallback. create() picks a resolver
 * subclass, and track() posts a TrackTask to the main looper. That task installs listener wrappers
 * through HookTask and calls reportAttribution. Each wrapper calls reportAttribution whenever the
 * tracker delivers or updates attribution, then forwards the call to the listener it replaced.
 * reportAttribution reads Tracker.getAttribution(), puts it into a map and, on the main thread,
 * passes the map and Tracker.getDeviceId() to the callback. The static counter fields are shared,
 * unsynchronized state that many methods rewrite.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public abstract class AttributionHelper implements AttributionListener2 {
    /**
     * counter and stateCounter are package-visible and are also rewritten by HookTask. Each update
     * has the form (value + constant) % 128 with non-negative values, so both stay within 0..127.
     */
    static int counter = 1;
    private static boolean useListenerClass = true;
    static int stateCounter;
    /**
     * key is subtracted from every table char that decodeString looks up.
     */
    private static int key = 222;
    private static boolean useDeviceId = true;
    private static char[] decodeTable = {};
    /**
     * retryEnabled and retryCount are read and written only while holding the
     * AttributionHelper.class lock in TrackTask and RetryTask. Any throwable in those tasks clears
     * retryEnabled. retryCount stops rescheduling once it reaches 5.
     */
    boolean retryEnabled = true;
    int retryCount = 0;
    /**
     * hookFinder's second element finds the listener-field accessors that HookTask uses.
     * fieldFinder's first element finds the Tracker instance field.
     */
    BindingPair hookFinder = new BindingPair();
    BindingPair fieldFinder = new BindingPair();

    /**
     * Returns a CurrentClassResolver, which uses direct class references, when Prode.isAvailable()
     * is true. Otherwise it returns a LegacyClassResolver, which looks the listener classes up by
     * name with Class.forName.
     */
    public static AttributionHelper create() {
        stateCounter = ((counter + 125) % 128);
        if (Prode.isAvailable()) {
            return new CurrentClassResolver((byte) 0);
        }
        AttributionHelper ret = new LegacyClassResolver((byte) 0);
        counter = ((stateCounter + 7) % 128);
        if (counter % 2 != 0) {
            return ret;
        }
        int i = 82 / 0;
        return ret;
    }

    /**
     * If Tracker.getDeviceId() throws, the error is logged and null is returned, so the callback
     * can receive a null device ID.
     */
    private static String fetchDeviceId() {
        counter = ((stateCounter + 77) % 128);
        String ret;
        try {
            ret = Tracker.getDeviceId();
        } catch (Throwable ex) {
            Logger2.logError(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern(), ex);
            return null;
        }
        counter = ((stateCounter + 51) % 128);
        return ret;
    }

    /**
     * Returns without doing anything while the tracker has no attribution. Otherwise it builds a
     * one-entry map on the calling thread, and the callback runs later on the main thread through
     * ThreadHelper.runOnMainThread. The device ID is fetched inside the posted task, so it
     * reflects the moment the task runs, not the moment of this call.
     */
    static void reportAttribution(final AttributionCallback callback) {
        stateCounter = ((counter + 87) % 128);
        String attr = Tracker.getAttribution();
        if (stateCounter % 2 != 0) {
            int i = 36 / 0;
        }
        if (attr == null) {
            return;
        }
        // The map is final so the anonymous task can capture it; nothing changes it after it is
        // posted.
        final Map params = new HashMap<>();
        params.put(decodeString(null, null, 127, "").intern(), attr);
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            private static int step = 1;
            private static int index;
            private static char[] chars = {'\ubee7', '\u9335'};
            private static long mask = 4152851067028319695L;

            // Builds length chars. In the even-index branch, each char is chars[offset + position]
            // XORed with salt and with position multiplied by mask. index is recomputed from step
            // on each pass, but step does not change inside the loop, so every pass takes the same
            // branch.
            private static String decodeChars(char salt, int offset, int length) {
                step = ((index + 51) % 128);
                char[] out = new char[length];
                int position = 0;
                while (position < length) {
                    index = ((step + 87) % 128);
                    if (index % 2 == 0) {
                        out[position] = (char) ((int) (((long) chars[offset + position]) ^ ((mask * ((long) position)) ^ ((long) salt))));
                        position++;
                    } else {
                        out[position] = (char) ((int) ((chars[offset % position] / (((long) position) / mask)) + ((long) salt)));
                        position += 69;
                    }
                }
                return new String(out);
            }

            @Override
            public final void safeRun() throws Exception {
                // The string decoded for the callback's first argument is three or two chars long,
                // depending on the parity of step as set here. Both calls pass the same params map
                // and a freshly fetched device ID.
                step = ((index + 47) % 128);
                if (step % 2 == 0) {
                    callback.onAttribution(decodeChars('\ube8c', 0, 3).intern(), params, AttributionHelper.fetchDeviceId());
                } else {
                    callback.onAttribution(decodeChars('\ube8c', 0, 2).intern(), params, AttributionHelper.fetchDeviceId());
                }
            }
        });
        stateCounter = ((counter + 21) % 128);
    }

    /**
     * Returns false only when getListenerClass throws ClassNotFoundException; any other exception
     * propagates to the caller. HookTask consults this only after the update-listener probe fails.
     */
    final boolean hasListenerClass() {
        counter = ((stateCounter + 125) % 128);
        try {
            getListenerClass();
        } catch (ClassNotFoundException e) {
            return false;
        }
        counter = ((stateCounter + 85) % 128);
        if (counter % 2 == 0) {
            ((AttributionHelper) null).superHashCode();
        }
        return true;
    }

    /**
     * Probes the update listener class the same way. HookTask checks this first and takes the
     * update-listener path whenever the class resolves.
     */
    final boolean hasUpdateListenerClass() {
        counter = ((stateCounter + 59) % 128);
        try {
            getUpdateListenerClass();
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * The context is not used. Posting to the main looper means the hooking and reporting in
     * TrackTask always run on the main thread, whatever thread calls this method.
     */
    @Override
    public final void track(Context context, AttributionCallback callback) {
        new Handler(Looper.getMainLooper()).post(new TrackTask(this, callback));
        stateCounter = ((counter + 43) % 128);
    }

    /**
     * Walks the chosen input from its last element to its first, turning each element into
     * table[element ± offset] - key. While useListenerClass keeps its initial true value, bytes is
     * used and offset is added. Otherwise chars is used, or codes when useDeviceId is also false,
     * and offset is subtracted. For example, on the bytes path, if the last byte is b, then out[0]
     * = table[b + offset] - key.
     */
    static String decodeString(int[] codes, String chars, int offset, String bytes) {
        try {
            byte[] byteArray = null;
            int index = 0;
            if (bytes != null) {
                int temp = counter + 89;
                stateCounter = temp % 128;
                byteArray = bytes.getBytes("");
                if (temp % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            char[] charArray = chars != null ? chars.toCharArray() : null;
            char[] table = decodeTable;
            int base = key;
            if (!useListenerClass) {
                if (!useDeviceId) {
                    int length = codes.length;
                    char[] out = new char[length];
                    int temp = stateCounter + 53;
                    counter = temp % 128;
                    for (; index < length; index++) {
                        int step = stateCounter + 13;
                        counter = step % 128;
                        // codes is read in reverse, so the last code becomes the first output
                        // char.
                        out[index] = (char) (table[codes[length - 1 - index] - offset] - base);
                    }
                    return new String(out);
                }
                int temp = counter + 23;
                stateCounter = temp % 128;
                int length = charArray.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    out[index] = (char) (table[charArray[length - 1 - index] - offset] - base);
                }
                return new String(out);
            }
            // When bytes is null, byteArray is still null on this path; the resulting exception
            // leaves through the catch below.
            int length = byteArray.length;
            char[] out = new char[length];
            int temp = stateCounter + 61;
            counter = temp % 128;
            for (; index < length; index++) {
                out[index] = (char) (table[byteArray[length - 1 - index] + offset] - base);
            }
            return new String(out);
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, is rethrown unchanged, so callers see the
            // original exception type without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Subclasses resolve the tracker's listener interface. Throwing ClassNotFoundException signals
     * that the interface is absent and makes hasListenerClass return false.
     */
    protected abstract Class<?> getListenerClass() throws ClassNotFoundException;

    protected abstract Class<?> getUpdateListenerClass() throws ClassNotFoundException;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat any throwable as undeclared. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    int superHashCode() {
        return super.hashCode();
    }

    /**
     * Resolves both listener interfaces by decoded class name with Class.forName. A missing class
     * therefore surfaces as ClassNotFoundException rather than a link error. CurrentClassResolver
     * overrides both lookups.
     */
    static class LegacyClassResolver extends AttributionHelper {

        private static int counterE = 1;
        private static char charA = 35917;
        private static char charB = 15760;
        private static char charC = 60018;
        private static int stateE;
        private static char charD = 7280;

        /**
         * The byte parameter only selects this package-visible constructor over the private
         * no-argument one.
         */
        LegacyClassResolver(byte notUsed) {
            this();
        }

        /**
         * Decrypts the input two chars at a time with XorCipher, using the four static key chars.
         * The first decrypted char is then read as the length of the text that follows it: a
         * decrypted array [3, 'a', 'b', 'c'] yields "abc". The input must have an even length, or
         * back[i + 1] runs past the end.
         */
        private static String decodePairs(String input) {
            stateE = ((counterE + 45) % 128);
            char[] back = input != null ? input.toCharArray() : null;
            char[] out = new char[back.length];
            char[] tmpBuf = new char[2];
            int i = 0;
            while (i < back.length) {
                tmpBuf[0] = back[i];
                tmpBuf[1] = back[i + 1];
                XorCipher.decrypt(tmpBuf, charD, charC, charA, charB);
                out[i] = tmpBuf[0];
                out[i + 1] = tmpBuf[1];
                i += 2;
                counterE = ((stateE + 29) % 128);
            }
            // The String constructor throws if out[0] is larger than out.length - 1.
            int position = out[0];
            return new String(out, 1, position);
        }

        private LegacyClassResolver() {
        }

        @Override
        protected Class<?> getListenerClass() throws ClassNotFoundException {
            counterE = ((stateE + 63) % 128);
            Class<?> refClass = Class.forName(decodePairs("").intern());
            counterE = ((stateE + 113) % 128);
            return refClass;
        }

        @Override
        protected Class<?> getUpdateListenerClass() throws ClassNotFoundException {
            stateE = ((counterE + 43) % 128);
            Class<?> clz = Class.forName(decodePairs("").intern());
            stateE = ((counterE + 83) % 128);
            return clz;
        }
    }

    /**
     * Returns the listener interfaces by direct reference, so neither lookup throws
     * ClassNotFoundException.
     */
    static final class CurrentClassResolver extends LegacyClassResolver {

        CurrentClassResolver(byte notUsed) {
            this();
        }

        /**
         * Chains through LegacyClassResolver's byte constructor, because that class's no-argument
         * constructor is private.
         */
        private CurrentClassResolver() {
            super((byte) 0);
        }

        @Override
        protected final Class<?> getListenerClass() throws ClassNotFoundException {
            return AttributionListener.class;
        }

        @Override
        protected final Class<?> getUpdateListenerClass() throws ClassNotFoundException {
            return AttributionUpdateListener.class;
        }
    }

    /**
     * An inner class, so each instance is bound to the AttributionHelper that created it. It takes
     * the place of the tracker's original AttributionListener.
     */
    final class ListenerWrapper implements AttributionListener {
        private static int counterD = 1;
        private static int stateD;
        private static long keyD = -542881886470866650L;
        private AttributionListener delegate;
        private AttributionCallback reporter;

        ListenerWrapper(AttributionListener listener, AttributionCallback callback) {
            this.delegate = listener;
            this.reporter = callback;
        }

        /**
         * A failure while reporting is logged and swallowed, so the replaced listener still
         * receives the attribution. A null delegate, meaning the tracker had no listener before
         * hooking, is skipped.
         */
        @Override
        public final void onAttributionReceived(String s) {
            try {
                AttributionHelper.reportAttribution(this.reporter);
            } catch (Throwable th) {
                TraceLogger.logPlain(decodeKeyed("").intern(), decodeKeyed("").intern(), th);
            }
            if (this.delegate != null) {
                counterD = ((stateD + 21) % 128);
                this.delegate.onAttributionReceived(s);
                counterD = ((stateD + 107) % 128);
            }
        }

        /**
         * Permutes the chars with keyD. Each char from index 4 onward is then XORed with ret[i %
         * 4] and with keyD multiplied by (i - 4). The first four chars serve only as that key: the
         * loop never changes them and they are dropped from the result. For a length-7 array,
         * chars 4, 5 and 6 use ret[0], ret[1] and ret[2] with multipliers 0, 1 and 2, giving a
         * three-char string.
         */
        private static String decodeKeyed(String input) {
            char[] array = null;
            if (input != null) {
                stateD = ((counterD + 65) % 128);
                array = input.toCharArray();
                stateD = ((counterD + 17) % 128);
            }
            char[] ret = CharPermuter.shuffle(keyD, array);
            for (int i = 4; i < ret.length; i++) {
                ret[i] = (char) ((int) (((long) ret[i]) ^ (((long) ret[i % 4]) ^ (keyD * ((long) (i - 4))))));
                counterD = ((stateD + 81) % 128);
            }
            return new String(ret, 4, ret.length - 4);
        }
    }

    /**
     * The update-listener counterpart of ListenerWrapper, also bound to its creating
     * AttributionHelper.
     */
    final class UpdateListenerWrapper implements AttributionUpdateListener {
        private static int counterB = 1;
        private static int stateB;
        private static char[] decodeTableB = {};
        private AttributionUpdateListener delegate;
        private AttributionCallback reporter;

        UpdateListenerWrapper(AttributionUpdateListener listener, AttributionCallback callback) {
            this.delegate = listener;
            this.reporter = callback;
        }

        /**
         * Follows the same order as ListenerWrapper: report, log any failure, then forward to the
         * replaced listener if there was one.
         */
        @Override
        public final void onAttributionUpdated(String s) {
            try {
                AttributionHelper.reportAttribution(this.reporter);
            } catch (Throwable th) {
                TraceLogger.logPlain(decodeFromTable("", new int[]{}, true).intern(), decodeFromTable(null, new int[]{}, true).intern(), th);
            }
            if (this.delegate != null) {
                counterB = ((stateB + 33) % 128);
                this.delegate.onAttributionUpdated(s);
                stateB = ((counterB + 93) % 128);
            }
            stateB = ((counterB + 95) % 128);
        }

        /**
         * table holds four ints: a start index into decodeTableB, a length, a value subtracted
         * from every char, and a rotation count. The slice is copied, optionally rebuilt from flag
         * bytes taken from s, rotated left, reversed when even is true, and finally reduced by the
         * base.
         */
        private static String decodeFromTable(String s, int[] table, boolean even) {
            int temp = counterB + 83;
            stateB = temp % 128;
            if (temp % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            byte[] array = null;
            if (s != null) {
                counterB = ((stateB + 7) % 128);
                try {
                    array = s.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            int index = table[0];
            int size = table[1];
            int base = table[2];
            int shift = table[3];
            char[] sub = new char[size];
            System.arraycopy(decodeTableB, index, sub, 0, size);
            char[] cut;
            if (array != null) {
                char[] src = new char[size];
                char before = 0;
                for (int v = 0; v < size; v++) {
                    int step = counterB + 47;
                    stateB = step % 128;
                    // Each byte of s acts as a flag. A flagged char becomes twice the table char
                    // plus one minus the previous output char; an unflagged one drops the plus
                    // one. Whether a 0 or a 1 counts as flagged depends on the parity of step. For
                    // example, with sub = [5, 7], a flagged then an unflagged byte give src[0] =
                    // 11 and src[1] = 14 - 11 = 3. s must supply at least size bytes.
                    if (step % 2 != 0 ? array[v] == 0 : array[v] == 1) {
                        stateB = ((counterB + 1) % 128);
                        src[v] = (char) (((sub[v] << 1) + 1) - before);
                    } else {
                        src[v] = (char) ((sub[v] << 1) - before);
                    }
                    before = src[v];
                }
                counterB = ((stateB + 45) % 128);
                cut = src;
            } else {
                cut = sub;
            }
            // Rotates left by shift: with size 5 and shift 2, [a, b, c, d, e] becomes [c, d, e, a,
            // b].
            if (shift > 0) {
                char[] tmp = new char[size];
                System.arraycopy(cut, 0, tmp, 0, size);
                System.arraycopy(tmp, 0, cut, size - shift, shift);
                System.arraycopy(tmp, shift, cut, 0, size - shift);
            }
            char[] newarr = cut;
            if (even) {
                char[] reversed = new char[size];
                for (int i2 = 0; i2 < size; i2++) {
                    reversed[i2] = newarr[(size - i2) - 1];
                }
                newarr = reversed;
            }
            // table[2] is the same value as base.
            if (base > 0) {
                for (int part = 0; part < size; part++) {
                    newarr[part] = (char) (newarr[part] - table[2]);
                }
            }
            return new String(newarr);
        }
    }
}
