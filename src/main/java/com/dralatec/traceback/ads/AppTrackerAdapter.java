/*
 * Supplies the adapter-provider answers for one ad SDK. getSdkClass returns AppTracker.class
 * directly. getSdkId rebuilds its identifier at run time with the private decode routine and
 * interns it, and the other three lookups return null. Every method advances one of two static
 * counters, each reduced modulo 128. The branch a call takes therefore depends on how many calls
 * came before it, across all instances, and the counters are updated without locking.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerAdapter implements AdapterProvider {

    // Call counters that pick the branches taken below.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    /**
     * Added to lengthSeed to get the output length, and added to any table entry read as the
     * length.
     */
    private static int baseOffset = 62;
    private static short[] shortTable;
    /**
     * Step table that decode reads backwards; decode reads shortTable only when this is null.
     */
    private static byte[] byteTable = {};
    /**
     * Added to the index argument to locate table entries.
     */
    private static int indexBase = 387576319;
    /**
     * Added to charSeed to form the first output character.
     */
    private static int charBase = -1818942796;

    @Override
    public final String getSdkId() {
        int i = primaryCounter + 79;
        secondaryCounter = i % 128;
        // The result is interned, so equal ids from repeated calls share one String instance.
        String id = decode(1818942895, (byte) 0, -387576319, (short) -27, -23).intern();
        int j = primaryCounter + 83;
        secondaryCounter = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return id;
    }

    @Override
    public final Class getSdkClass() {
        int i = secondaryCounter + 23;
        primaryCounter = i % 128;
        Class<AppTracker> sdkClass = AppTracker.class;
        int j = secondaryCounter + 55;
        primaryCounter = j % 128;
        return sdkClass;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        int i = secondaryCounter + 125;
        primaryCounter = i % 128;
        int j = secondaryCounter + 107;
        primaryCounter = j % 128;
        if (j % 2 != 0) {
            ((AppTrackerAdapter) null).superHashCode();
        }
        return null;
    }

    @Override
    public final ScriptBridge createReporter(IAgent agent) {
        int i = secondaryCounter + 77;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public final String getAdapterName() {
        int i = primaryCounter + 49;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            int quotient = 21 / 0;
        }
        return null;
    }

    /**
     * Rebuilds a string. The first char is charSeed + charBase. Each later char is the previous
     * char plus (table entry + delta) XOR mask, with table entries read from position downwards.
     */
    private static String decode(int charSeed, byte mask, int index, short delta, int lengthSeed) {
        StringBuilder builder = new StringBuilder();
        // The length normally comes from lengthSeed + baseOffset; a table lookup is considered
        // only when that sum is -1.
        int length = lengthSeed + baseOffset;
        boolean lengthFromTable;
        if (length == -1) {
            int i = secondaryCounter + 43;
            primaryCounter = i % 128;
            // Even then, the table supplies the length only when the counter value is even.
            lengthFromTable = i % 2 == 0;
        } else {
            lengthFromTable = false;
        }
        if (lengthFromTable) {
            int i = secondaryCounter + 73;
            primaryCounter = i % 128;
            byte[] bytes = byteTable;
            if (bytes != null) {
                // The entry is cast to byte or short, so the sum wraps into that type's range; a
                // length of zero or less yields an empty string.
                length = (byte) (bytes[indexBase + index] + baseOffset);
            } else {
                length = (short) (shortTable[indexBase + index] + baseOffset);
            }
        }
        if (length > 0) {
            // Starts at the last step entry and moves down one entry per char; when the length
            // came from the table, the start is one higher.
            int position = index + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
            char c = (char) (charSeed + charBase);
            builder.append(c);
            for (int n = 1; n < length; n++) {
                int i = secondaryCounter + 101;
                primaryCounter = i % 128;
                if (i % 2 != 0) {
                    ((AppTrackerAdapter) null).superHashCode();
                }
                short step;
                if (byteTable == null) {
                    step = (short) (shortTable[position] + delta);
                } else {
                    step = (byte) (byteTable[position] + delta);
                }
                position--;
                // Compound assignment narrows to char, so the sum wraps modulo 65536 instead of
                // failing.
                c += step ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Returns Object's identity-based hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
