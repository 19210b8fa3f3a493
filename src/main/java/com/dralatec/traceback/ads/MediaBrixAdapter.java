/*
 * Supplies the adapter-provider answers for a third ad SDK. getSdkClass returns MediaBrixService,
 * getSdkId gets its identifier from the private decode, and the remaining three lookups return
 * null. decode reads its input codes in reverse order, looks each one up in alphabet after adding
 * or subtracting a shift, and subtracts charShift from the result. Two static flags choose whether
 * decode reads the byte string, the char string or the int array. Two counters, kept modulo 128,
 * pick branches from call history.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

import java.nio.charset.StandardCharsets;

public final class MediaBrixAdapter implements AdapterProvider {

    // Call counters that pick the branches taken below.
    private static int secondaryCounter = 1;
    /**
     * Consulted only when useByteInput is false, because decode checks the byte path first.
     */
    private static boolean useCharInput = true;
    private static int primaryCounter;
    private static boolean useByteInput = true;
    /**
     * Subtracted from every table char that decode emits.
     */
    private static int charShift = 106;
    private static char[] alphabet = {};

    @Override
    public final String getSdkId() {
        int i = primaryCounter + 43;
        secondaryCounter = i % 128;
        // Counter parity picks the shift passed to decode, either 127 or 125; only the byte-string
        // argument is supplied.
        String id = decode(null, null, i % 2 != 0 ? 127 : 125, "").intern();
        int j = primaryCounter + 121;
        secondaryCounter = j % 128;
        return id;
    }

    @Override
    public final Class getSdkClass() {
        int i = secondaryCounter + 79;
        primaryCounter = i % 128;
        Class<MediaBrixService> sdkClass = MediaBrixService.class;
        int j = secondaryCounter + 23;
        primaryCounter = j % 128;
        return sdkClass;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        int i = secondaryCounter + 75;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            ((MediaBrixAdapter) null).superHashCode();
        }
        return null;
    }

    @Override
    public final ScriptBridge createReporter(IAgent agent) {
        int i = primaryCounter + 77;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            int quotient = 61 / 0;
        }
        int j = secondaryCounter + 13;
        primaryCounter = j % 128;
        if (j % 2 != 0) {
            ((MediaBrixAdapter) null).superHashCode();
        }
        return null;
    }

    @Override
    public final String getAdapterName() {
        int i = primaryCounter + 103;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            ((MediaBrixAdapter) null).superHashCode();
        }
        return null;
    }

    private static String decode(int[] codes, String text, int shift, String byteText) {
        // ISO-8859-1 maps each char to exactly one byte. Java bytes are signed, so chars above 127
        // become negative before shift is added.
        byte[] bytes = byteText != null ? byteText.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] chars = null;
        if (text != null) {
            int i = primaryCounter + 45;
            secondaryCounter = i % 128;
            chars = text.toCharArray();
            int j = secondaryCounter + 11;
            primaryCounter = j % 128;
        }
        char[] table = alphabet;
        int offset = charShift;
        // This path runs whenever useByteInput is set, whichever other inputs are null, and it
        // needs byteText to be non-null.
        if (useByteInput) {
            int length = bytes.length;
            char[] out = new char[length];
            for (int n = 0; n < length; n++) {
                // Output index n reads input index length-1-n, so the text comes out reversed;
                // with three inputs, out[0] uses the last one.
                out[n] = (char) (table[bytes[length - 1 - n] + shift] - offset);
            }
            return new String(out);
        }
        if (useCharInput) {
            int i = primaryCounter + 99;
            secondaryCounter = i % 128;
            int length = chars.length;
            char[] out = new char[length];
            for (int n = 0; n < length; n++) {
                // Here shift is subtracted rather than added, as in the int-array path below.
                out[n] = (char) (table[chars[length - 1 - n] - shift] - offset);
            }
            String result = new String(out);
            int j = primaryCounter + 33;
            secondaryCounter = j % 128;
            if (j % 2 == 0) {
                int quotient = 64 / 0;
            }
            return result;
        }
        // Reached only when both flags are false; codes must then be non-null.
        int length = codes.length;
        char[] out = new char[length];
        int i = secondaryCounter + 63;
        primaryCounter = i % 128;
        for (int n = 0; n < length; n++) {
            out[n] = (char) (table[codes[length - 1 - n] - shift] - offset);
        }
        return new String(out);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
