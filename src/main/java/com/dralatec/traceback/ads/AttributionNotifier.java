/*
 * Delivers one fetched attribution to a callback on run. It passes a decoded label, the
 * attribution's String fields and the adid, which may be null. The label comes from decryptString,
 * which starts from one char and adds masked steps read backwards from a static table.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AttributionNotifier extends SafeRunnable {
    private static short[] shortTable;
    private static int offset = 65;
    private static byte[] byteTable = new byte[] {-8, 0};
    private static int keyA = -114577285;
    private static int keyB = -1097948529;
    private AttributionCallback listener;
    private AdjustAttribution attribution;

    AttributionNotifier(AttributionCallback listener, AdjustAttribution attribution) {
        super();
        this.listener = listener;
        this.attribution = attribution;
    }

    @Override
    public final void safeRun() throws Exception {
        this.listener.onAttribution(decryptString(1097948626, (byte) 93, 114577285, (short) 92, -63).intern(),
                AttributionFetcher.collectStringFields(this.attribution), AttributionFetcher.fetchAdid());
    }

    private static String decryptString(int first, byte mask, int index, short delta, int length) {
        StringBuilder builder = new StringBuilder();
        // With the call's length -63 and offset 65, count is 2: the start char plus one step. A
        // table lookup happens only when count is exactly -1.
        int count = length + offset;
        // A count of -1 means the real length is read from the table.
        boolean lookup = count == -1;
        if (lookup) {
            if (byteTable != null) {
                count = (byte) (byteTable[keyA + index] + offset);
            } else {
                count = (short) (shortTable[keyA + index] + offset);
            }
        }
        if (count > 0) {
            // With the call's index cancelling keyA and count 2, position starts at 0 and moves
            // down by one per step.
            int position = index + count - 2 + keyA + (lookup ? 1 : 0);
            char current = (char) (first + keyB);
            builder.append(current);
            for (int n = 1; n < count; n++) {
                short step;
                if (byteTable != null) {
                    step = (byte) (byteTable[position] + delta);
                } else {
                    step = (short) (shortTable[position] + delta);
                }
                position--;
                // Char addition wraps modulo 65536, so negative steps subtract.
                current += step ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
