package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public final class AdEventRelay extends ScriptBridge {
    public AdEventRelay(String key, IAgent agent) {
        super(key, agent);
    }
    static int callCounter = 1;
    static int cachedIndex;

    private static char[] decodeTable;
    private static long decodeKey;

    static {
            try {
                char[] cs = new char[3052];
                ByteBuffer.wrap(((("")).getBytes("ISO-8859-1"))).asCharBuffer().get(cs, 0, 3052);
                decodeTable = cs;
                decodeKey = (-6381846310935683390L);
            } catch (Throwable nestedThrowable) {
                throw rethrow(nestedThrowable);
            }

    }

    @Override
    public final String computeValue() {
        int index = (callCounter + 101);
        cachedIndex = index % 128;
        boolean enabled = (index % 2) == 0;
        String cfg;
        if (!enabled) {
            cfg = getValue();
            // dereferencing a null array always throws NullPointerException here
            int length = ((Object[]) null).length;
            if (cfg == null) {
                return null;
            }
        } else {
            cfg = getValue();
            if (cfg == null) {
                return null;
            }
        }
        int relayIdx = cachedIndex + 31;
        callCounter = relayIdx % 128;
        int relayParity = relayIdx % 2;
        String delimiter = decodeChars(((char)19340), 0, 1);
        String part = cfg.split(delimiter.intern())[1];
        int relayEndIdx = callCounter + 101;
        cachedIndex = relayEndIdx % 128;
        int endParity = relayEndIdx % 2;
        return part;
    }

    @Override
    public final String getValue() {
        int index = (cachedIndex + 103);
        callCounter = index % 128;
        boolean enabled = (index % 2) == 0;
        IAgent agent;
        Class<MTGConfiguration> mintegralClass;
        String firstString;
        if (!enabled) {
            agent = getAgent();
            mintegralClass = MTGConfiguration.class;
            firstString = decodeChars('\0', 1, 18);
        } else {
            agent = getAgent();
            mintegralClass = MTGConfiguration.class;
            firstString = decodeChars('\0', 0, 13);
        }
        String value = agent.getFirstString(mintegralClass, firstString.intern());
        int nextIndex = callCounter + 107;
        cachedIndex = nextIndex % 128;
        int nextParity = nextIndex % 2;
        return value;
    }

}
