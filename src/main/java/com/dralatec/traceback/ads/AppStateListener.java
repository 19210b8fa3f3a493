/*
 * Acts as a callback that first calls access$9300 on the owning DeviceSettings. It then compares a
 * name decoded from a key-ciphered constant with the name given at construction, using
 * AppContext.isSame, and calls access$7400 only when the two differ. The decode helper runs
 * CharCipher over pairs of chars with the four static key chars.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.DeviceSettings.InitRunnable;

final class AppStateListener implements Callback2 {
    private static int flowCheck = 0;
    private static int flowState = 1;
    private static char key0 = '\uc5a6';
    private static char key1 = '\u3af4';
    private static char key2 = '\u1a9a';
    private static char key3 = '\u4ca5';
    private InitRunnable outer;
    /**
     * Name checked against the decoded constant on each execute call.
     */
    private String name;

    AppStateListener(InitRunnable initRunnable, String name2) {
        this.outer = initRunnable;
        this.name = name2;
    }

    @Override
    public final void execute() {
        DeviceSettings.access$9300(this.outer.owner);
        // The order holds on every call: access$9300 always runs first, and access$7400 runs only
        // if the names don't match.
        if (!AppContext.getInstance().isSame(decode("").intern(), this.name)) {
            int step = flowCheck + 65;
            flowState = step % 128;
            int parity = step % 2;
            DeviceSettings.access$7400(this.outer.owner);
            int next = flowCheck + 75;
            flowState = next % 128;
            int nextParity = next % 2;
        }
    }

    // Decrypts an obfuscated string two characters at a time; the first decrypted char holds the length.
    private static String decode(String s) {
        Object source = s;
        if (s != null) {
            source = s.toCharArray();
            int step = flowCheck + 103;
            flowState = step % 128;
            int parity = step % 2;
        }
        // A null argument leaves source null, so input.length throws NullPointerException.
        char[] input = (char[]) source;
        char[] output = new char[input.length];
        char[] pair = new char[2];
        int step = flowCheck + 5;
        flowState = step % 128;
        if (step % 2 == 0) {}
        // Each pass reads input[index + 1], so the encoded text must have an even length.
        // Otherwise the last pass runs past the array.
        for (int index = 0; index < input.length; index += 2) {
            int next = flowCheck + 71;
            flowState = next % 128;
            int parity = next % 2;
            pair[0] = input[index];
            int following = index + 1;
            pair[1] = input[following];
            CharCipher.decrypt(pair, key0, key1, key2, key3);
            output[index] = pair[0];
            output[following] = pair[1];
        }
        // The first decrypted char gives the count of chars that follow. A count of 3 returns
        // output[1..3], and a count larger than output.length - 1 makes the String constructor
        // throw.
        char length = output[0];
        return new String(output, 1, length);
    }
}
