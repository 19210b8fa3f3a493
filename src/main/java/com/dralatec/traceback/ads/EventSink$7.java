/*
 * Forwards each result to the owning EventSink as an event whose name decode builds from one of
 * two fixed argument sets. decode adds delta and subtracts offset from each character, rotates the
 * array left, and can reverse it. The static counters state and cursor are shared by both methods
 * and rewritten on each call, so the branches taken depend on earlier calls.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class EventSink$7 implements EventSink.ResultCallback {
    private static int offset = 13;
    /**
     * Kept between 0 and 127 by the modulo 128 updates; its parity steers the loops in decode.
     */
    private static int state = 1;
    private static int cursor;
    /**
     * EventSink whose reportEvent receives every result passed to onResult.
     */
    private EventSink owner;

    EventSink$7(EventSink sink) {
        this.owner = sink;
    }

    @Override
    public final void onResult(JSONObject event) {
        // The parity of cursor plus 101 picks the arguments: even gives length 123, delta 100,
        // rotation 88; odd gives 13, 122, 7. For example, cursor 0 gives 101, which is odd, so the
        // second set is used.
        int step = cursor + 101;
        state = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        EventSink target;
        int length;
        int delta;
        int rotation;
        if ( branch != 1 ) {
            target = this.owner;
            length = 123;
            delta = 100;
            rotation = 88;
        } else {
            target = this.owner;
            length = 13;
            delta = 122;
            rotation = 7;
        }

        String name = decode(length, true, "", delta, rotation);
        target.reportEvent(name.intern(), event);
    }

    // Shifts every character, rotates the result and optionally reverses it.
    private static String decode(int length, boolean reverse, String encoded, int delta, int rotation) {
        Object source = encoded;
        int step = cursor + 65;
        state = step % 128;
        int branch = step % 2;
        prepare: {
            if ( branch == 0 ) {
                try {
                    int unused = 9 / 0;
                } catch ( Throwable error ) {
                    throw error;
                }

                if ( encoded == null ) {
                    break prepare;
                }
            } else if ( encoded == null ) {
                break prepare;
            }

            step = cursor + 19;
            state = step % 128;
            int marker;
            if ( step % 2 != 0 ) {
                marker = 16;
            } else {
                marker = 6;
            }

            if ( marker != 16 ) {
                source = encoded.toCharArray();

                try {
                    int unused = ( (Object[]) null ).length;
                } catch ( Throwable error ) {
                    throw error;
                }
            } else {
                source = encoded.toCharArray();
            }
        }

        char[] chars = (char[]) source;
        char[] shifted = new char[length];

        // state does not change inside this loop, so the parity of state plus 61 fixes one
        // arithmetic for the whole pass; in the even case 'A' (65) with delta 100 and offset 13
        // becomes 152.
        for ( int index = 0; index < length; ) {
            step = state + 61;
            cursor = step % 128;
            if ( step % 2 != 0 ) {
                branch = 1;
            } else {
                branch = 0;
            }

            if ( branch != 1 ) {
                shifted[index] = (char) ( chars[index] + delta );
                shifted[index] = (char) ( shifted[index] - offset );
                ++index;
            } else {
                shifted[index] = (char) ( delta >>> chars[index] );
                shifted[index] = (char) ( shifted[index] / offset );
                index += 51;
            }
        }

        // The first rotation characters move to the end, so with length 5 and rotation 2, abcde
        // becomes cdeab.
        if ( rotation > 0 ) {
            char[] copy = new char[length];
            System.arraycopy( shifted, 0, copy, 0, length );
            int rest = length - rotation;
            System.arraycopy( copy, 0, shifted, rest, rotation );
            System.arraycopy( copy, rotation, shifted, 0, rest );
        }

        char[] result;
        if ( reverse ) {
            result = new char[length];
            step = state + 5;
            cursor = step % 128;
            branch = step % 2;
            int index = 0;

            // state stays fixed here too; the even case reads shifted from its end, turning cdeab
            // into baedc.
            while ( index < length ) {
                step = state + 65;
                cursor = step % 128;
                if ( step % 2 != 0 ) {
                    result[index] = shifted[length >>> index >>> 0];
                    index += 4;
                } else {
                    result[index] = shifted[length - index - 1];
                    ++index;
                }
            }
        } else {
            result = shifted;
        }

        return new String( result );
    }
}
