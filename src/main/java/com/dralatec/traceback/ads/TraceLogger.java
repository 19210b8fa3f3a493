/*
 * Routes error reports both to logging through Logger2 and to an EventRecorder sink held by a weak
 * reference. The public entry points differ in which stack frame supplies the line number and in
 * the flags they pass, and most end in dispatch. dispatch builds a location string from the line
 * number and hands the event to the recorder. setSink must be called first: until then sinkRef is
 * null, the recorder step fails inside dispatch's own catch, and nothing is recorded. The logging
 * entry points catch Throwable around their work, and separators and prefixes come from
 * decodeText.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class TraceLogger {

    /**
     * Only a weak reference is kept, so the caller must hold the recorder strongly. Once it is
     * collected, sinkRef.get() returns null and events are silently dropped. A later call replaces
     * the previous sink.
     */
    public static void setSink(EventRecorder sink) {
        sinkRef = new WeakReference<>(sink);
        int step = flowState + 91;
        flowToggle = step % 128;
        int parity = step % 2;
    }

    /**
     * Follows getCause until it reaches a throwable with no cause and returns that one. If A is
     * caused by B and B by C, C is returned, and a throwable with no cause is returned itself. The
     * argument must not be null.
     */
    public static Throwable rootCause(Throwable throwable) {
        while (throwable.getCause() != null) {
            int step = flowState + 57;
            flowToggle = step % 128;
            int parity = step % 2;
            throwable = throwable.getCause();
            int nextStep = flowToggle + 73;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return throwable;
    }

    /**
     * Behaves like logPlain except that logToSink is true, and dispatch forwards that flag to
     * recordEvent.
     */
    public static void logWithLine(final String tag, final String message, final Throwable exception) {
        int step = flowToggle + 37;
        flowState = step % 128;
        int parity = step % 2;
        try {
            logWithOptions(tag, message, exception, false, true, false);
        } catch (Throwable th) {
            return;
        }
        int endStep = flowToggle + 117;
        flowState = endStep % 128;
        if (endStep % 2 != 0) {
            ((TraceLogger) null).hashCode();
        }
    }

    /**
     * When isPublic is false, the caller's line number is logged first, then the message with the
     * exception. When it is true, the message is logged and the exception is logged separately
     * only if it is non-null. Both paths then call dispatch with its isPublic false, so the
     * location is the prefix plus line number and dispatch does not log the message again.
     */
    public static void logWithOptions(final String tag, final String message, final Throwable exception, final boolean isPublic, final boolean logToSink, final boolean logToSystem) {
        int step = flowToggle + 7;
        flowState = step % 128;
        int parity = step % 2;
        int lineNumber;
        try {
            // With flowToggle odd, step is even and parity is 0, so frame 4 is read. Frame indices
            // count from the top of the trace, which starts with getStackTrace's own frames, so
            // the index points at a caller above this method. Adding or removing a wrapper layer
            // changes whose line is reported.
            if (parity != 0) {
                lineNumber = Thread.currentThread().getStackTrace()[5].getLineNumber();
            } else {
                lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            }
            if (!isPublic) {
                Logger2.logErrorConditional(tag, decodeText("").intern() + lineNumber, logToSystem);
                Logger2.logErrorFlagged(tag, message, exception, logToSystem);
                int lineStep = flowToggle + 57;
                flowState = lineStep % 128;
                int lineParity = lineStep % 2;
            } else {
                Logger2.logErrorConditional(tag, message, logToSystem);
                if (exception != null) {
                    Logger2.logErrorFlagged(tag, decodeText("").intern(), exception, logToSystem);
                }
            }
        } catch (Throwable th) {
            return;
        }
        try {
            // lineNumber is always set here, because a failure reading the stack trace already
            // returned in the catch above.
            dispatch(tag, message, decodeText("").intern() + lineNumber, lineNumber, exception, null, false, logToSink, logToSystem);
        } catch (Throwable th) {
            return;
        }
        int endStep = flowToggle + 23;
        flowState = endStep % 128;
        if (endStep % 2 != 0) {
            ((TraceLogger) null).hashCode();
        }
    }

    /**
     * This is the only entry point that forwards a JSON payload. The counters make oddStep false,
     * so the frame-5 branch runs: dispatch receives isPublic true, so the message is logged with
     * its location, logToSink false, and this method's isPublic as logToSystem.
     */
    public static void logJson(final String tag, final String message, final String error, final Throwable exception, final JSONObject payload, final boolean isPublic) {
        int step = flowToggle + 113;
        flowState = step % 128;
        boolean oddStep = step % 2 != 0;
        try {
            if (!oddStep) {
                dispatch(tag, message, error, Thread.currentThread().getStackTrace()[5].getLineNumber(), exception, payload, true, false, isPublic);
            } else {
                dispatch(tag, message, error, Thread.currentThread().getStackTrace()[2].getLineNumber(), exception, payload, false, true, isPublic);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * When isPublic is true, location becomes error + separator + lineNumber, and the message is
     * logged with it. Otherwise location is error unchanged. If a sink is set and still alive,
     * recordEvent then gets the stack trace text of the exception, which Log.getStackTraceString
     * gives as empty for null, along with the payload and logToSink.
     */
    private static void dispatch(final String tag, final String message, final String error, final int lineNumber, final Throwable exception, final JSONObject json, final boolean isPublic, final boolean logToSink, boolean logToSystem) {
        int step = flowState + 3;
        flowToggle = step % 128;
        int parity = step % 2;
        // Because flowState is even, step is odd, so this early return is skipped.
        if (parity == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                return;
            }
        }
        String location = error;
        if (isPublic) {
            try {
                location = error + decodeText("").intern() + lineNumber;
                Logger2.logErrorFlagged(tag, message + decodeText("").intern() + location + decodeText("").intern(), exception, logToSystem);
            } catch (Throwable e) {
                // A logging failure here returns before the sink is reached, so the event is not
                // recorded.
                return;
            }
            int publicStep = flowState + 85;
            flowToggle = publicStep % 128;
            int publicParity = publicStep % 2;
        }
        try {
            // A null sinkRef throws here, and the throw is absorbed by the catch below.
            EventRecorder eventRecorder = sinkRef.get();
            if (eventRecorder != null) {
                eventRecorder.recordEvent(tag, message, location, Log.getStackTraceString(exception), json, logToSink);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * An alias of logPlain with identical behaviour, as is e below.
     */
    public static void logError(String tag, String message, Throwable exception) {
        logPlain(tag, message, exception);
    }

    public static void e(String tag, String message, Throwable exception) {
        logPlain(tag, message, exception);
    }

    /**
     * Calls logWithOptions with every flag false: the caller's line and the message are logged,
     * logToSink is false for the recorder, and logToSystem is false.
     */
    public static void logPlain(String tag, String message, Throwable exception) {
        int step = flowToggle + 31;
        flowState = step % 128;
        int parity = step % 2;
        try {
            logWithOptions(tag, message, exception, false, false, false);
        } catch (Throwable e) {
            return;
        }
        int endStep = flowToggle + 11;
        flowState = endStep % 128;
        if (endStep % 2 != 0) {
            int trap = 99 / 0;
        }
    }

    /**
     * Reads frame 5, one level deeper than logTaggedCaller, and passes isPublic true so dispatch
     * logs the message with error and the line appended. No payload is sent and both remaining
     * flags are false.
     */
    public static void logTagged(final String tag, final String message, final String error, final Throwable exception) {
        int step = flowToggle + 5;
        flowState = step % 128;
        int parity = step % 2;
        try {
            dispatch(tag, message, error, Thread.currentThread().getStackTrace()[5].getLineNumber(), exception, null, true, false, false);
        } catch (Throwable th) {
            return;
        }
        int endStep = flowState + 117;
        flowToggle = endStep % 128;
        if (endStep % 2 == 0) {
            ((TraceLogger) null).hashCode();
        }
    }

    /**
     * Reads frame 4 and passes isPublic false, so the location handed to the sink is the caller's
     * error string unchanged and dispatch logs nothing itself.
     */
    public static void logTaggedCaller(final String tag, final String message, final String error, final Throwable exception) {
        int step = flowToggle + 41;
        flowState = step % 128;
        int parity = step % 2;
        try {
            dispatch(tag, message, error, Thread.currentThread().getStackTrace()[4].getLineNumber(), exception, null, false, false, false);
        } catch (Throwable th) {
            return;
        }
        int endStep = flowToggle + 69;
        flowState = endStep % 128;
        if (endStep % 2 != 0) {
            ((TraceLogger) null).hashCode();
        }
    }

    /**
     * A null or empty methodName does nothing. Otherwise the method logs a header made from the
     * method name and line, then the message plus the optional appendix. It then hands the tag,
     * the message, the method-and-line string and the raw appendix to recordMessage, returning
     * early when no live sink exists.
     */
    public static void logSinkMessage(String tag, String message, String methodName, String appendix) {
        boolean empty;
        String format = null;
        EventRecorder recorder = null;
        try {
            int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            empty = TextUtils.isEmpty(methodName);
            if (!empty) {
                format = methodName + decodeText("").intern() + lineNumber;
                Logger2.logErrorConditional(tag, decodeText("").intern() + format + decodeText("").intern(), false);
                String str = "";
                // A null appendix adds nothing to the message, so only a non-null appendix gets
                // the decoded prefix.
                if (appendix != null) {
                    str = decodeText("").intern() + appendix;
                }
                Logger2.logErrorConditional(tag, message + str, false);
                recorder = sinkRef.get();
                if (recorder == null) {
                    return;
                }
            }
        } catch (Throwable e) {
            return;
        }
        // Reaching this point means the try block completed, so empty has been set. The empty case
        // ends here without logging or recording anything.
        if (empty) {
            int emptyStep = flowToggle + 53;
            flowState = emptyStep % 128;
            if (emptyStep % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        // When methodName is not empty, the try block returned unless recorder was non-null, so
        // the call below has a live sink.
        int sinkStep = flowState + 125;
        flowToggle = sinkStep % 128;
        int sinkParity = sinkStep % 2;
        try {
            recorder.recordMessage(tag, message, format, appendix);
        } catch (Throwable e) {
            return;
        }
        if (sinkParity == 0) {
            try {
                ((TraceLogger) null).hashCode();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Copies text into a char array (null stays null) and shuffles it with xorKey through
     * CharPermuter. From index 4 onward, each character is XORed with one of the first four
     * characters (i % 4) and with (i - 4) * xorKey. The result leaves out those first four
     * characters, so for example index 4 uses arr[0] and a zero product, while index 5 uses arr[1]
     * and 1 * xorKey.
     */
    private static String decodeText(String text) {
        int step = flowToggle + 117;
        flowState = step % 128;
        int parity = step % 2;
        char[] chars = null;
        if (text != null) {
            int charStep = flowToggle + 53;
            flowState = charStep % 128;
            int charParity = charStep % 2;
            chars = text.toCharArray();
        }
        char[] arr = CharPermuter.shuffle(xorKey, chars);
        int loopStep = flowState + 35;
        flowToggle = loopStep % 128;

        int i = 4;
        while (i < arr.length) {
            int innerStep = flowToggle + 15;
            flowState = innerStep % 128;
            // flowToggle is odd, so innerStep is even and this branch is skipped, leaving every
            // index to the XOR step below.
            if (innerStep % 2 != 0) {
                arr[i] = (char) (int) ((arr[i] ^ arr[i >>> 3]) / (i - 2 + xorKey));
                i += 114;
                continue;
            }
            arr[i] = (char) (int) (arr[i] ^ arr[i % 4] ^ (i - 4) * xorKey);
            i++;
        }
        return new String(arr, 4, arr.length - 4);
    }

    /**
     * Stays null until setSink runs, so dispatch and logSinkMessage must reach it inside their try
     * blocks.
     */
    private static WeakReference<EventRecorder> sinkRef;
    // Counters stay even (flowState) and odd (flowToggle), so the branches on their parity are fixed.
    private static int flowState = 0;
    private static int flowToggle = 1;
    /**
     * Separate from the key in PackageUtils and used only by decodeText here.
     */
    private static long xorKey = 6012040459266879852L;
}
