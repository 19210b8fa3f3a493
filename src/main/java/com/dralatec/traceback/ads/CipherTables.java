package com.dralatec.traceback.ads;

/**
 * The substitution tables of the SDK's string cipher. The strings are hidden here: the tables are
 * empty, so they decode nothing.
 */
public final class CipherTables {
    public static final CipherTables instance = new CipherTables();

    public final int[][] tables = new int[4][0];

    private CipherTables() {
    }
}
