package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class CompletionListenerProxy extends ObjectHolder<MediaPlayer.OnCompletionListener> implements
		MediaPlayer.OnCompletionListener {

	public interface CompletionCallback {

		void invoke(CompletionListenerProxy listener, MediaPlayer mp);
	}

	private CompletionCallback callback;

	public CompletionListenerProxy(MediaPlayer.OnCompletionListener listener, CompletionCallback callback) {
		super(listener);
		this.callback = callback;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		try {
			callback.invoke(this, mp);
			int step = counter + 23;
			sequence = step % 128;
		} catch (Throwable throwable) {
			TraceLogger.logPlain(decode(29, "", (byte) 65).intern(), decode(33, "", (byte) 96).intern(), throwable);
		}
		if ( getValue() != null ) {
			int step = sequence + 121;
			counter = step % 128;
			getValue().onCompletion(mp);
			if (step % 2 != 0) {
				// throws NullPointerException
				((CompletionListenerProxy) null).superHashCode();
			}
		}
	}

	private static int sequence = 1;
	private static char key = 0x005;
	private static int counter;
	private static char[] table = {};
	// pairwise grid lookup in table, grid width given by key
	private static String decode(int length, String encoded, byte offset)
	{
		char[] encodedChars = null;
		if (encoded != null) {
			int step = counter + 91;
			sequence = step % 128;
			encodedChars = encoded.toCharArray();
		}
		char[] alphabet = table;
		char size = key;
		char[] decoded = new char[length];
		if (length % 2 != 0)
		{
			length--;
			decoded[length] = ((char)(encodedChars[length] - offset));
		}
		if (length > 1)
		{
			int step = counter + 123;
			sequence = step % 128;
			for (int index = step % 2 == 0 ? 1 : 0; index < length; index += 2) {
				char first = encodedChars[index];
				char second = encodedChars[index + 1];
				if (first != second)
				{
					int firstRow = IndexMath.divide(first, size);
					int firstColumn = IndexMath.remainder(first, size);
					int secondRow = IndexMath.divide(second, size);
					int secondColumn = IndexMath.remainder(second, size);
					if (firstColumn == secondColumn)
					{
						int newFirstRow = IndexMath.previousIndex(firstRow, size);
						int newSecondRow = IndexMath.previousIndex(secondRow, size);
						int firstIndex = IndexMath.multiplyAdd(newFirstRow, firstColumn, size);
						int secondIndex = IndexMath.multiplyAdd(newSecondRow, secondColumn, size);
						decoded[index] = alphabet[firstIndex];
						decoded[index + 1] = alphabet[secondIndex];
					}
					else if (firstRow == secondRow)
					{
						int newFirstColumn = IndexMath.previousIndex(firstColumn, size);
						int newSecondColumn = IndexMath.previousIndex(secondColumn, size);
						int firstIndex = IndexMath.multiplyAdd(firstRow, newFirstColumn, size);
						int secondIndex = IndexMath.multiplyAdd(secondRow, newSecondColumn, size);
						decoded[index] = alphabet[firstIndex];
						decoded[index + 1] = alphabet[secondIndex];
					}
					else
					{
						int firstIndex = IndexMath.multiplyAdd(firstRow, secondColumn, size);
						int secondIndex = IndexMath.multiplyAdd(secondRow, firstColumn, size);
						decoded[index] = alphabet[firstIndex];
						decoded[index + 1] = alphabet[secondIndex];
					}
				}
				else
				{
					decoded[index] = ((char)(first - offset));
					decoded[index + 1] = ((char)(second - offset));
				}
			}
		}
		String result = new String(decoded);

		int step = sequence + 121;
		counter = step % 128;
		return result;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
