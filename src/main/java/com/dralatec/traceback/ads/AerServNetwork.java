/*
 * Implements AdapterProvider for the AerServ SDK: it reports UrlBuilder as the SDK class and
 * builds the id, the info pair, the adapter name and the AerServAdapter reporter from strings
 * restored by decodeString. Each string is restored in three steps: its chars are shifted, the
 * result is rotated left, and then it is reversed when asked. createReporter and getAdapterName
 * pass the same arguments, so they produce the same name. The static counters integer2 and
 * integer3 are shared by every method and stepped modulo 128 on each call.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

/**
 * AerServ SDK 的识别信息：SDK 类、标识，以及对应报告器 AerServAdapter 的创建。
 */
public final class AerServNetwork implements AdapterProvider {

    /**
     * offset is subtracted from every decoded char; the two counters are static, so all instances
     * share them.
     */
    private static int offset = 159, integer2 = 1, integer3 = 0;

    @Override
    public String getSdkId() {

        integer2 = (integer3 + 85) % 128;
        String key = decodeString(false, 8, "", 32, 257).intern();
        integer2 = (integer3 + 63) % 128;
        return key;
    }

    @Override
    public Class getSdkClass() {
        integer3 = (integer2 + 75) % 128;

        Class value = ((integer2 % 2) == 0 ? (UrlBuilder.class) : UrlBuilder.class);

        integer3 = (integer2 + 113) % 128;

        return value;
    }

    @Override
    public CipherEntry.XorDecoder getSdkInfo() {

        CipherEntry.XorDecoder meta = new CipherEntry.XorDecoder(
            decodeString(false, 3, "", 18, 264).intern(),
            decodeString(false, 2, "", 3, 206).intern()
        );

        integer3 = (integer2 + 21) % 128;
        return meta;
    }

    @Override
    public ScriptBridge createReporter(IAgent ctx) {
        // Decoded with the same arguments as getAdapterName, so the reporter carries the name that
        // method returns.
        ScriptBridge reporter = new AerServAdapter(
            decodeString(true, 5, "", 7, 267).intern(),
            ctx
        );

        integer2 = (integer3 + 67) % 128;
        return reporter;
    }

    @Override
    public String getAdapterName() {
        integer2 = (integer3 + 77) % 128;
        String key = decodeString(true, 5, "", 7, 267).intern();

        int integer3a = (integer2 + 119) % 128;
        integer3 = integer3a;

        return key;
    }

    /**
     * Expects encoded to hold at least outputLength chars and rotate to be no greater than
     * outputLength.
     */
    private static String decodeString(boolean reverseChars, int rotate, String encoded, int outputLength, int shiftbits)  {
        char[] buffer = encoded != null ? encoded.toCharArray() : null;

        // Shift each char.
        char[] tempBuffer = new char[outputLength];
        for (int i = 0; i < outputLength; i++) {
            tempBuffer[i] = (char) (buffer[i] + shiftbits);
            // The net shift is shiftbits minus offset; with shiftbits 257 and offset 159, each
            // char gains 98.
            tempBuffer[i] = (char) (tempBuffer[i] - offset);
        }

        // Actual rotation.
        if (rotate > 0) {
            char[] rotation = new char[outputLength];
            System.arraycopy(tempBuffer, 0 , rotation, 0, outputLength);
            // Together these rotate left by rotate: with outputLength 8 and rotate 3, "ABCDEFGH"
            // becomes "DEFGHABC".
            System.arraycopy(rotation, 0, tempBuffer, outputLength - rotate, rotate);
            System.arraycopy(rotation, rotate, tempBuffer, 0, outputLength - rotate);
            integer3 = (integer2 + 113) % 128;

        }

        // Reverse string.
        if (reverseChars) {
            integer2 = (integer3 + 49) % 128;
            char[] reversed = new char[outputLength];
            for (int i = 0; i < outputLength; i++) {
                // Reversal runs on the rotated buffer, so swapping the two steps would give a
                // different string.
                reversed[i] = tempBuffer[outputLength - i - 1];

                integer3 = (integer2 + 19) % 128;

            }
            tempBuffer = reversed;
        }

        integer2 = (integer3 + 51) % 128;
        return new String(tempBuffer);
    }

}
