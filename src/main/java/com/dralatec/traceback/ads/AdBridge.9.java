package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public abstract class AdBridge extends ScriptBridge {

  public static final class AdDispatchStub extends AdBridge {
    private static char[] charTable;
    private static long seed;

    // Unpacks the character table from its byte-encoded form
    static {
      try {
        char[] chars = new char[2085];
        ByteBuffer.wrap(""
            .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2085);
        AdBridge.AdDispatchStub.charTable = chars;
        AdBridge.AdDispatchStub.seed = 1051037212686117131L;
      } catch (Throwable undeclared) {
        throw rethrow$(undeclared);
      }
    }
  }
}
