/*
 * Persists JSON pages in a KeevaStore under keys beginning with keyPrefix, doing all store work on
 * the handler from KeevaStore.getHandler(). Loading and counting are handed to PageLoader and
 * CountTask, which post their results back to the main thread, while saving and removal are
 * anonymous tasks here. A page's key is keyPrefix plus its id, so savePage and release address the
 * same entry. Log tags and the key used for the size check are built at run time by the decoding
 * helpers.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageStore {
    public interface CountCallback {
        void onCount(int count);
    }

    public interface PageListCallback {
        void onPages(List<JsonEnvelope> pages);
    }

    private static char[] charTable = {};

    /**
     * Only used inside logTag, so each store's log lines carry its type.
     */
    String pageType = "";

    String keyPrefix = "";

    /**
     * Cap checked before each save; the constructor sets it to 10000.
     */
    private int maxPages = 0;

    KeevaStore store;

    public static JsonEnvelope parsePage(JSONObject json) {
        return new JsonEnvelope(json);
    }

    public PageStore(String type, String key, KeevaStore store) {
        this.keyPrefix = key;
        this.maxPages = 10000;
        this.pageType = type;
        this.store = store;
    }

    public final void loadPages(int pageCount, final PageListCallback callback) {
        // Returns at once; the loader reads up to pageCount entries on the store handler.
        KeevaStore.getHandler().post(new PageLoader(this, pageCount, callback));
    }

    public final void countPages(final CountCallback callback) {
        KeevaStore.getHandler().post(new CountTask(this, callback));
    }

    public final void savePage(final JsonEnvelope page, final Runnable callback) {
        final PageStore finalThis = this;
        KeevaStore.getHandler().post(new SafeRunnable() {
            private int[] keyTable = {};

            @Override
            public final void safeRun() {
                // Saves only while the count is at most maxPages: a count of 10000 still saves,
                // 10001 skips the save but still runs the callback below.
                if (finalThis.store.countEntries(finalThis.keyPrefix + decodeIntString(new int[]{}, 1).intern()) <= finalThis.maxPages) {
                    String pageUid = finalThis.keyPrefix + page.getId();
                    // pageUid is keyPrefix plus the id, so it is empty only when both parts are
                    // empty; such a page is logged and the callback is not run.
                    if (TextUtils.isEmpty(pageUid)) {
                        Logger2.logErrorTagged(finalThis.logTag(), decodeIntString(new int[]{}, 12).intern(), decodeIntString(new int[]{}, 45).intern());
                        return;
                    }
                    String pageData;
                    try {
                        pageData = page.toJson().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A page that cannot be serialized is dropped and the callback is not run.
                        return;
                    }
                    Logger2.logDebug(finalThis.logTag(), decodeIntString(new int[]{}, 12).intern(), decodeIntString(new int[]{}, 15).intern(), pageData, true);
                    finalThis.store.putString(pageUid, pageData);
                }
                if (callback != null) {
                    ThreadHelper.runOnMainThread(callback);
                }
            }

            // Decodes an obfuscated string literal stored as packed int pairs.
            private String decodeIntString(int[] ints, int length) {
                char[] keys = new char[4];
                char[] out = new char[ints.length << 1];
                // cipherBlock works on a copy, so the keyTable field itself is not passed along.
                int[] tk = keyTable.clone();
                // Each pair of ints yields four chars, the high and low 16 bits of each int, so
                // two ints give four output chars.
                for (int j = 0; j < ints.length; j += 2) {
                    keys[0] = (char) (ints[j] >> 16);
                    keys[1] = (char) ints[j];
                    keys[2] = (char) (ints[j + 1] >> 16);
                    keys[3] = (char) ints[j + 1];
                    BlockCipher.cipherBlock(keys, tk, false);
                    out[j << 1] = keys[0];
                    out[(j << 1) + 1] = keys[1];
                    out[(j << 1) + 2] = keys[2];
                    out[(j << 1) + 3] = keys[3];
                }
                // length trims the output to the wanted size.
                return new String(out, 0, length);
            }
        });
    }

    public final void release(final JsonEnvelope page) {
        final PageStore finalThis = this;
        KeevaStore.getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Removes the same keyPrefix plus id key that savePage wrote.
                finalThis.store.removeKey(finalThis.keyPrefix + page.getId());
            }
        });
    }

    String logTag() {
        // The page type sits between two decoded pieces of text.
        return new StringBuilder()
                .append(unpackText("", new int[]{}, false).intern())
                .append(pageType)
                .append(unpackText("", new int[]{}, false).intern())
                .toString();
    }

    // Decodes an obfuscated string literal from the shared character table.
    static String unpackText(String string, int[] params, boolean resort) {
        try {
            Object object = string;
            if (string != null) {
                object = string.getBytes("ISO-8859-1");
            }
            byte[] stringBytes = (byte[]) object;
            // params holds, in order, the start in charTable, the length, a per-char offset and a
            // rotation amount.
            int fromIndex = params[0];
            int length = params[1];
            int offset = params[2];
            int shift = params[3];
            char[] chars = charTable;
            char[] result = new char[length];
            System.arraycopy(chars, fromIndex, result, 0, length);
            char[] decoded;
            // With bytes given, each char is doubled, plus one where the byte is 1, minus the
            // previous decoded char: 5 with byte 1 after 3 gives 10 + 1 - 3 = 8.
            if (stringBytes != null) {
                decoded = new char[length];
                char last = '\0';
                for (int i = 0; i < length; i++) {
                    if (stringBytes[i] == 1) {
                        decoded[i] = (char) ((result[i] << 1) + 1 - last);
                    } else {
                        decoded[i] = (char) ((result[i] << 1) - last);
                    }
                    last = decoded[i];
                }
            } else {
                decoded = result;
            }
            // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab.
            if (shift > 0) {
                char[] temp = new char[length];
                System.arraycopy(decoded, 0, temp, 0, length);
                System.arraycopy(temp, 0, decoded, length - shift, shift);
                System.arraycopy(temp, shift, decoded, 0, length - shift);
            }
            char[] ordered;
            // resort reverses the chars before the offset is applied.
            if (resort) {
                ordered = new char[length];
                for (int i = 0; i < length; i++) {
                    ordered[i] = decoded[length - i - 1];
                }
            } else {
                ordered = decoded;
            }
            if (offset > 0) {
                for (int i = 0; i < length; i++) {
                    ordered[i] -= params[2];
                }
            }
            return new String(ordered);
        } catch (Throwable thrown) {
            // Checked exceptions, such as an unsupported encoding, leave unwrapped through
            // rethrow.
            throw PageStore.<RuntimeException>rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass without a throws clause at callers.
        throw (T) thrown;
    }
}
