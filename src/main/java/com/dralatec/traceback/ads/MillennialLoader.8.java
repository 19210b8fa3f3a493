package com.dralatec.traceback.ads;

import com.millennialmedia.InlineAd;
import com.millennialmedia.XIncentivizedEventListener;
import java.io.UnsupportedEncodingException;

/**
 * Wraps Millennial listeners so that each callback is reported through {@link ScriptBridge}
 * before it is passed on to the wrapped listener.
 */
public final class MillennialLoader extends ScriptBridge
{
  static int instanceCount = 0;
  private static char[] decodeTable;
  private static long decodeKey;

  private String adKey;

  /**
   * Bridges a single inline ad from Millennial. Each event is reported first and then
   * passed on to the user-specified listener, if it is not null.
   */
  class InlineBridge implements InlineAd.InlineListener, ListenerWrapper
  {
    private static boolean useCharPath = true;
    private static boolean useAltPath = true;
    private static int charOffset = 106;
    private static char[] charTable = {};
    private MillennialLoader owner;
    private InlineAd.InlineListener listener;
    private AdRequest request;

    // Rolling counters; their parity selects the branch taken.
    private static int stateA;
    private static int stateB = 1;

    InlineBridge(InlineAd.InlineListener listener, AdRequest request)
    {
      this.owner = MillennialLoader.this;
      this.listener = listener;
      this.request = request;
    }

    @Override
    public void onRequestSucceeded(InlineAd inlineAd)
    {
      owner.invokeScript(this, request, decodeString(null, null, 127, "").intern(), inlineAd);
      if ((listener != null ? 62 : 94) != 94) {
        stateA = (stateB + 1) % 128;
        int abc = stateA % 2;
        listener.onRequestSucceeded(inlineAd);
        stateB = (stateA + 41) % 128;
        if (stateB % 2 == 0) {}
      }
    }

    @Override
    public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus failureType)
    {
      stateB = (stateA + 49) % 128;
      if ((stateB % 2 == 0 ? 20 : 26) != 26) {
        owner.invokeScript(this, request, decodeString(null, null, 26, "").intern(), inlineAd, failureType);
        if (listener == null) {
          return;
        }
      } else {
        owner.invokeScript(this, request, decodeString(null, null, 127, "").intern(), inlineAd, failureType);
        if ((listener != null ? 64 : 18) != 64) {
          return;
        }
      }
      listener.onRequestFailed(inlineAd, failureType);
      stateB = (stateA + 37) % 128;
      int def = stateB % 2;
    }

    @Override
    public void onClicked(InlineAd inlineAd)
    {
      stateB = (stateA + 5) % 128;
      int a = stateB % 2;
      owner.invokeScript(this, request, decodeString(null, null, 127, "").intern(), inlineAd);
      if ((listener == null ? 1 : 0) != 1) {
        stateA = (stateB + 7) % 128;
        if ((stateA % 2 != 0 ? 61 : 23) != 61) {
          listener.onClicked(inlineAd);
        } else {
          listener.onClicked(inlineAd);
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable localThrowable) {
            throw localThrowable;
          }
        }
      }
    }

    @Override
    public void onResize(InlineAd inlineAd, int width, int height)
    {
      stateA = (stateB + 25) % 128;
      int j = stateA % 2;
      String name = decodeString(null, null, 127, "").intern();
      Object[] args = new Object[3];
      args[0] = inlineAd;
      Integer boxedWidth = width;
      int one = 1;
      args[1] = boxedWidth;
      args[2] = height;
      owner.invokeScript(this, request, name, args);
      if (this.listener != null) {
        stateB = (stateA + 71) % 128;
        if ((stateB % 2 == 0 ? 24 : 32) != 24) {
          listener.onResize(inlineAd, width, height);
        } else {
          listener.onResize(inlineAd, width, height);
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable localThrowable) {
            throw localThrowable;
          }
        }
      }
      stateB = (stateA + 13) % 128;
      if ((stateB % 2 != 0 ? 0 : one) != 0) {
        try {
          int i = 13 / 0;
          return;
        } catch (Throwable localThrowable) {
          throw localThrowable;
        }
      }
    }

    @Override
    public void onResized(InlineAd inlineAd, int width, int height, boolean settledLeft)
    {
      stateB = (stateA + 73) % 128;
      int i = stateB % 2;
      owner.invokeScript(this, request, decodeString(null, null, 127, "").intern(), inlineAd, Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(settledLeft));
      if ((this.listener != null ? 1 : 0) != 0) {
        stateB = (stateA + 111) % 128;
        int j = stateB % 2;
        listener.onResized(inlineAd, width, height, settledLeft);
      }
    }

    @Override
    public void onExpanded(InlineAd inlineAd)
    {
      stateA = (stateB + 15) % 128;
      if ((stateA % 2 != 0 ? 1 : 0) != 0) {
        String name = decodeString(null, null, 103, "").intern();
        Object[] args = new Object[1];
        args[1] = inlineAd;
        owner.invokeScript(this, request, name, args);
        if (listener != null) {
          listener.onExpanded(inlineAd);
        }
      } else {
        owner.invokeScript(this, request, decodeString(null, null, 127, "").intern(), inlineAd);
        if ((listener != null ? 77 : 64) != 64) {
          listener.onExpanded(inlineAd);
        }
      }
      stateA = (stateB + 51) % 128;
      if (stateA % 2 != 0) {
        try {
          int length = ((Object[]) null).length;
          return;
        } catch (Throwable localThrowable) {
          throw localThrowable;
        }
      }
    }

    @Override
    public void onCollapsed(InlineAd inlineAd)
    {
      stateA = (stateB + 105) % 128;
      int k = stateA % 2;
      String name = decodeString(null, null, 127, "").intern();
      int one = 1;
      owner.invokeScript(this, request, name, inlineAd);
      if ((listener != null ? 38 : 5) != 5) {
        stateB = (stateA + 67) % 128;
        if ((stateB % 2 != 0 ? 0 : one) != 0) {
          listener.onCollapsed(inlineAd);
          try {
            ((InlineBridge) null).superHashCode();
          } catch (Throwable localThrowable) {
            throw localThrowable;
          }
        } else {
          listener.onCollapsed(inlineAd);
        }
      }
    }

    @Override
    public void onAdLeftApplication(InlineAd inlineAd)
    {
      String name = decodeString(null, null, 127, "").intern();
      int one = 1;
      owner.invokeScript(this, request, name, inlineAd);
      if (listener != null) {
        stateA = (stateB + 39) % 128;
        if ((stateA % 2 != 0 ? 0 : 1) != 0) {
          listener.onAdLeftApplication(inlineAd);
        } else {
          listener.onAdLeftApplication(inlineAd);
          try {
            ((InlineBridge) null).superHashCode();
          } catch (Throwable localThrowable) {
            throw localThrowable;
          }
        }
      }
      stateB = (stateA + 59) % 128;
      if ((stateB % 2 == 0 ? 0 : one) != 0) {
        return;
      }
      try {
        ((InlineBridge) null).superHashCode();
        return;
      } catch (Throwable localThrowable) {
        throw localThrowable;
      }
    }

    @Override
    public final Object getListener()
    {
      stateB = (stateA + 93) % 128;
      InlineAd.InlineListener n;
      if ((stateB % 2 == 0 ? 0 : 1) != 0) {
        n = listener;
      } else {
        n = listener;
        try {
          int quotient = 89 / 0;
        } catch (Throwable localThrowable) {
          throw localThrowable;
        }
      }
      return n;
    }

    /**
     * Decodes a string through the character table, reading either the bytes of {@code seed},
     * the characters of {@code input} or the entries of {@code table}.
     */
    private static String decodeString(int[] table, String input, int mod, String seed)
    {
      byte[] bytes = null;
      char[] ca = null;
      stateB = (stateA + 83) % 128;
      int z = stateB % 2;
      if (seed != null) {
        stateA = (stateB + 25) % 128;
        try {
          if (stateA % 2 != 0) {
            bytes = seed.getBytes("");
            try {
              ((InlineBridge) null).superHashCode();
            } catch (Throwable localThrowable) {
              throw localThrowable;
            }
          } else {
            bytes = seed.getBytes("");
          }
        } catch (UnsupportedEncodingException e) {
          throw new RuntimeException(e);
        }
      }
      if ((input != null ? 83 : 41) == 83) {
        ca = input.toCharArray();
        stateB = (stateA + 107) % 128;
        int k = stateB % 2;
      }
      char[] lookup = charTable;
      int fact = charOffset;
      boolean fromBytes = useAltPath;
      int index = 0;
      if (fromBytes) {
        int length = bytes.length;
        char[] chars = new char[length];
        while (index < length) {
          stateB = (stateA + 71) % 128;
          if (stateB % 2 == 0) {
            chars[index] = (char) (lookup[bytes[length * 0 + index] << mod] << fact);
            index += 63;
            continue;
          }
          chars[index] = (char) (lookup[bytes[length - 1 - index] + mod] - fact);
          index++;
        }
        return new String(chars);
      }
      if (useCharPath) {
        int length = ca.length;
        char[] chars = new char[length];
        while (index < length) {
          stateA = (stateB + 41) % 128;
          if (stateA % 2 != 0) {
            chars[index] = (char) (lookup[ca[length % 1 * index] >>> mod] * fact);
            index += 36;
            continue;
          }
          chars[index] = (char) (lookup[ca[length - 1 - index] - mod] - fact);
          index++;
        }
        return new String(chars);
      }
      int length = table.length;
      char[] chars = new char[length];
      stateA = (stateB + 89) % 128;
      int parity = stateA % 2;
      int position = 0;
      while ((position < length ? 0 : 1) == 0) {
        stateB = (stateA + 11) % 128;
        if (stateB % 2 == 0) {
          chars[position] = (char) (lookup[table[length / 0 - position] >> mod] + fact);
          position += 125;
          continue;
        }
        chars[position] = (char) (lookup[table[length - 1 - position] - mod] - fact);
        position++;
      }
      return new String(chars);
    }

    private int superHashCode()
    {
      return super.hashCode();
    }
  }

  /**
   * Bridges user-specified incentivized event handler with {@link MillennialLoader}.
   */
  class IncentivizedBridge implements XIncentivizedEventListener, ListenerWrapper
  {
    private static long hashSeed = -6268377659051750050L;
    private MillennialLoader owner;
    private XIncentivizedEventListener listener;
    private AdRequest request;

    // Rolling counters; their parity selects the branch taken.
    private static int stateA;
    private static int stateB = 1;

    IncentivizedBridge(XIncentivizedEventListener adEventHandler, AdRequest request)
    {
      this.owner = MillennialLoader.this;
      this.listener = adEventHandler;
      this.request = request;
    }

    /**
     * Reports the video complete event, then invokes the user-specified one.
     *
     * @see com.dralatec.traceback.ads.ScriptBridge#invokeScript(com.dralatec.traceback.ads.ListenerWrapper, com.dralatec.traceback.ads.AdRequest, String, Object[])
     * @see com.millennialmedia.XIncentivizedEventListener#onVideoComplete()
     */
    @Override
    public boolean onVideoComplete()
    {
      stateA = (stateB + 37) % 128;
      if ((stateA % 2 != 0 ? 0 : 1) != 0) {
        owner.invokeScript(this, request, decodeString("").intern());
        if ((listener != null ? 57 : 61) != 57) {
          return false;
        }
      } else {
        owner.invokeScript(this, request, decodeString("").intern());
        if (listener == null) {
          return false;
        }
      }
      boolean flag = listener.onVideoComplete();
      stateA = (stateB + 15) % 128;
      int i = stateA % 2;
      return flag;
    }

    /**
     * Reports the custom event, then invokes the user-specified one.
     *
     * @see com.dralatec.traceback.ads.ScriptBridge#invokeScript(com.dralatec.traceback.ads.ListenerWrapper, com.dralatec.traceback.ads.AdRequest, String, Object[])
     * @see com.millennialmedia.XIncentivizedEventListener#onCustomEvent(com.millennialmedia.XIncentivizedEventListener.XIncentiveEvent)
     */
    @Override
    public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent event)
    {
      stateB = (stateA + 49) % 128;
      int i = stateB % 2;
      int one = 1;
      if (i == 0) {
        String name = decodeString("").intern();
        Object[] args = new Object[1];
        args[1] = event;
        owner.invokeScript(this, request, name, args);
        if ((listener != null ? 0 : one) == 0) {
          return listener.onCustomEvent(event);
        }
      } else {
        owner.invokeScript(this, request, decodeString("").intern(), event);
        if ((listener != null ? 1 : 0) == 1) {
          return listener.onCustomEvent(event);
        }
      }
      stateA = (stateB + 21) % 128;
      if (stateA % 2 != 0) {
        try {
          int quotient = 20 / 0;
          return false;
        } catch (Throwable localThrowable) {
          throw localThrowable;
        }
      }
      return false;
    }

    @Override
    public final Object getListener()
    {
      stateA = (stateB + 111) % 128;
      int i = stateA % 2;
      XIncentivizedEventListener localObject = listener;
      stateB = (stateA + 71) % 128;
      int j = stateB % 2;
      return localObject;
    }

    private static String decodeString(String input)
    {
      char[] chars = null;
      if ((input != null ? 0 : 1) == 0) {
        stateB = (stateA + 35) % 128;
        int parity = stateB % 2;
        chars = input.toCharArray();
      }
      char[] charArray = CharPermuter.shuffle(hashSeed, chars);
      stateB = (stateA + 49) % 128;
      if (stateB % 2 == 0) {}
      for (int i = 4; i < charArray.length; i++) {
        charArray[i] = (char) (int) (charArray[i] ^ charArray[i % 4] ^ (i - 4) * hashSeed);
      }
      return new String(charArray, 4, charArray.length - 4);
    }
  }

  private int superHashCode()
  {
    return super.hashCode();
  }
}
