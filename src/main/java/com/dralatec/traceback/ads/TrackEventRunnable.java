/*
 * Delivers attribution data to the callback and then marks the tracker attributed.
 * AttributionTracker.reportAttribution queues it through ThreadHelper.runOnMainThread. safeRun
 * calls onAttribution with a decoded name, the data map and null. decode is a pair substitution
 * that reads output chars from the utilMap table, with gridWidth as the width and GridCipher doing
 * the row, column, shift and index arithmetic.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class TrackEventRunnable extends SafeRunnable
{
	private static int branchSeed = 1;
	private static int branchState;
	/**
	 * Width passed to every GridCipher call in decode.
	 */
	private static char gridWidth = '\002';
	/**
	 * Table that decode reads output chars from, at indexes from GridCipher.indexOf.
	 */
	private static char utilMap[] = {};
	private AttributionTracker tracker;
	private AttributionCallback callback;
	/**
	 * Map built by JsonMerger.toStringMap, passed to onAttribution as is.
	 */
	private Map data;

    TrackEventRunnable(AttributionTracker attributionTracker, AttributionCallback callback, Map data)
    {
        tracker = attributionTracker;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void safeRun() throws Exception
    {
        int seed = branchSeed + 43;
        branchState = seed % 128;
        callback.onAttribution(decode(2, "", (byte) 75).intern(), data, null);
        // Runs only after onAttribution returns normally, so if the callback throws, RetryRunnable
        // still sees the tracker as unattributed.
        AttributionTracker.markAttributed(tracker);
        int next = branchSeed + 113;
        branchState = next % 128;
        if (next % 2 != 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Grid substitution over character pairs; equal pairs only subtract the offset.
     */
    private static String decode(int length, String s, byte offset)
    {
        // s must be non-null and hold at least length chars; length, not s.length(), sets the
        // output size.
        char[] chars = s != null ? s.toCharArray() : null;
        char[] table = utilMap;
        char width = gridWidth;
        char[] result = new char[length];
        // An odd length decodes the last char alone by subtracting offset, and the pairs then
        // cover the first length - 1 chars. With length 3, result[2] = chars[2] - offset and one
        // pair covers indexes 0 and 1.
        if (length % 2 != 0) {
            int seed = branchSeed + 99;
            branchState = seed % 128;
            length--;
            result[length] = (char) (chars[length] - offset);
        }
        // A length of 0 or 1 skips the pair loop; a single char was already handled above.
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                int step = branchState + 95;
                branchSeed = step % 128;
                char first;
                char second;
                // On this branch, second is read from chars[i], the same index as first, so the
                // pair counts as equal and is only shifted by offset.
                if (step % 2 == 0) {
                    first = chars[i];
                    second = chars[i >> 0];
                    if (first == second) {
                        result[i] = (char) (first - offset);
                        result[i + 1] = (char) (second - offset);
                        continue;
                    }
                } else {
                    first = chars[i];
                    second = chars[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - offset);
                        result[i + 1] = (char) (second - offset);
                        continue;
                    }
                }
                // The pair differs, so each char is located in the grid; the three cases are same
                // column, different row and column, and same row.
                int firstRow = GridCipher.rowOf(first, width);
                int firstColumn = GridCipher.columnOf(first, width);
                int secondRow = GridCipher.rowOf(second, width);
                int secondColumn = GridCipher.columnOf(second, width);
                // Same column: each row goes through GridCipher.shift and the column is kept.
                if (firstColumn == secondColumn) {
                    int seed = branchState + 25;
                    branchSeed = seed % 128;
                    int firstShifted = GridCipher.shift(firstRow, width);
                    int secondShifted = GridCipher.shift(secondRow, width);
                    int firstIndex = GridCipher.indexOf(firstShifted, firstColumn, width);
                    int secondIndex = GridCipher.indexOf(secondShifted, secondColumn, width);
                    result[i] = table[firstIndex];
                    result[i + 1] = table[secondIndex];
                } else if (firstRow != secondRow) {
                    int firstIndex = GridCipher.indexOf(firstRow, secondColumn, width);
                    int secondIndex = GridCipher.indexOf(secondRow, firstColumn, width);
                    result[i] = table[firstIndex];
                    result[i + 1] = table[secondIndex];
                    int seed = branchState + 79;
                    branchSeed = seed % 128;
                } else {
                    int firstShifted = GridCipher.shift(firstColumn, width);
                    int secondShifted = GridCipher.shift(secondColumn, width);
                    int firstIndex = GridCipher.indexOf(firstRow, firstShifted, width);
                    int secondIndex = GridCipher.indexOf(secondRow, secondShifted, width);
                    result[i] = table[firstIndex];
                    result[i + 1] = table[secondIndex];
                }
            }
        }
        return new String(result);
    }
}
