/*
 * Computes a keyed MAC of a string and returns it Base64-encoded, or returns null when anything
 * fails. The MAC algorithm name, the key, the character set and the two patterns stripped from the
 * input are not literals. sign obtains each of them by calling decode, which rebuilds a string
 * from a slice of the shared alphabet table. Both methods read and rewrite the static counters
 * index and phase as they run.
 */
package com.dralatec.traceback.ads;

import com.dralatec.keeva.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {
    private static int index;
    private static int phase = 1;
    private static char[] alphabet = {};

    /**
     * Any exception, including one caused by a null data argument, is logged through Logger2 with
     * its message appended. It then becomes a null result instead of propagating.
     */
    public static String sign(String data) {
        String dataString = null;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            // Passing mac.getAlgorithm() to SecretKeySpec ties the key to whatever algorithm the
            // Mac was created for. The decoded key text is turned into bytes using the decoded
            // charset.
            mac.init(new SecretKeySpec(decode(null, new int[]{}, true).intern().getBytes(decode("", new int[]{}, false).intern()), mac.getAlgorithm()));
            // replaceAll takes regular expressions, and the second pass runs on the output of the
            // first. The signed bytes are therefore the input with both patterns removed.
            dataString = Base64.encode(mac.doFinal(data.replaceAll(decode("", new int[]{}, true).intern(), "").replaceAll(decode("", new int[]{}, true).intern(), "").getBytes(decode("", new int[]{}, false).intern())));
        } catch (Exception e) {
            Logger2.logErrorNoThrow(decode("", new int[]{}, true).intern(), decode("", new int[]{}, false).intern() + e.getLocalizedMessage());
            return null;
        }
        int i = phase + 81;
        index = i % 128;
        boolean z = i % 2 != 0;
        return dataString;
    }

    // Rebuilds a string from a slice of the character table: optional bit unfolding,
    // rotation, reversal and offset subtraction, as selected by the arguments.
    private static String decode(String str, int[] config, boolean rev) {
        try {
            byte[] bytes = null;
            if (str != null) {
                int i4 = phase + 115;
                index = i4 % 128;
                if (i4 % 2 != 0) {
                    bytes = str.getBytes("");
                    ((HmacSigner) null).superHashCode();
                } else {
                    bytes = str.getBytes("");
                }
            }
            // config holds four values in order: the start index into alphabet, the slice length,
            // an amount subtracted from every char, and a rotation count.
            int length = config[0];
            int offs = config[1];
            int i5 = config[2];
            int i2 = config[3];
            char[] source = alphabet;
            char[] chars = new char[offs];
            System.arraycopy(source, length, chars, 0, offs);
            char[] chars2;
            if (bytes != null) {
                chars2 = new char[offs];
                char last = 0;
                // When bytes is present, each char becomes twice the table char plus its bit,
                // minus the previous result. For example, table {3,5} with bits {1,0} gives 7,
                // then 10-7=3.
                for (int i6 = 0; i6 < offs; i6++) {
                    if (bytes[i6] == 1) {
                        chars2[i6] = (char) (((chars[i6] << 1) + 1) - last);
                    } else {
                        chars2[i6] = (char) ((chars[i6] << 1) - last);
                        int i7 = index + 9;
                        phase = i7 % 128;
                        boolean z2 = i7 % 2 != 0;
                    }
                    last = chars2[i6];
                }
                int i8 = phase + 121;
                index = i8 % 128;
                boolean z3 = i8 % 2 != 0;
            } else {
                chars2 = chars;
            }
            // Rotates left by i2 places: with offs 5 and i2 2, "abcde" becomes "cdeab".
            if (i2 > 0) {
                int i9 = index + 99;
                phase = i9 % 128;
                boolean z4 = i9 % 2 != 0;
                char[] buff = new char[offs];
                System.arraycopy(chars2, 0, buff, 0, offs);
                int r = offs - i2;
                System.arraycopy(buff, 0, chars2, r, i2);
                System.arraycopy(buff, i2, chars2, 0, r);
            }
            char[] trans;
            if (rev) {
                trans = new char[offs];
                for (int r2 = 0; r2 < offs; r2++) {
                    trans[r2] = chars2[(offs - r2) - 1];
                }
            } else {
                trans = chars2;
            }
            if (i5 > 0) {
                for (int i12 = 0; i12 < offs; i12++) {
                    int i10 = index + 101;
                    phase = i10 % 128;
                    boolean z5 = i10 % 2 != 0;
                    trans[i12] = (char) (trans[i12] - config[2]);
                }
            }
            String result = new String(trans);
            int i13 = phase + 25;
            index = i13 % 128;
            if (i13 % 2 != 0) {
                int length3 = ((Object[]) null).length;
                return result;
            }
            return result;
        } catch (Throwable th) {
            // sneakyThrow never returns, so the original throwable, checked or not, leaves decode
            // unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
