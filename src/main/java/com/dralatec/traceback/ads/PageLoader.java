package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class PageLoader extends SafeRunnable {
    private PageStore owner;

    private int limit;

    final PageStore.PageListCallback callback;

    private static char[] lookupChars = {};

    private static char separatorChar = '\u0005';

    PageLoader(PageStore store, int limit, PageStore.PageListCallback callback) {
        this.owner = store;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        List<JsonEnvelope> pages = new ArrayList<JsonEnvelope>();
        for (String str : this.owner.store.getAllLimited(this.owner.keyPrefix + unpackKey(1, "", (byte)63).intern(), this.limit).values()) {
            try {
                JSONObject json = new JSONObject(str);
                pages.add(new JsonEnvelope(json.getJSONObject(unpackKey(8, "", (byte)53).intern()), json.getString(unpackKey(4, "", (byte)79).intern())));
            } catch (Exception e) {
                Logger2.logErrorTagged(this.owner.logTag(), unpackKey(12, "", (byte)63).intern(), unpackKey(44, "", (byte)83).intern() + str);
            }
        }
        ThreadHelper.runOnMainThread(new PagesReply(this, pages));
    }

    @Override
    public final void onThrowableCaught(Throwable throwable) {
        super.onThrowableCaught(throwable);
        ThreadHelper.runOnMainThread(new EmptyPagesReply(this));
    }

    // Decodes an obfuscated string literal by pairwise table substitution.
    private static String unpackKey(int length, String suffix, byte code) {
        Object chars = suffix;
        if (suffix != null) {
            chars = suffix.toCharArray();
        }
        char[] chars2 = (char[]) chars;
        char[] lookup = lookupChars;
        char interval = separatorChar;
        char[] newChars = new char[length];
        int numLoops = length;
        if (numLoops % 2 != 0) {
            numLoops--;
            newChars[numLoops] = (char) (chars2[numLoops] - code);
        }
        if (numLoops > 1) {
            for (int loop = 0; loop < numLoops; loop += 2) {
                char char1 = chars2[loop];
                char char2 = chars2[loop + 1];
                if (char1 == char2) {
                    newChars[loop] = (char) (char1 - code);
                    newChars[loop + 1] = (char) (char2 - code);
                } else {
                    int row1 = IndexMath.divide(char1, interval);
                    int remainder = IndexMath.remainder(char1, interval);
                    int row2 = IndexMath.divide(char2, interval);
                    int remainder2 = IndexMath.remainder(char2, interval);
                    if (remainder != remainder2) {
                        if (row1 == row2) {
                            int previous = IndexMath.previousIndex(remainder, interval);
                            int previous2 = IndexMath.previousIndex(remainder2, interval);
                            newChars[loop] = lookup[IndexMath.multiplyAdd(row1, previous, interval)];
                            newChars[loop + 1] = lookup[IndexMath.multiplyAdd(row2, previous2, interval)];
                        } else {
                            newChars[loop] = lookup[IndexMath.multiplyAdd(row1, remainder2, interval)];
                            newChars[loop + 1] = lookup[IndexMath.multiplyAdd(row2, remainder, interval)];
                        }
                    } else {
                        int previousRow = IndexMath.previousIndex(row1, interval);
                        int previousRow2 = IndexMath.previousIndex(row2, interval);
                        newChars[loop] = lookup[IndexMath.multiplyAdd(previousRow, remainder, interval)];
                        newChars[loop + 1] = lookup[IndexMath.multiplyAdd(previousRow2, remainder2, interval)];
                    }
                }
            }
        }
        return new String(newChars);
    }
}
