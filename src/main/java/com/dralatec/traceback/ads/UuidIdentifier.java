/*
 * Provides a session id: each instance builds its own id at construction from a decoded prefix and
 * a random UUID with a decoded substring removed. getSessionId prefers the value in the inherited
 * JSON and falls back to that id.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

public final class UuidIdentifier extends BaseConfig {

    private static char[] keyTable = {};
    private static long keyMultiplier = 6456407422241706789L;
    private final String instanceId = new StringBuilder().append(decryptString('\0', 0, 1).intern()).append(UUID.randomUUID().toString().replace(decryptString('\0', 1, 1).intern(), "")).toString();

    public UuidIdentifier(Config delegate) {
        setDelegate(delegate);
    }

    public String getSessionId() {
        return getJson().optString(decryptString('\u3c07', 2, 3).intern(), instanceId);
    }

    private static String decryptString(char initialValue, int offset, int length) {
        char[] target = new char[length];
        for (int pointer = 0; pointer < length; pointer++) {
            // Each character is the table entry at offset plus index, XORed with the index times
            // keyMultiplier and with initialValue, then cut to a char.
            target[pointer] = (char) (keyTable[offset + pointer] ^ (long) pointer * keyMultiplier ^ (long) initialValue);
        }
        return new String(target);
    }

}
