/*
 * Routes error, warning, info, debug and verbose messages to android.util.Log. Each write path
 * first asks isDebugEnabled, which reads isDebugBuild from DeviceSettings; in a debug build the
 * message is printed with the origin tag, and otherwise it is printed with the second tag only
 * when the caller's flag is set and the log config's shouldPrintLog accepts the level. Verbose is
 * the exception and consults the config directly, with no flag. Every write ends in resetLogDebug,
 * which may switch off the DeviceSettings debug-logging switch. Tag prefixes come from
 * decodeString, and most methods also rewrite two shared static counters kept in 0 to 127 by the
 * modulo.
 */
package com.dralatec.traceback.ads;

import android.util.Log;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecLogLevel;

public final class Logger2 {
    /**
     * The four key chars are set in the static block and passed to XorCipher.xor by decodeString.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    private static int counter = 1;
    private static int counter2;

    static {
        keyA = 31039;
        keyB = 23299;
        keyC = 6929;
        keyD = 60844;
    }

    /**
     * Both branches below read the same DeviceSettings value, so the result is isDebugBuild
     * whichever branch the counter picks.
     */
    private static boolean isDebugEnabled() {

        int step = counter + 41;
        counter2 = step % 128;
        boolean d;


        if (step % 2 == 0) {
            d = DeviceSettings.getInstance().isDebugBuild();
        } else {
            d = DeviceSettings.getInstance().isDebugBuild();
            ((Logger2) null).hashCode();
        }
        step = counter + 47;
        counter2 = step % 128;
        if (step % 2 != 0) {
            int divByZero = 8 / 0;
        }
        return d;
    }

    /**
     * Passes true as the override, so outside a debug build the error still prints when the config
     * allows ERROR.
     */
    public static void logError(String originTag, String message, Throwable throwable) {

        int step = counter + 65;
        counter2 = step % 128;
        writeError(originTag, originTag, message, throwable, true);
        step = counter + 69;
        counter2 = step % 128;

    }

    /**
     * Passes false as the override, so outside a debug build this error is never printed.
     */
    public static void logErrorQuiet(String originTag, String message, Throwable throwable) {
        int step = counter + 103;
        counter2 = step % 128;
        writeError(originTag, originTag, message, throwable, false);
    }

    /**
     * Only this error entry point sends a second tag distinct from originTag; with a null
     * throwable, only the message is printed.
     */
    public static void logErrorTagged(String originTag, String tagged, String message) {
        int step = counter + 101;
        counter2 = step % 128;
        writeError(originTag, tagged, message, null, step % 2 == 0);
    }

    public static void logErrorFlagged(String originTag, String message, Throwable throwable, boolean debugOverride) {
        int step = counter + 121;
        counter2 = step % 128;
        writeError(originTag, originTag, message, throwable, debugOverride);
        step = counter + 81;
        counter2 = step % 128;
    }

    /**
     * The debug-build branch ignores debugOverride and the level config and logs under originTag;
     * the else branch logs under tag. In both cases the tag is the decoded prefix followed by the
     * given tag.
     */
    private static void writeError(String originTag, String tag, String message, Throwable throwable, boolean debugOverride) {
        if (isDebugEnabled())
            Log.e((new StringBuilder()).append(decodeString("").intern()).append(originTag).toString(), message, throwable);
        else
        if (debugOverride) {
            int step = counter2 + 91;
            counter = step % 128;
            boolean shouldPrint = DeviceSettings.getInstance().getLogConfig().shouldPrintLog(DralatecLogLevel.ERROR);
            if (step % 2 == 0)
                ((Logger2) null).hashCode();
            if (shouldPrint) {

                Log.e((new StringBuilder()).append(decodeString("").intern()).append(tag).toString(), message, throwable);
            }
        }
        // Runs on every path, including when nothing was printed.
        resetLogDebug();
        int step = counter + 117;
        counter2 = step % 128;
    }

    /**
     * The forced variant passes true, so outside a debug build the warning depends only on the
     * WARNING level config.
     */
    public static void logWarningForced(String tag, String message) {
        int step = counter + 63;
        counter2 = step % 128;
        writeWarning(tag, tag, message, true);
    }

    /**
     * Passes false, so outside a debug build this warning is never printed.
     */
    public static void logWarning(String tag, String message) {
        int step = counter + 67;
        counter2 = step % 128;

        writeWarning(tag, tag, message, false);
        step = counter2 + 87;
        counter = step % 128;
    }

    /**
     * Parameter b plays the same role as debugOverride in writeError: it gates the config check
     * when not in a debug build.
     */
    private static void writeWarning(String originTag, String tag, String message, boolean b) {
        int step = counter + 45;
        counter2 = step % 128;

        boolean debugEnabled = isDebugEnabled();
        if (step % 2 != 0) {
            int divByZero = 79 / 0;
        }

        // The early return still calls resetLogDebug first, so both branches end the same way.
        if (debugEnabled) {
            Log.w((new StringBuilder()).append(decodeString("").intern()).append(originTag).toString(), message);
            step = counter + 55;
            counter2 = step % 128;
            resetLogDebug();
            return;
        }

        if (b && DeviceSettings.getInstance().getLogConfig().shouldPrintLog(DralatecLogLevel.WARNING))
            Log.w((new StringBuilder()).append(decodeString("").intern()).append(tag).toString(), message);

        resetLogDebug();
    }

    public static void logInfoForced(String tag, String message) {

        int step = counter2 + 95;

        counter = step % 128;
        if (step % 2 == 0) {
            writeInfo(tag, tag, message, false);
        } else
            writeInfo(tag, tag, message, true);

        step = counter2 + 125;
        counter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void logInfo(String tag, String message) {
        int step = counter2 + 113;
        counter = step % 128;
        writeInfo(tag, tag, message, false);
        step = counter + 55;
        counter2 = step % 128;
    }

    /**
     * Same structure as writeWarning at INFO level: debug builds log under originTag, and
     * otherwise b plus the INFO config decide whether tag is used.
     */
    private static void writeInfo(String originTag, String tag, String message, boolean b) {
        int step = counter + 39;
        counter2 = step % 128;

        boolean debugEnabled = isDebugEnabled();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        if (debugEnabled) {
            Log.i((new StringBuilder()).append(decodeString("").intern()).append(originTag).toString(), message);
            step = counter2 + 15;
            counter = step % 128;
            resetLogDebug();
            return;
        }

        if (b) {
            step = counter + 123;
            counter2 = step % 128;
            boolean shouldPrint = DeviceSettings.getInstance().getLogConfig().shouldPrintLog(DralatecLogLevel.INFO);
            if (step % 2 != 0)
                ((Logger2) null).hashCode();
            if (shouldPrint)
                Log.i((new StringBuilder()).append(decodeString("").intern()).append(tag).toString(), message);
        }

        resetLogDebug();
    }

    /**
     * Convenience overload that uses the one tag for both origin and output.
     */
    public static void logDebug(String tag, String message, Object obj) {
        int step = counter + 81;
        counter2 = step % 128;
        logDebug(tag, tag, message, obj, step % 2 != 0);
    }

    /**
     * When obj is non-null, its toString is appended after a decoded separator, so a null obj
     * leaves the message unchanged. The message is then written like the other levels, with b
     * gating the DEBUG config check outside debug builds.
     */
    public static void logDebug(String originTag, String tag, String message, Object obj, boolean b) {
        int step = counter + 71;
        counter2 = step % 128;
        if (step % 2 != 0) {
            int divByZero = 89 / 0;
        }

        if (obj != null) {
            message = (new StringBuilder()).append(message).append(decodeString("").intern()).append(obj.toString()).toString();
        }

        if (isDebugEnabled())
            Log.d((new StringBuilder()).append(decodeString("").intern()).append(originTag).toString(), message);
        else if (b) {
            step = counter2 + 47;
            counter = step % 128;
            boolean shouldPrint = DeviceSettings.getInstance().getLogConfig().shouldPrintLog(DralatecLogLevel.DEBUG);
            if (shouldPrint)
                Log.d((new StringBuilder()).append(decodeString("").intern()).append(tag).toString(), message);
        }
        resetLogDebug();
    }

    /**
     * Acts only when DeviceSettings reports debug logging on and LogUtils.logDebug is set. It then
     * turns debug logging off and writes one warning, so later calls do nothing until debug
     * logging is switched back on.
     */
    private static void resetLogDebug() {
        int step = counter2 + 27;
        counter = step % 128;
        if (DeviceSettings.getInstance().isDebugLogging()) {
            step = counter2 + 21;
            counter = step % 128;
            if (LogUtils.logDebug) {
                DeviceSettings.getInstance().setDebugLogging(false);
                Log.w(decodeString("").intern(), decodeString("").intern());
                step = counter + 91;
                counter2 = step % 128;

            }
        }

    }

    /**
     * Error without a throwable, with the override set so the ERROR config decides outside debug
     * builds.
     */
    public static void logErrorForced(String tag, String message) {
        int step = counter + 77;
        counter2 = step % 128;
        writeError(tag, tag, message, null, true);
    }

    /**
     * Error without a throwable and without the override, so it only prints in a debug build.
     */
    public static void logErrorNoThrow(String tag, String message) {
        int step = counter + 17;
        counter2 = step % 128;
        writeError(tag, tag, message, null, false);
        step = counter + 77;
        counter2 = step % 128;
        if (step % 2 != 0) {
            int divByZero = 69 / 0;
        }
    }

    /**
     * The caller's debugOverride decides whether the ERROR config is consulted outside debug
     * builds.
     */
    public static void logErrorConditional(String tag, String message, boolean debugOverride) {
        int step = counter2 + 125;
        counter = step % 128;
        writeError(tag, tag, message, null, debugOverride);
        step = counter2 + 67;
        counter = step % 128;
        if (step % 2 == 0)
            ((Logger2) null).hashCode();
    }

    /**
     * Passes b as true with no object, so the DEBUG config decides outside debug builds.
     */
    public static void logDebugPlain(String tag, String message) {
        int step = counter + 17;
        counter2 = step % 128;
        logDebug(tag, tag, message, null, true);
        step = counter2 + 77;
        counter = step % 128;
    }

    /**
     * Like logDebugPlain, but appends obj when it is non-null.
     */
    public static void logDebugForced(String tag, String message, Object obj) {
        int step = counter + 59;
        counter2 = step % 128;
        logDebug(tag, tag, message, obj, true);
        step = counter + 115;
        counter2 = step % 128;
    }

    /**
     * Passes b as false, so this message only appears in a debug build.
     */
    public static void logDebugQuiet(String tag, String message) {
        int step = counter2 + 75;
        counter = step % 128;
        logDebug(tag, tag, message, null, false);
        step = counter + 87;
        counter2 = step % 128;
        if (step % 2 != 0) {
            int divByZero = 84 / 0;
        }
    }

    /**
     * Unlike the other levels, this has no override flag: outside a debug build, the VERBOSE
     * config alone decides. Both branches use the same tag.
     */
    public static void logVerbose(String tag, String message) {
        int step = counter + 103;
        counter2 = step % 128;


        if (isDebugEnabled()) {
            Log.v((new StringBuilder()).append(decodeString("").intern()).append(tag).toString(), message);
            step = counter + 93;
            counter2 = step % 128;
        } else
        if (DeviceSettings.getInstance().getLogConfig().shouldPrintLog(DralatecLogLevel.VERBOSE)) {
            Log.v((new StringBuilder()).append(decodeString("").intern()).append(tag).toString(), message);
            step = counter2 + 21;
            counter = step % 128;
        }
        resetLogDebug();
    }

    // Decodes the chars two at a time with the key chars; the first decoded char holds the length.
    private static String decodeString(String s) {
        int step = counter + 115;
        counter2 = step % 128;

        // A null s leaves cipher null, and the next line then dereferences it, so callers must
        // pass a non-null string.
        char cipher[] = s != null ? s.toCharArray() : null;
        char plain[] = new char[cipher.length];
        char cipher2[] = new char[2];
        step = counter + 1;
        counter2 = step % 128;
        // The loop reads cipher[i + 1], so the input must have an even length.
        for (int i = 0; i < cipher.length; i += 2) {
            step = counter + 51;
            counter2 = step % 128;
            cipher2[0] = cipher[i];
            cipher2[1] = cipher[i + 1];
            // The key chars go in the order A, B, D, C.
            XorCipher.xor(cipher2, keyA, keyB, keyD, keyC);
            plain[i] = cipher2[0];
            plain[i + 1] = cipher2[1];

        }

        // Skips the length char. For example, if plain[0] is 3, the result is plain[1] through
        // plain[3].
        return new String(plain, 1, plain[0]);
    }

}
