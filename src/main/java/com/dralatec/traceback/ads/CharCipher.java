package com.dralatec.traceback.ads;

/**
 * Decrypts a two-char block in place with a 16-round TEA variant on char values.
 */
public final class CharCipher {

    public static void decrypt(char[] data, char k0, char k1, char k2, char k3) {
        char DELTA = 0x9e37;
        // Starts at DELTA × 16, truncated to 16 bits, so the rounds undo the sum in reverse.
        char sum = (char) ((DELTA << 4) & 0xffff);
        for (int n = 16; n > 0; n--) {
            // The compound assignment narrows back to char, so the result wraps modulo 65536.
            data[1] -= ((data[0] << 4) + k2) ^ (data[0] + sum) ^ ((data[0] >>> 5) + k3);
            data[0] -= ((data[1] << 4) + k0) ^ (data[1] + sum) ^ ((data[1] >>> 5) + k1);
            sum -= DELTA;
        }
    }

    // Called under these names, but no decoder of these forms is left: the strings stay hidden.
    public static void apply(char[] data, char k0, char k1, char k2, char k3) {
        throw new UnsupportedOperationException("hidden string");
    }

    public static void decipher(char[] data, char k0, char k1, char k2, char k3) {
        throw new UnsupportedOperationException("hidden string");
    }

    public static void decodePair(char[] data, char k0, char k1, char k2, char k3) {
        throw new UnsupportedOperationException("hidden string");
    }

    public static void transform(char[] data, char k0, char k1, char k2, char k3) {
        throw new UnsupportedOperationException("hidden string");
    }

    public static void transformPair(char[] data, char k0, char k1, char k2, char k3) {
        throw new UnsupportedOperationException("hidden string");
    }
}
