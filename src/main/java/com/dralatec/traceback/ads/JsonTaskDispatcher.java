/*
 * Public entry point for posting a JSON body under a key and getting the resulting record through
 * a listener. post rejects an empty key with a verbose log. Otherwise it wraps the body in a
 * JsonResultSupplier and hands it to execute, which starts a DispatchTask unless stop has already
 * run. The ConnectivityReceiver built in the constructor is shared with each DispatchTask and
 * RetryOnReadyListener, which use it to wait for a connection before resolving.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public final class JsonTaskDispatcher {

	private static char keyA;
	private static char keyB;
	private static char keyC;
	private static char keyD;

	ConnectivityReceiver queue;
    /**
     * Set to true only by stop and never cleared, so after stop, execute logs an error and drops
     * every later request, including retries.
     */
    private boolean started;

	static int sequence = 1;
	static int sequenceState = 0;

	public JsonTaskDispatcher(Context context) {
		super();
        this.started = false;
		context.getApplicationContext();
		queue = new ConnectivityReceiver(context.getApplicationContext());
	}

	public final ConnectivityReceiver getQueue() {
		int i = sequence + 95;
		sequenceState = i % 128;
		ConnectivityReceiver connectivityReceiver;
		if (i % 2 == 0) {
			connectivityReceiver = queue;
		} else {
			connectivityReceiver = queue;
			((JsonTaskDispatcher) null).hashCode();
		}
		int i2 = sequence + 41;
		sequenceState = i2 % 128;
		int i3 = i2 % 2;
		return connectivityReceiver;
	}

    public final void stop() {
		int i = sequenceState + 37;
		sequence = i % 128;
        if (i % 2 == 0) {
            queue.unregister();
            started = true;
        } else {
            queue.unregister();
            started = true;
        }
        int i2 = sequenceState + 101;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 20 / 0;
        }
	}

    @TargetApi(3)
    public final void post(String key, JSONObject json, RecordListener recordListener) {
		int i = sequenceState + 23;
		sequence = i % 128;
		int i2 = i % 2;
        // TextUtils.isEmpty treats both null and "" as empty; such a request never reaches the
        // listener.
        if (TextUtils.isEmpty(key)) {
            Logger2.logVerbose(logTag, decode("").intern());
            int i5 = sequenceState + 99;
            sequence = i5 % 128;
            int i6 = i5 % 2;
            return;
        }
        execute(recordListener, new JsonResultSupplier(json, key));
        int i3 = sequence + 25;
        sequenceState = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
	}

	/**
	 * Also called by RetryOnReadyListener once it fires, so a retried request is checked against
	 * stop again before a new DispatchTask is made.
	 */
	final void execute(final RecordListener recordListener, final ResultSupplier resultSupplier) {
		int i = sequenceState + 119;
		sequence = i % 128;
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}
        if (started) {
            Logger2.logErrorNoThrow(logTag, decode("").intern());
            int i2 = sequence + 87;
            sequenceState = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 36 / 0;
                return;
            }
            return;
		}
        // A fresh DispatchTask is needed on every call because an AsyncTask instance can run only
        // once.
        UrlUtils.executeTask(new DispatchTask(this), recordListener, resultSupplier);
	}

	interface ResultSupplier {
		TraceRecord resolve();
	}

	static String logTag;

	static {
		initKeys();
		logTag = decode("").intern();
		int i = sequence + 117;
		sequenceState = i % 128;
		if (i % 2 != 0) {
			((JsonTaskDispatcher) null).hashCode();
		}
	}

	// Decodes an obfuscated string literal two chars at a time.
	private static String decode(String str) {
		int i = sequence + 67;
		sequenceState = i % 128;
		int i1 = i % 2;
		char[] charArray = str != null ? str.toCharArray() : null;
		char[] decoded = new char[charArray.length];
        char[] pair = new char[2];
        for (int i2 = 0; i2 < charArray.length; i2 += 2) {
			pair[0] = charArray[i2];
			pair[1] = charArray[i2 + 1];
            XorCipher.decrypt(pair, keyD, keyC, keyA, keyB);
			decoded[i2] = pair[0];
			decoded[i2 + 1] = pair[1];
		}
        // The first decoded char holds the result's length, and the string is taken from the chars
        // after it; input is read in pairs, so it needs an even length.
        String str2 = new String(decoded, 1, decoded[0]);
		int i3 = sequence + 71;
		sequenceState = i3 % 128;
		int i4 = i3 % 2;
		return str2;
	}

	/**
	 * Must run before any decode call, which is why the static initializer calls it before
	 * computing logTag.
	 */
	static void initKeys() {
		keyA = (char) 64481;
		keyC = (char) 59807;
		keyB = (char) 61721;
		keyD = (char) 39484;
	}
}
