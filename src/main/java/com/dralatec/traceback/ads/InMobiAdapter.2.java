package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiAdapter implements AdapterProvider {

    // Call counters that pick the branches taken below.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    private static char[] encodedChars = {};
    private static long xorKey = 3868333825783615034L;

    @Override
    public final String getSdkId() {
        int i = primaryCounter + 27;
        secondaryCounter = i % 128;
        int offset;
        int length;
        if (i % 2 != 0) {
            offset = 0;
            length = 24;
        } else {
            offset = 1;
            length = 91;
        }
        return decode('\u3332', offset, length).intern();
    }

    @Override
    public final Class getSdkClass() {
        int i = secondaryCounter + 55;
        primaryCounter = i % 128;
        int j = primaryCounter + 33;
        secondaryCounter = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return InMobiSdk.class;
    }

    @Override
    public final SdkInfo.AdConfig2 getSdkInfo() {
        SdkInfo.AdConfig2 info = new SdkInfo.AdConfig2(decode('\0', 24, 17).intern(), decode('\0', 41, 3).intern());
        int i = primaryCounter + 23;
        secondaryCounter = i % 128;
        return info;
    }

    @Override
    public final Adapter2 createReporter(IAgent agent) {
        int i = primaryCounter + 7;
        secondaryCounter = i % 128;
        boolean present;
        if (i % 2 == 0) {
            present = isSdkPresent();
            ((InMobiAdapter) null).superHashCode();
        } else {
            present = isSdkPresent();
        }
        if (present) {
            Adapter2 reporter = new AgentTask.Builder(decode('\0', 44, 6).intern(), agent);
            int j = primaryCounter + 65;
            secondaryCounter = j % 128;
            return reporter;
        } else {
            return new AgentTask(decode('\0', 44, 6).intern(), agent);
        }
    }

    @Override
    public final String getAdapterName() {
        int i = secondaryCounter + 115;
        primaryCounter = i % 128;
        int offset;
        int length;
        if (i % 2 == 0) {
            offset = 44;
            length = 6;
        } else {
            offset = 11;
            length = 54;
        }
        return decode('\0', offset, length).intern();
    }

    private static boolean isSdkPresent() {
        int i = secondaryCounter + 91;
        primaryCounter = i % 128;
        try {
            if (!Prode.isActive()) {
                Class.forName(decode('\uc23a', 50, 57).intern());
                return true;
            }
        } catch (Throwable e) {
            return false;
        }
        int j = secondaryCounter + 45;
        primaryCounter = j % 128;
        try {
            // Referencing the listener class fails when it is missing at runtime.
            Class listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
            return true;
        } catch (Throwable e) {
        }
        return false;
    }

    private static String decode(char mask, int offset, int length) {
        int i = primaryCounter + 31;
        secondaryCounter = i % 128;
        int index = 0;
        char[] chars = new char[length];
        while (index < length) {
            int j = primaryCounter + 125;
            secondaryCounter = j % 128;
            if (j % 2 == 0) {
                chars[index] = (char) (int) (encodedChars[offset >> index] ^ (index ^ xorKey) | mask);
                index += 22;
                continue;
            }
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ mask);
            index++;
        }
        String result = new String(chars);
        int k = primaryCounter + 7;
        secondaryCounter = k % 128;
        if (k % 2 == 0) {
            int nullLength = ((Object[]) null).length;
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
