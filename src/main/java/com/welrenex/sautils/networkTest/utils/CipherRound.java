package com.welrenex.sautils.networkTest.utils;

/**
 * Cipher helper whose tables are not in this repository: it decodes nothing.
 */
public class CipherRound {
    public static long ipToLong(String address) {
        throw new UnsupportedOperationException("hidden: CipherRound's table is not in this repository");
    }

    public static long ipToLongReversed(String address) {
        throw new UnsupportedOperationException("hidden: CipherRound's table is not in this repository");
    }
}
