/*
 * Reads one string from the owner's store (access$6300) under a key decoded from a key-ciphered
 * constant. The read is asynchronous, and ConfigLoadCallback handles the result using this
 * object's owner, withValue, value and flush fields. The decode helper decrypts the key two chars
 * at a time with CharCipher and the four static key chars.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SafeConfigLoader extends SafeRunnable {
    private static int flowCheck = 0;
    private static int flowState = 1;
    private static char key0 = '\u18e5';
    private static char key1 = '\ued64';
    private static char key2 = '\u47ee';
    private static char key3 = '\u0f17';
    /**
     * These fields are package-visible and final because ConfigLoadCallback reads them after
     * safeRun returns.
     */
    final DeviceSettings owner;
    final boolean withValue;
    final String value;
    final boolean flush;

    SafeConfigLoader(DeviceSettings owner2, boolean withValue2, String value2, boolean flush2) {
        this.owner = owner2;
        this.withValue = withValue2;
        this.value = value2;
        this.flush = flush2;
    }

    @Override
    public final void safeRun() {
        // The callback runs later, so the report and any flush occur after this method has
        // returned.
        DeviceSettings.access$6300(this.owner).getStringAsync(decode("").intern(), new ConfigLoadCallback(this));
        int step = flowState + 93;
        flowCheck = step % 128;
        if (step % 2 == 0) {
            return;
        }
        // Odd step: deliberately dereferences null.
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decrypts an obfuscated string two characters at a time; the first decrypted char holds the length.
    private static String decode(String s) {
        Object source = s;
        if (s != null) {
            source = s.toCharArray();
            int step = flowCheck + 21;
            flowState = step % 128;
            int parity = step % 2;
        }
        char[] input = (char[]) source;
        char[] output = new char[input.length];
        char[] pair = new char[2];
        // The loop reads input[next], so the encoded string must have an even number of chars.
        for (int index = 0; index < input.length; index += 2) {
            pair[0] = input[index];
            int next = index + 1;
            pair[1] = input[next];
            CharCipher.decrypt(pair, key0, key1, key2, key3);
            output[index] = pair[0];
            output[next] = pair[1];
        }
        // The first decrypted char is the length of the result, taken from the chars after it. For
        // example, a leading 5 returns output[1..5].
        char length = output[0];
        String result = new String(output, 1, length);
        int step = flowState + 103;
        flowCheck = step % 128;
        if (step % 2 != 0) {
            try {
                ((SafeConfigLoader) null).baseHashCode();
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
