/*
 * Pairs a prefix with an index. Instances come only from create, which checks
 * DeviceSettings.getInstance().isReady() first, and toString joins prefix, a separator from the
 * private decode method and the index. Static counters seedA and seedB are shared by all instances
 * and stepped by every call.
 */
package com.dralatec.traceback.ads;

/** A prefix and an index, printed with a decoded separator between them. */
public final class ScopedToken {

	private static char[] alphabet = { 'I' };
	private static boolean flagA = true;
	private static int mask = 15;
	private static boolean flagB = true;
	private static int seedA = 1;
	private static int seedB = 0;

	private String prefix;
	private int index;

	/** Returns null when DeviceSettings is not ready. */
	public static ScopedToken create(String prefix, int index) {
		int i = seedA + 117;
		seedB = i % 128;
		// With seedA at 1, i is 118, which is even, so i2 is 22 and the first branch checks
		// readiness.
		int i2 = (i % 2 != 0 ? 11 : 22);
		if (i2 != 11) {
			if (!DeviceSettings.getInstance().isReady()) {
				int i3 = seedB + 89;
				seedA = i3 % 128;
				int i4 = (i3 % 2);
				return null;
			}
		}
		else {
			boolean ready = DeviceSettings.getInstance().isReady();
			int length = ((Object[])null).length;
			if (!ready) {
				int i6 = seedB + 89;
				seedA = i6 % 128;
				int i7 = (i6 % 2);
				return null;
			}
		}
		return new ScopedToken(prefix, index);
	}

	private ScopedToken(String str, int i) {
		prefix = str;
		index = i;
	}

	public int getIndex() {
		int i = seedA + 35;
		seedB = i % 128;
		int i2 = (i % 2);
		int i3 = index;
		int i4 = seedB + 63;
		seedA = i4 % 128;
		int i5 = (i4 % 2 == 0 ? '3' : '^');
		if (i5 != '3') {
			return i3;
		}
		((ScopedToken) null).superHashCode();
		return i3;
	}

	@Override
	public String toString() {
		// Calls decode with no int array and no char source, an offset of 127 and the encoded
		// separator; a null prefix concatenates as "null".
		String str = prefix + decode(null, null, '\u007f', "").intern() + index;
		int i = seedB + 3;
		seedA = i % 128;
		if ((i % 2 == 0 ? 1 : 0) != 1) {
			return str;
		}
		((ScopedToken) null).superHashCode();
		return str;
	}

	/** Maps each source value, read back to front, through the alphabet and subtracts the mask. */
	private static String decode(int[] iArr, String str, int i, String str2) {
		try {
			int bool_0 = (seedA + 95) % 128;
			seedB = bool_0;
			int bool_1 = (bool_0 % 2);
			int z = 0;
			// ISO-8859-1 gives one byte per char; Java bytes are signed, so chars from 128 to 255
			// become negative values.
			int bool_2 = (str2 != null) ? 0 : 1;
			byte[] bArr = null;
			if(bool_2 == 0) {
				int bool_3 = (seedA + 121) % 128;
				seedB = bool_3;
				int oe_f = (bool_3 % 2);
				bArr = str2.getBytes("ISO-8859-1");
			}
			char[] toCharArray = null;
			if (str != null) {
				toCharArray = str.toCharArray();
			}
			char[] cArr = alphabet;
			int i2 = mask;
			// flagA is always true here, so only the byte path runs; the char and int array paths
			// are reached only if flagA changes.
			int bool_z = (flagA ? 20 : 65);
			char[] out;
			if(bool_z == 20) {
				int bool_9 = (seedB + 19) % 128;
				seedA = bool_9;
				if((bool_9 % 2 == 0 ? 12 : 39) != 39) {
					out = new char[bArr.length];
					z=1;
				} else {
					out = new char[bArr.length];
				}
				while(z < out.length) {
					int bool_10 = (seedA + 71) % 128;
					seedB = bool_10;
					int oe_r = (bool_10 % 2);
					// Output position z reads the byte at bArr.length - 1 - z, so the source is
					// consumed back to front; the byte plus i must be a valid alphabet index.
					out[z] = (char)(cArr[bArr[bArr.length - 1 - z] + i] - i2);
					z++;
				}
			} else {
				if(flagB ? true : false) {
					int bool_17 = (seedA + 15) % 128;
					seedB = bool_17;
					int len = toCharArray.length;
					out = new char[len];
					if(bool_17 % 2 != 0) {
						z = 1;
					}
					while(z < len) {
						out[z] = (char)(cArr[toCharArray[len-1-z] - i] - i2);
						z++;
					}
				} else {
					out = new char[iArr.length];
					while(z < out.length) {
						out[z]=(char)(cArr[iArr[out.length-1-z] - i] - i2);
						z++;
					}
				}
			}
			return new String(out);
		} catch(Throwable e) {
			// Rethrows any Throwable, including the checked UnsupportedEncodingException, without
			// wrapping it.
			throw sneakyThrow(e);
		}
	}

	/**
	 * The unchecked cast to T lets a checked exception leave without a throws clause; the declared
	 * RuntimeException return type lets callers write throw sneakyThrow(e).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
