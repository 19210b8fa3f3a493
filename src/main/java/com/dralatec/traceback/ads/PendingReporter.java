package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * The PendingReporter class implements {@link AttributionListener2}. It stores a value received
 * through an {@link Intent} in the shared preferences and later reports it, together with the
 * entries parsed from it, through an {@link AttributionCallback}, after which the stored value is cleared.
 */

public final class PendingReporter implements AttributionListener2 {

    @Override
    public final void track(final Context context, final AttributionCallback listener) {

        ThreadHelper.postToMainThread(new SafeRunnable() {
            private String extra = UrlUtils.getPreferences(context)
                    .getString(decodeText("").intern(), null);
            private AttributionCallback callback = listener;
            private Context appContext = context;

            @Override
            public final void safeRun() {

                if (extra == null) {
                    return;
                }

                final Map<String, String> all = new HashMap<>();
                all.put(decodePair(8, "", (byte) 109).intern(), extra);

                all.putAll(parseEntries(extra));

                callback.onAttribution(decodePair(2, "", (byte) 54).intern(), all, null);


                UrlUtils.getPreferences(this.appContext)
                        .edit()
                        .putString(decodeText("").intern(), null)
                        .apply();
            }
        }

        );

    }

    private static Map<String, String> parseEntries(String text) {
        final Map<String,String> all = new HashMap<>();
        String[] parts = text.split(decodeText("").intern()  );
        for (String part : parts) {
            try {
                String[] kv = part.split(decodeText("")
                        .intern());
                all.put(kv[0], kv[1]);
            } catch (Exception e) {
                Logger2.logError(decodeText("")
                        .intern(),
                        decodeText("")
                                .intern() + "".concat(part), e);
            }
        }

        return all;
    }

    public static void storeExtra(Context context, Intent intent) {
        if (intent != null) {
            try {
                if (!hasStoredValue(context)) {
                    String extra = intent.getStringExtra(decodeText("").intern() );
                    if (extra != null) {
                        UrlUtils.getPreferences(context)
                                .edit()
                                .putString(decodeText("").intern(), extra)
                                .apply();
                    }
                }
            } catch (Throwable e) {
                Logger2.logErrorForced(decodeText("")
                                .intern(), decodeText("")
                                .intern());
                Logger2.logError(decodeText("")
                                .intern(), decodeText("")
                                .intern(), e);
            }
        }
    }

    private static boolean hasStoredValue(Context context) {
        return UrlUtils.getPreferences(context).getString(decodeText("")
                .intern(), null) != null;
    }


    private static long seed = 1724002444900264244L;

    private static char[] pairAlphabet = {};
    private static char pairKey = '\u0003';

    static String decodeText(String s) {
        char[] code = s != null ? s.toCharArray() : null;
        char[] key = CharPermuter.shuffle(seed,
                code);

        for (int current = 4; current < key.length; ) {
            key[current] = (char) (key[current] ^ key[current % 4] ^ (current - 4) * seed);
            current++;
        }

        return new String(key, 4, key.length - 4);
    }

    // Decodes the text pair by pair over a character grid; an odd last character is only shifted back.
    private static String decodePair(int length, String s, byte shift) {
        char[] code = s != null ? s.toCharArray() : null;
        char[] alphabet = pairAlphabet;
        char key = pairKey;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (code[length] - shift);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = code[pos];
                int next = pos + 1;
                char second = code[next];
                if (first != second) {
                    int firstColumn = PairGrid.column(first, key);
                    int firstRow = PairGrid.row(first, key);
                    int secondColumn = PairGrid.column(second, key);
                    int secondRow = PairGrid.row(second, key);
                    if (firstRow == secondRow) {
                        int shiftedFirst = PairGrid.next(firstColumn, key);
                        int shiftedSecond = PairGrid.next(secondColumn, key);
                        int firstCell = PairGrid.cell(shiftedFirst, firstRow, key);
                        int secondCell = PairGrid.cell(shiftedSecond, secondRow, key);
                        out[pos] = alphabet[firstCell];
                        out[next] = alphabet[secondCell];
                    } else if (firstColumn == secondColumn) {
                        int shiftedFirst = PairGrid.next(firstRow, key);
                        int shiftedSecond = PairGrid.next(secondRow, key);
                        int firstCell = PairGrid.cell(firstColumn, shiftedFirst, key);
                        int secondCell = PairGrid.cell(secondColumn, shiftedSecond, key);
                        out[pos] = alphabet[firstCell];
                        out[next] = alphabet[secondCell];
                    } else {
                        int firstCell = PairGrid.cell(firstColumn, secondRow, key);
                        int secondCell = PairGrid.cell(secondColumn, firstRow, key);
                        out[pos] = alphabet[firstCell];
                        out[next] = alphabet[secondCell];
                    }
                } else {
                    out[pos] = (char) (first - shift);
                    out[next] = (char) (second - shift);
                }
            }
        }
        return new String(out);
    }
}
