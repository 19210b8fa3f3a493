package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class PreparedListenerProxy extends ObjectHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer
		.OnPreparedListener {

	public interface PreparedCallback {

		void invoke(PreparedListenerProxy listener, MediaPlayer mp);
	}

	private PreparedCallback callback;

	public PreparedListenerProxy(MediaPlayer.OnPreparedListener listener, PreparedCallback callback) {
		super(listener);
		this.callback = callback;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		int step = counter + 15;
		sequence = step % 128;
		try {
			callback.invoke(this, mp);
		} catch (Throwable throwable) {
			TraceLogger.logPlain(decode("").intern(), decode("").intern(), throwable);
		}
		if ( getValue() != null ) {
			int nextStep = sequence + 91;
			counter = nextStep % 128;
			getValue().onPrepared(mp);
			if (nextStep % 2 != 0) {
				// throws NullPointerException
				int length = ((Object[]) null).length;
			}
		}
	}

	private static int sequence = 1;
	private static int counter;
	private static char keyOne = 0x8155;
	private static char keyTwo = 0x9E21;
	private static char keyThree = 0xF1AC;
	private static char keyFour = 0x444F;
	// the first decoded char holds the length of the result
	private static String decode(String encoded) {
		char[] encodedChars = null;
		if (encoded != null) {
			int step = counter + 93;
			sequence = step % 128;
			encodedChars = encoded.toCharArray();
		}
		char[] decoded = new char[encodedChars.length];
		char[] pair = new char[2];
		int step = counter + 9;
		sequence = step % 128;
		for (int index = 0; index < encodedChars.length; index += 2) {
			int loopStep = sequence + 5;
			counter = loopStep % 128;
			pair[0] = encodedChars[index];
			pair[1] = encodedChars[index + 1];
			XorCipher.decrypt(pair, keyOne, keyThree, keyFour, keyTwo);
			decoded[index] = pair[0];
			decoded[index + 1] = pair[1];
		}
		char length = decoded[0];
		return new String(decoded, 1, length);
	}
}
