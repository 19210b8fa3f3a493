package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapter2 implements AdapterProvider {
    // Control-flow state of the string obfuscation.
    private static int flowSeed = 1;
    private static int flowState;
    private static char[] encodedChars = {};

    @Override
    public final String getSdkId() {
        int step = flowState + 51;
        flowSeed = step % 128;
        return ((step % 2 == 0 ? 1 : 0) != 0
                ? decode("",
                new int[]{}, false)
                : decode("",
                new int[]{}, false)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int step = flowState + 51;
        flowSeed = step % 128;
        Class<MaioAds> sdkClass;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            sdkClass = MaioAds.class;
        } else {
            sdkClass = MaioAds.class;
            try {
                int trap = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowState + 45;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkClass;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        CipherEntry.XorDecoder info = new CipherEntry.XorDecoder(decode("", new int[]{},
                false).intern(), decode("", new int[]{}, true).intern());
        int step = flowSeed + 99;
        flowState = step % 128;
        int parity = step % 2;
        return info;
    }

    @Override
    public final ScriptBridge createReporter(IAgent agent) {
        MaioAdapter reporter = new MaioAdapter(decode("", new int[]{}, true).intern(), agent);
        int step = flowSeed + 115;
        flowState = step % 128;
        int parity = step % 2;
        return reporter;
    }

    @Override
    public final String getAdapterName() {
        int step = flowSeed + 63;
        flowState = step % 128;
        int parity = step % 2;
        String name = decode("", new int[]{}, true).intern();
        int nextStep = flowSeed + 55;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 66 : 44) != 44) {
            try {
                ((MaioAdapter2) null).superHashCode();
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    // Decodes a string from the packed character table: params holds offset, length, shift and rotation.
    private static String decode(String mask, int[] params, boolean reverse) {
        try {
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            int start = 0;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] unmasked;
            if (maskBytes != null) {
                int step = flowState + 115;
                flowSeed = step % 128;
                char previous;
                if (step % 2 == 0) {
                    unmasked = new char[length];
                    previous = '\u0001';
                } else {
                    unmasked = new char[length];
                    previous = '\0';
                }
                for (int index = 0; index < length; index++) {
                    int loopStep = flowState + 103;
                    flowSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                    if ((maskBytes[index] == 1 ? 9 : 10) != 10) {
                        unmasked[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        unmasked[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = unmasked[index];
                }
                int nextStep = flowSeed + 109;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                unmasked = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(unmasked, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, unmasked, split, rotation);
                System.arraycopy(copy, rotation, unmasked, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = unmasked[length - index - 1];
                }
            } else {
                result = unmasked;
            }
            if ((shift > 0 ? 92 : 13) != 13) {
                int shiftStep = flowSeed + 107;
                flowState = shiftStep % 128;
                if (shiftStep % 2 != 0) {
                    start = 1;
                }
                for (; (start < length ? 84 : 93) != 93; start++) {
                    result[start] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
