package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public abstract class AdBridge extends BridgeBase {

    public static final class Defaults extends AdBridge {
        private static char[] keyChars2;
        private static long key;

        // Fills the character table from its packed byte form and sets its key.
        static {
            try {
                char[] cs = new char[1537];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1537);
                keyChars2 = cs;
                key = -9005092870267935197L;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }
    }

}
