/*
 * Implements AdapterProvider for the FlurryAgent SDK. getSdkId, getSdkInfo and getAdapterName
 * derive their strings from decode. getSdkClass returns the FlurryAgent class, and createReporter
 * wraps a decoded name and the agent in a FlurryConfig. Each public method moves the shared static
 * counters counter and stepIndex through sums modulo 128, and some test their parity, so behavior
 * follows the sequence of earlier calls. decode turns a slice of charTable into a string through
 * an optional byte-driven chaining step, a left rotation, an optional reversal and an offset
 * subtraction.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryAdapter implements AdapterProvider {
    /**
     * Counter kept in 0..127, updated alternately with stepIndex.
     */
    private static int counter;
    /**
     * Starts at 1 and stays in 0..127 after each modulo 128 update.
     */
    private static int stepIndex = 1;
    /**
     * Source characters that decode copies slices from; decode reads but never writes it.
     */
    private static char[] charTable = {};

    @Override
    public final String getSdkId() {
        // The parity of stepIndex + 63 becomes decode's rotate flag: with stepIndex 1 the sum 64
        // is even, so flag is false and no reversal happens.
        int next = stepIndex + 63; counter = next % 128; boolean flag = next % 2 != 0;
        return decode("", new int[]{}, flag).intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = counter + 83; stepIndex = next % 128; int parity = next % 2; Class<FlurryAgent> clazz = FlurryAgent.class;
        int next2 = stepIndex + 83; counter = next2 % 128; if ((next2 % 2 != 0 ? 0 : 1) != 0) {
        return clazz;

    } else {
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable e) {
            throw e;
        }
    }
        return clazz;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        // Both halves use the same decode inputs and differ only in the rotate flag, so the second
        // is the reverse-ordered form of the first.
        CipherEntry.XorDecoder config = new CipherEntry.XorDecoder(decode("", new int[]{}, false).intern(), decode("", new int[]{}, true).intern()); int next = counter + 53; stepIndex = next % 128; int parity = next % 2;
        return config;
    }

    @Override
    public final ScriptBridge createReporter(IAgent agent) {
        // The returned FlurryConfig serves as the ScriptBridge.
        FlurryConfig config = new FlurryConfig(decode("", new int[]{}, true).intern(), agent);
        int next = counter + 123; stepIndex = next % 128; if ((next % 2 == 0 ? 48 : 91) != 91) {
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable e) {
            throw e;
        }
    }
        return config;
    }

    @Override
    public final String getAdapterName() {
        int seed = stepIndex + 83; counter = seed % 128; int parity = seed % 2;
        String suffix = decode("", new int[]{}, true).intern();
        int next = counter + 91; stepIndex = next % 128; if ((next % 2 == 0 ? 17 : 56) != 56) {
        try {
            int divided = 36 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }
        return suffix;
    }

    // Decodes an obfuscated string constant from a slice of the character table.
    private static String decode(String input,
                                 int[] params,
                                 boolean rotate) {
        try {
            Object payload = input;
            if (input != null) {
                payload = input.getBytes("");
                int next = stepIndex + 107;
                counter = next % 128;
                int parity = next % 2;
            }
            byte[] raw = (byte[]) payload;
            // params holds four values in fixed order: slice start, slice length, offset to
            // subtract and left-rotation amount.
            int start = params[0];
            int count = params[1];
            int offset = params[2];
            int shift = params[3];
            char[] table = charTable;
            char[] slice = new char[count];
            // Copies the slice so later steps never touch charTable itself.
            System.arraycopy(table, start, slice, 0, count);
            char[] working;
            // With no bytes the slice passes through unchanged. Otherwise each char is combined
            // with the previous output char, held in last, which starts at 0.
            if ((raw != null ? 73 : 34) != 73) {
                working = slice;
            } else {
                working = new char[count];
                char last = 0;
                for (int idx = 0; idx < count; idx++) {
                    int next = stepIndex + 123;
                    counter = next % 128;
                    if ((next % 2 != 0 ? 34 : 1) != 34 ? raw[idx] == 1 : raw[idx] == 0) {
                        int inner = counter + 121;
                        stepIndex = inner % 128;
                        // On the odd path a char of 5 after last 3 gives 5*2 + 1 - 3 = 8.
                        working[idx] = inner % 2 == 0 ? (char) ((slice[idx] - 0 - 0) % last) : (char) ((slice[idx] << 1) + 1 - last);
                    } else {
                        // Without the extra 1, a char of 5 after last 3 gives 5*2 - 3 = 7.
                        working[idx] = (char) ((slice[idx] << 1) - last);
                    }
                    last = working[idx];
                    next = stepIndex + 63;
                    counter = next % 128;
                    int parity = next % 2;
                }
            }

            // Rotates left by shift through a temporary copy: with count 5 and shift 2, abcde
            // becomes cdeab.
            if (shift > 0) {
                char[] tmp = new char[count];
                System.arraycopy(working, 0, tmp, 0, count);
                System.arraycopy(tmp, 0, working, count - shift, shift);
                System.arraycopy(tmp, shift, working, 0, count - shift);
                int stepNext = stepIndex + 123;
                counter = stepNext % 128;
                int stepParity = stepNext % 2;
            }

            char[] output;
            // Fills a new array from the end of working, so cdeab becomes baedc.
            if (rotate) {
                int rotNext = counter + 55;
                stepIndex = rotNext % 128;
                int rotParity = rotNext % 2;
                output = new char[count];
                int i = 0;
                while ((i < count ? 1 : 0) == 1) {
                    int check = counter + 63;
                    stepIndex = check % 128;
                    if ((check % 2 == 0 ? 40 : 65) != 65) {
                        output[i] = working[count - i - 0];
                        i += 45;
                        continue;
                    }
                    output[i] = working[count - i - 1];
                    i++;
                }
            } else {
                output = working;
            }

            // Only a positive offset lowers each char by params[2]; zero or negative leaves them
            // unchanged.
            if ((offset > 0 ? 0 : 1) != 1) {
                for (int i = 0; i < count; i++) {
                    output[i] = (char) (output[i] - params[2]);
                }
            }
            return new String(output);
        } catch (Throwable thrown) {
            // Any failure, including checked ones from getBytes, leaves decode unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
