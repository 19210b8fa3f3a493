/*
 * Intercepts clicks on a view by standing in as its OnClickListener: each click first goes to a
 * ClickCallback and then to the original listener held by ObjectHolder. Two static counters are
 * shared by all instances and are rewritten on every click and every decode call.
 */
package com.dralatec.traceback.ads;

import android.view.View;

public final class ClickListenerWrapper extends ObjectHolder<View.OnClickListener> implements View.OnClickListener {

	public interface ClickCallback {
		void invoke(ClickListenerWrapper listener, View v);
	}

	private ClickCallback callback;

	public ClickListenerWrapper(View.OnClickListener listener, ClickCallback callback) {
		super(listener);
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		int step = sequence + 107;
		counter = step % 128;
		try {
			// Errors from the callback are caught and logged, so the original listener still
			// receives the click.
			callback.invoke(this, v);
			int nextStep = sequence + 15;
			counter = nextStep % 128;
		} catch (Throwable throwable) {
			TraceLogger.logPlain(decode("").intern(), decode("").intern(), throwable);
		}
		// A null original listener is allowed; the click then ends after the callback.
		if ( getValue() != null ) {
			int valueStep = counter + 15;
			sequence = valueStep % 128;
			getValue().onClick(v);
			if (valueStep % 2 == 0) {
				// throws NullPointerException
				((ClickListenerWrapper) null).superHashCode();
			}
		}

	}

	private static int sequence = 1;
	private static int counter;
	private static char keyOne = 0x198C;
	private static char keyTwo = 0x76B2;
	private static char keyThree = 0x6698;
	private static char keyFour = 0x04DC;
	// the first decoded char holds the length of the result
	private static String decode(String encoded) {
		char[] encodedChars = null;
		if (encoded != null)
		{
			int step = counter + 59;
			sequence = step % 128;
			encodedChars = encoded.toCharArray();
		}
		char[] decoded = new char[encodedChars.length];
		char[] pair = new char[2];

		int step = sequence + 83;
		counter = step % 128;
		int index = 0;
		// Chars are decrypted two at a time through XorCipher with the four static keys, so the
		// input must have an even length or reading the second char of the last pair fails.
		while (index < encodedChars.length)
		{
			int loopStep = sequence + 15;
			counter = loopStep % 128;
			pair[0] = encodedChars[index];
			int next = index + 1;
			pair[1] = encodedChars[next];
			XorCipher.decrypt(pair, keyThree, keyTwo, keyFour, keyOne);

			decoded[index] = pair[0];
			decoded[next] = pair[1];
			index += 2;

			int nextStep = counter + 75;
			sequence = nextStep % 128;
		}
		// The first decoded char gives the result length: decoded chars {3, 'a', 'b', 'c', 'x'}
		// yield "abc", and the trailing char is dropped.
		char length = decoded[0];
		String str = new String(decoded, 1, length);
		return str;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
