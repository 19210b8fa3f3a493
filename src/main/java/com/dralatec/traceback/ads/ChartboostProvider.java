package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostProvider implements AdapterProvider {
    private static int seedIndex = 1;
    private static int offset;
    private static int cursor;
    private static char charKey;
    private static long longSeed = -7125352057980947289L;

    // Decodes the data with a keystream mixed from the salt and key arrays.
    private static String decrypt(String key, int iterations, String data, char xorKey, String salt) {
        Object saltObj = salt;
        Object dataObj = data;
        Object keyObj = key;
        if (salt != null) {
            int next = (offset + 1) % 128;
            seedIndex = next;
            if ((next % 2 == 0 ? 51 : 72) == 72) {
                saltObj = salt.toCharArray();
            } else {
                saltObj = salt.toCharArray();
                try {
                    int len = ((String) null).length();
                } catch (Throwable t) {
                    throw t;
                }
            }
        }
        char[] saltChars = (char[]) saltObj;
        if (data != null) {
            int next = (offset + 115) % 128;
            seedIndex = next;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                dataObj = data.toCharArray();
            } else {
                dataObj = data.toCharArray();
                try {
                    int len = ((String) null).length();
                } catch (Throwable t) {
                    throw t;
                }
            }
        }
        char[] dataChars = (char[]) dataObj;
        if (key != null) {
            keyObj = key.toCharArray();
            int next2 = (seedIndex + 55) % 128;
            offset = next2;
            boolean delayed = next2 % 2 != 0;
        }
        char[] keyChars = (char[]) keyObj;
        char[] saltCopy = (char[]) ((char[]) saltChars.clone());
        char[] keyCopy = (char[]) ((char[]) keyChars.clone());
        saltCopy[0] = (char) (xorKey ^ saltCopy[0]);
        keyCopy[2] = (char) (keyCopy[2] + iterations);
        int len = dataChars.length;
        char[] result = new char[len];
        int i = 0;
        while (true) {
            if ((i < len ? 47 : 44) != 44) {
                KeyMixer.mix(saltCopy, keyCopy, i);
                result[i] = (char) (dataChars[i] ^ saltCopy[(i + 3) % 4] ^ longSeed ^ cursor ^ charKey);
                i++;
            } else {
                return new String(result);
            }
        }
    }

    @Override
    public final String getSdkId() {
        int next = (seedIndex + 115) % 128;
        offset = next;
        if (next % 2 != 0) {
            String id = decrypt("", 985935758, "", '\u1a14', "").intern();
            try {
                int val = 5 / 0;
                return id;
            } finally {}
        }
        return decrypt("", 985935758, "", '\u1a14', "").intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = (offset + 5) % 128;
        seedIndex = next;
        if ((next % 2 == 0 ? 87 : 84) != 84) {
            try {
                int len = ((String) null).length();
            } finally {
            }
        }
        return Chartboost.class;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        CipherEntry.XorDecoder decoder = new CipherEntry.XorDecoder(
            decrypt("", -1243610461, "", '\u0000', "").intern(),
            decrypt("", -521735523, "", '\u452f', "").intern()
        );
        int next = (offset + 27) % 128;
        seedIndex = next;
        if (next % 2 == 0) {
            return decoder;
        }
        return decoder;
    }

    @Override
    public final ScriptBridge createReporter(IAgent agent) {
        String tag = decrypt("", 0, "", '\u0000', "").intern();
        ScriptBridge reporter = new ChartboostAdapter(tag, agent);
        int next = (seedIndex + 83) % 128;
        offset = next;
        if ((next % 2 == 0 ? 91 : 20) != 20) {
            return reporter;
        }
        try {
            int len = ((String) null).length();
            return reporter;
        } finally {
        }
    }

    @Override
    public final String getAdapterName() {
        int next = (offset + 125) % 128;
        seedIndex = next;
        boolean delayed = next % 2 == 0;
        String name = decrypt("", 0, "", '\u0000', "").intern();
        int next2 = (seedIndex + 35) % 128;
        offset = next2;
        boolean delayed2 = next2 % 2 == 0;
        return name;
    }
}
