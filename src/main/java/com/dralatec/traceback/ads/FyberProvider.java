package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberProvider implements AdapterProvider {
    private static int cursor;
    private static char[] charKey = {};
    private static int seedIndex = 1;
    private static long longSeed = -4059355442890982954L;

    // Decodes a slice of the char table with the given key.
    private static String decrypt(char key, int offset, int length) {
        int next = seedIndex + 83;
        cursor = next % 128;
        int parity = next % 2;
        char[] result = new char[length];
        int i = 0;
        while (true) {
            if ((i < length ? 15 : 8) != 15) {
                String val = new String(result);
                int next3 = cursor + 65;
                seedIndex = next3 % 128;
                if (next3 % 2 == 0) {
                    try {
                        ((FyberProvider) null).superHashCode();
                        return val;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return val;
            }
            int next2 = seedIndex + 1;
            cursor = next2 % 128;
            if ((next2 % 2 != 0 ? 1 : 0) != 1) {
                result[i] = (char) (int) (charKey[offset + i] ^ i * longSeed ^ key);
                i++;
                continue;
            }
            result[i] = (char) (int) ((charKey[offset + i] ^ i - longSeed) % key);
            i += 10;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public final String getSdkId() {
        int next = cursor + 121;
        seedIndex = next % 128;
        int parity = next % 2;
        String id = decrypt('\u6221', 0, 15).intern();
        int next2 = seedIndex + 85;
        cursor = next2 % 128;
        int parity2 = next2 % 2;
        return id;
    }

    @Override
    public final Class getSdkClass() {
        int next = seedIndex + 73;
        cursor = next % 128;
        int parity = next % 2;
        Class<Fyber> cls = Fyber.class;
        int next2 = seedIndex + 49;
        cursor = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((FyberProvider) null).superHashCode();
                return cls;
            } catch (Throwable e) {
                throw e;
            }
        }
        return cls;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        CipherEntry.XorDecoder decoder = new CipherEntry.XorDecoder(decrypt('\uf4b1', 15, 16).intern(), decrypt('\uf0f2', 31, 3).intern());
        int next = cursor + 3;
        seedIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int len = ((Object[]) null).length;
                return decoder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return decoder;
    }

    @Override
    public final ScriptBridge createReporter(IAgent agent) {
        String tag = decrypt('\u0000', 34, 5).intern();
        ScriptBridge reporter = new FyberAdapter(tag, agent);
        int next = seedIndex + 89;
        cursor = next % 128;
        if ((next % 2 != 0 ? 37 : 65) != 37) {
            return reporter;
        }
        try {
            ((FyberProvider) null).superHashCode();
            return reporter;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getAdapterName() {
        int next = seedIndex + 119;
        cursor = next % 128;
        int parity = next % 2;
        String name = decrypt('\u0000', 34, 5).intern();
        int next2 = seedIndex + 25;
        cursor = next2 % 128;
        int parity2 = next2 % 2;
        return name;
    }
}
