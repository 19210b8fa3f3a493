package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheManager {
    // Decodes len chars of the XOR table, starting at off.
    private static String decodeString(char key, int len, int off) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char)(CacheManager.table[off + i] ^ key ^ i * CacheManager.key);
        }
        return new String(chars);
    }

    private static char[] table;
    private static long key;

    // Tables for decodeKey.
    private static short[] keyShorts;
    private static byte[] keyBytes = {};
    private static int keyLengthBias = 16;
    private static int keyIndexBase = 818121726;
    private static int keyCharBase = -1362571986;

    // Tables for unscramble.
    private static char[] pairAlphabet = {};
    private static char pairKey = '\u0002';

    static {
        initTables();
    }

    static void initTables() {
        table = new char[]{};
        key = 325377040847005177L;
    }

    static final long EXPIRY = TimeUnit.DAYS.toMillis(30);

    public interface Callback2 {
        void onResult(Map<String, JSONObject> itemsMap);
    }

    PackageQuery store;
    KeevaStore diskCache;

    // Construction

    public CacheManager(Context ctx) {
        store = new PackageQuery(ctx);
        diskCache = new KeevaStore(ctx, decodeString('\0', 30, 0).intern(), decodeString('\0', 29, 30).intern());
    }

    public PackageQuery getStore() {
        return store;
    }

    public void putEntry(String shortPkgName, long creationTime, JSONObject itemObject) {
        JSONObject itemCachedWithExpiry = JsonMerger.cloneObject(
                itemObject, true);
        long expiryTime = EXPIRY + creationTime;
        try {
            itemCachedWithExpiry.put(decodeString('\0', 9, 59).intern(), expiryTime);
            itemCachedWithExpiry.put(decodeString('\0', 3, 68).intern(), creationTime);
            itemCachedWithExpiry.put(decodeString('\uf2c1', 4, 71).intern(), false);
        } catch (JSONException e) {
            Logger2.logErrorNoThrow(decodeString('\0', 17, 75).intern(),
                    decodeString('\0', 38, 92).intern() + e.getLocalizedMessage());
        }
        diskCache.putString(toKey(shortPkgName), itemCachedWithExpiry.toString());
    }

    public void loadEntries(final Callback2 callback) {
        diskCache.getAllAsync(toKey(decodeString('\ufe23', 1, 130).intern()), new KeevaStore.MapCallback() {
            @Override
            public void onMapResult(final HashMap<String, String> itemCache) {
                final Map<String, JSONObject> map = new HashMap<>();
                List<String> cachedPkgs = new ArrayList<>();
                for (String cachedPkg : itemCache.keySet()) {
                    cachedPkgs.add(cachedPkg.substring(
                            toKey("").length()));
                }
                store.filterInstalled(cachedPkgs, new PackageQuery.NamesCallback() {
                    @Override
                    public void onNamesFound(List<String> filteredPkgs) {
                        for (String pkg : filteredPkgs) {
                            String itemStr = itemCache.get(toKey(pkg));
                            long installTime = store.getFirstInstallTime(pkg);

                            try {
                                JSONObject itemObject = new JSONObject(itemStr);

                                if (installTime > 0) {
                                    itemObject.put(decodeKey(1362572102, (byte) 0, -818121726, (short) 0, -2).intern(),
                                            installTime - (itemObject.getLong(decodeKey(1362572087, (byte) 0,
                                            -818121713, (short) 0, -7).intern()) - EXPIRY));
                                } else {
                                    itemObject.put(decodeKey(1362572102, (byte) 0, -818121705, (short) 0, -1).intern(),
                                            System.currentTimeMillis() - (itemObject.getLong(decodeKey(1362572087,
                                            (byte) 0, -818121713, (short) 0, -7).intern()) - EXPIRY));
                                }

                                itemObject.put(decodeKey(1362572091, (byte) 0, -818121691, (short) 0, -13).intern(),
                                        store.getFirstInstallTime(pkg));
                                map.put(pkg, itemObject);
                            } catch (JSONException e) {
                                Logger2.logErrorNoThrow(decodeKey(1362572051, (byte) 0, -818121689, (short) 0, 1).intern(),
                                        decodeKey(1362572055, (byte) 0, -818121673, (short) 0, 33).intern()
                                        + e.getLocalizedMessage());
                            }

                            diskCache.removeKeyAsync(toKey(pkg));
                        }

                        for (String itemUri : collectExpiredKeys(itemCache)) {
                            diskCache.removeKeyAsync(itemUri);
                        }

                        callback.onResult(map);
                    }
                });
            }
        });
    }

    static List<String> collectExpiredKeys(Map<String, String> itemCache) {
        List<String> expiredKeys = new ArrayList<>();
        for (String key : itemCache.keySet()) {
            try {
                JSONObject itemObject = new JSONObject(itemCache.get(key));
                if (System.currentTimeMillis() > itemObject.optLong(decodeString('\0', 9, 59).intern())) {
                    expiredKeys.add(key);
                }
            } catch (JSONException e) {
                Logger2.logErrorNoThrow(decodeString('\0', 17, 75).intern(),
                        decodeString('\ud497', 50, 131).intern() + e.getLocalizedMessage());
            }
        }
        return expiredKeys;
    }

    public void touch(String pkg, final long lastTouchTime) {
        final String shortPkgName = pkg;
        final String itemKey = toKey(shortPkgName);

        diskCache.getStringAsync(itemKey, new KeevaStore.StringCallback() {
            @Override
            public void onStringResult(String itemCachedStr) {
                if (itemCachedStr != null) {
                    try {
                        JSONObject itemCached = new JSONObject(itemCachedStr);
                        itemCached.put(unscramble(3, "", (byte) 32).intern(), lastTouchTime);
                        itemCached.remove(unscramble(4, "", (byte) 79).intern());
                        diskCache.putStringAsync(itemKey, itemCached.toString());
                    } catch (JSONException e) {
                        return;
                    }
                }
            }
        });
    }

    public static String toKey(String shortPkgName) {
        String itemKey = decodeString('\udfe2', 19, 181).intern() + shortPkgName;
        return itemKey;
    }

    // Decodes a string as a running sum of table deltas, read backwards from the table.
    private static String decodeKey(int first, byte mask, int index, short shift, int length) {
        StringBuilder builder = new StringBuilder();
        int count = length + keyLengthBias;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (keyBytes != null) {
                count = (byte) (keyBytes[keyIndexBase + index] + keyLengthBias);
            } else {
                count = (short) (keyShorts[keyIndexBase + index] + keyLengthBias);
            }
        }
        if (count > 0) {
            int pos = index + count - 2 + keyIndexBase + (lengthFromTable ? 1 : 0);
            char c = (char) (first + keyCharBase);
            builder.append(c);
            for (int n = 1; n < count; n++) {
                if (keyBytes != null) {
                    c = (char) (c + ((byte) (keyBytes[pos] + shift) ^ mask));
                } else {
                    c = (char) (c + ((short) (keyShorts[pos] + shift) ^ mask));
                }
                pos--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    // Decodes the text pairwise on a character grid.
    private static String unscramble(int length, String text, byte shift) {
        char[] chars = text != null ? text.toCharArray() : null;
        char[] alphabet = pairAlphabet;
        char gridKey = pairKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = chars[i];
                int next = i + 1;
                char second = chars[next];
                if (first == second) {
                    result[i] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                } else {
                    int firstColumn = PairCipher.columnOf(first, gridKey);
                    int firstRow = PairCipher.rowOf(first, gridKey);
                    int secondColumn = PairCipher.columnOf(second, gridKey);
                    int secondRow = PairCipher.rowOf(second, gridKey);
                    if (firstRow == secondRow) {
                        int firstShifted = PairCipher.advance(firstColumn, gridKey);
                        int secondShifted = PairCipher.advance(secondColumn, gridKey);
                        result[i] = alphabet[PairCipher.cellAt(firstShifted, firstRow, gridKey)];
                        result[next] = alphabet[PairCipher.cellAt(secondShifted, secondRow, gridKey)];
                    } else if (firstColumn == secondColumn) {
                        int firstShifted = PairCipher.advance(firstRow, gridKey);
                        int secondShifted = PairCipher.advance(secondRow, gridKey);
                        result[i] = alphabet[PairCipher.cellAt(firstColumn, firstShifted, gridKey)];
                        result[next] = alphabet[PairCipher.cellAt(secondColumn, secondShifted, gridKey)];
                    } else {
                        result[i] = alphabet[PairCipher.cellAt(firstColumn, secondRow, gridKey)];
                        result[next] = alphabet[PairCipher.cellAt(secondColumn, firstRow, gridKey)];
                    }
                }
            }
        }
        return new String(result);
    }
}
