package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class InfoListenerWrapper extends ObjectHolder<MediaPlayer.OnInfoListener> implements MediaPlayer
		.OnInfoListener {

	public interface InfoCallback {

		boolean invoke(InfoListenerWrapper listener, MediaPlayer mp, int what, int extra);
	}

	private InfoCallback callback;

	public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, InfoCallback callback) {
		super(listener);
		this.callback = callback;
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		try {
			callback.invoke(this, mp, what, extra);
			int step = position + 49;
			sequence = step % 128;
		} catch (Throwable throwable) {
			TraceLogger.logPlain(decode(null, new int[]{}, true).intern(),
					decode(null, new int[]{}, true).intern(), throwable);
		}

		if (getValue() == null) {
			return false;
		} else {
			int step = sequence + 1;
			position = step % 128;
			return getValue().onInfo(mp, what, extra);
		}
	}

	private static int sequence = 1;
	private static int position;
	private static char[] table = {};

	// params: offset into table, length, value subtracted from each char, rotation
	private static String decode(String mask, int[] params, boolean reverse) {
		try {
			byte[] maskBytes = null;
			int step = sequence + 59;
			position = step % 128;
			if (step % 2 != 0) {
				// throws NullPointerException
				((InfoListenerWrapper) null).superHashCode();
			}
			if (mask != null) {
				maskBytes = mask.getBytes("ISO-8859-1");
			}
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] source = new char[length];
			System.arraycopy(table, offset, source, 0, length);
			char[] decoded;
			if (maskBytes != null) {
				int maskStep = position + 7;
				sequence = maskStep % 128;
				int index;
				char previous;
				decoded = new char[length];
				if (maskStep % 2 != 0) {
					index = 0;
					previous = '\0';
				} else {
					index = 1;
					previous = '\u0001';
				}
				for (; index < length; index++) {
					if (maskBytes[index] == 1) {
						decoded[index] = (char) ((source[index] << 1) + 1 - previous);
					} else {
						decoded[index] = (char) ((source[index] << 1) - previous);
					}
					previous = decoded[index];
				}
			} else {
				decoded = source;
			}
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int tail = length - rotation;
				System.arraycopy(copy, 0, decoded, tail, rotation);
				System.arraycopy(copy, rotation, decoded, 0, tail);
			}
			char[] result;
			if (reverse) {
				result = new char[length];
				int index = 0;
				while (index < length) {
					int reverseStep = position + 67;
					sequence = reverseStep % 128;
					if (reverseStep % 2 == 0) {
						result[index] = decoded[length % index + 1];
						index += 66;
						continue;
					}
					result[index] = decoded[length - index - 1];
					index++;
				}
			} else {
				result = decoded;
			}
			if (shift > 0) {
				int shiftStep = sequence + 121;
				position = shiftStep % 128;
				int index = shiftStep % 2 != 0 ? 1 : 0;
				while (index < length) {
					int innerStep = position + 67;
					sequence = innerStep % 128;
					if (innerStep % 2 == 0) {
						result[index] += params[2];
						index += 46;
						continue;
					}
					result[index] -= params[2];
					index++;
				}
			}
			return new String(result);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
