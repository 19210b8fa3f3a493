/*
 * Runs on the store handler to count entries under the owner's keyPrefix plus a suffix built by
 * unpackLiteral, then posts a CountReply so the callback receives the number on the main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CountTask extends SafeRunnable {
    private static short[] shortTable;

    private static int shiftKey = 32;

    private static byte[] byteTable = {0};

    private static int seedA = 757520951;

    private static int seedB = 468882014;

    private PageStore owner;

    final PageStore.CountCallback callback;

    CountTask(PageStore store, PageStore.CountCallback callback) {
        this.owner = store;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        int count = this.owner.store.countEntries(this.owner.keyPrefix + unpackLiteral(-468881972, (byte)0, -757520951, (short)31, -31).intern());
        ThreadHelper.runOnMainThread(new CountReply(this, count));
    }

    // Decodes an obfuscated string literal from the byte (or short) table.
    private static String unpackLiteral(int seed, byte slot0Mix, int slot1Seed, short slot1Mix, int slot2Seed) {
        StringBuilder sb = new StringBuilder();
        // The string length is slot2Seed plus shiftKey; the static tables and seeds read here are
        // shared by every call.
        int type = slot2Seed + shiftKey;
        // A length of -1 means the length is read from the table itself
        boolean readLength = type == -1;
        if (readLength) {
            byte[] arrayOfByte = byteTable;
            if (arrayOfByte != null) {
                type = (byte) (arrayOfByte[seedA + slot1Seed] + shiftKey);
            } else {
                type = (short) (shortTable[seedA + slot1Seed] + shiftKey);
            }
        }
        if (type > 0) {
            // Characters are read backwards from the end of the string's span, starting one slot
            // further along when the first slot held the length.
            int index = slot1Seed + type - 2 + seedA + (readLength ? 1 : 0);
            // The first character needs no table entry: it is seed plus seedB.
            char b = (char) (seed + seedB);
            sb.append(b);
            for (int j = 1; j < type; j++) {
                short c;
                if (byteTable != null) {
                    byte[] arrayOfByte = byteTable;
                    c = (byte) (arrayOfByte[index--] + slot1Mix);
                } else {
                    short[] arrayOfShort = shortTable;
                    c = (short) (arrayOfShort[index--] + slot1Mix);
                }
                // Each table entry is a delta, shifted by slot1Mix and XORed with slot0Mix, then
                // added to the previous character, so the text builds up cumulatively.
                b += c ^ slot0Mix;
                sb.append(b);
            }
        }
        return sb.toString();
    }
}
