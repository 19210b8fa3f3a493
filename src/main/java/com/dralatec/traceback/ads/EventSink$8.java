/*
 * Forwards each result to the owning EventSink as an event named by decode with key 73 and length
 * 11, then advances the shared counters. decode walks the input in pairs: equal pairs are shifted
 * by key, and differing pairs are replaced by cells of the static table, located through
 * GridCipher row, column and index positions on a grid of side mask. An odd final character is
 * handled alone by subtracting key.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class EventSink$8 implements EventSink.ResultCallback {
    /**
     * Grid side length passed to every GridCipher call in decode.
     */
    private static char mask = 3;
    private static int state = 1;
    private static int cursor;
    /**
     * Cells read by decode through GridCipher.index; each differing pair takes two entries from
     * here.
     */
    private static char[] table = new char[0];
    private EventSink owner;

    EventSink$8(EventSink sink) {
        this.owner = sink;
    }

    @Override
    public final void onResult(JSONObject event) {
        int step = cursor + 89;
        state = step % 128;
        step %= 2;
        EventSink target = this.owner;
        String name = decode((byte) 73, 11, "");
        target.reportEvent(name.intern(), event);
        step = state + 51;
        cursor = step % 128;
        if ( step % 2 != 0 ) {
            try {
                int unused = ( (Object[]) null ).length;
            } catch ( Throwable error ) {
                throw error;
            }
        }

    }

    // Decodes the characters pair by pair through the lookup table grid.
    private static String decode(byte key, int length, String encoded) {
        Object source = encoded;
        int step = state + 37;
        cursor = step % 128;
        step %= 2;
        int index = 0;
        if ( step != 0 ) {
            int isNull;
            try {
                int unused = 25 / 0;
                isNull = encoded != null ? 0 : 1;
            } catch ( Throwable error ) {
                throw error;
            }

            if ( isNull != 1 ) {
                source = encoded.toCharArray();
            }
        } else if ( encoded != null ) {
            source = encoded.toCharArray();
        }

        char[] chars = (char[]) source;
        char[] lookup = table;
        char dimension = mask;
        char[] result = new char[length];

        // With an odd length the last character is handled first and length drops by one, so the
        // pair loop covers an even prefix; for length 11, chars[10] minus key fills result[10],
        // then pairs 0-1 through 8-9 follow.
        if ( length % 2 != 0 ) {
            --length;
            result[length] = (char) ( chars[length] - key );
        }

        if ( length > 1 ) {
            step = state + 59;
            cursor = step % 128;
            step %= 2;
            for ( ; index < length; index += 2 ) {
                step = cursor + 107;
                state = step % 128;
                step %= 2;
                char first = chars[index];
                int pairIndex = index + 1;
                char second = chars[pairIndex];
                int marker = 56;
                // For equal characters, an odd cursor plus 1 sets marker 10, and each character
                // then has key subtracted; with key 73, two 122 values become 49 each.
                if ( first == second ) {
                    step = cursor + 1;
                    state = step % 128;
                    if ( step % 2 != 0 ) {
                        marker = 10;
                    }

                    if ( marker != 10 ) {
                        result[index] = (char) ( first + key );
                        result[index >> 1] = (char) ( second / key );
                    } else {
                        result[index] = (char) ( first - key );
                        result[pairIndex] = (char) ( second - key );
                    }
                } else {
                    int firstRow = GridCipher.row(first, dimension);
                    int firstColumn = GridCipher.column(first, dimension);
                    int secondRow = GridCipher.row(second, dimension);
                    int secondColumn = GridCipher.column(second, dimension);
                    // Same column: each character takes the cell at GridCipher.next of its own
                    // row, keeping its column.
                    if ( firstColumn == secondColumn ) {
                        int nextFirstRow = GridCipher.next(firstRow, dimension);
                        int nextSecondRow = GridCipher.next(secondRow, dimension);
                        int firstCell = GridCipher.index(nextFirstRow, firstColumn, dimension);
                        int secondCell = GridCipher.index(nextSecondRow, secondColumn, dimension);
                        result[index] = lookup[firstCell];
                        result[pairIndex] = lookup[secondCell];
                    } else if ( firstRow == secondRow ) {
                        int nextFirstColumn = GridCipher.next(firstColumn, dimension);
                        int nextSecondColumn = GridCipher.next(secondColumn, dimension);
                        int firstCell = GridCipher.index(firstRow, nextFirstColumn, dimension);
                        int secondCell = GridCipher.index(secondRow, nextSecondColumn, dimension);
                        result[index] = lookup[firstCell];
                        result[pairIndex] = lookup[secondCell];
                    } else {
                        int firstCell = GridCipher.index(firstRow, secondColumn, dimension);
                        int secondCell = GridCipher.index(secondRow, firstColumn, dimension);
                        result[index] = lookup[firstCell];
                        result[pairIndex] = lookup[secondCell];
                    }
                }
            }
        }

        return new String( result );
    }
}
