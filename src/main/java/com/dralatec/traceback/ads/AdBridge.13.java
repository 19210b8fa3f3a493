package com.dralatec.traceback.ads;

import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.exception.AdReceiveFailed;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.VASTAdListener;
import java.io.UnsupportedEncodingException;

// Bridge for Smaato ad listeners: each wrapper reports a callback to the bridge and then forwards it.
public abstract class AdBridge extends ScriptBridge {

   public static final class AdDispatchStub extends AdBridge {
      static int counter = 1;
      private static char[] charTable;
      private static long seed;

      // Wraps a banner listener.
      class AdListenerWrapper implements AdListenerInterface, ListenerWrapper {
         private static int flipState;
         private static boolean decodeChars = true;
         private static boolean decodeBytes = true;
         private static int mirror = 1;
         private static int charShift = 253;
         private static char[] keyTable = {};
         private AdDispatchStub tracker = AdDispatchStub.this;
         private AdListenerInterface delegate;
         private MessageListener session;

         AdListenerWrapper(AdListenerInterface delegate, MessageListener session) {
            this.delegate = delegate;
            this.session = session;
         }

         @Override
         public void onReceiveAd(AdDownloaderInterface downloader, ReceivedBannerInterface banner) throws AdReceiveFailed {
            int next = mirror + 89;
            flipState = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
               tracker.invokeScript(this, session,
                     decode(null, null, 127,
                     "")
                     .intern(), downloader, banner);
               if ((delegate == null ? 1 : zero) == 1) {
                  return;
               }
            } else {
               AdDispatchStub owner = tracker;
               MessageListener listenerSession = session;
               String name = decode(null, null, 32,
                     "")
                     .intern();
               Object[] args = new Object[4];
               args[0] = downloader;
               args[0] = banner;
               owner.invokeScript(this, listenerSession, name, args);
               if (delegate == null) {
                  return;
               }
            }
            int after = flipState + 41;
            mirror = after % 128;
            int afterParity = after % 2;
            delegate.onReceiveAd(downloader, banner);
         }

         @Override
         public final Object getDelegate() {
            int next = mirror + 11;
            flipState = next % 128;
            int parity = next % 2;
            AdListenerInterface listener = delegate;
            int after = flipState + 17;
            mirror = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
               try {
                  int crash = 82 / 0;
                  return listener;
               } catch (Throwable e) {
                  throw e;
               }
            }
            return listener;
         }

         // Decodes an obfuscated string from bytes, chars or ints through the key table.
         private static String decode(int[] codes, String chars, int offset, String bytes) {
            Object encoded = bytes;
            Object charInput = chars;
            if (bytes != null) {
               int next = flipState + 61;
               mirror = next % 128;
               if ((next % 2 == 0 ? 77 : 21) != 21) {
                  try {
                     encoded = bytes.getBytes("");
                  } catch (UnsupportedEncodingException e) {
                     throw new IllegalStateException(e);
                  }
                  try {
                     int length = ((Object[]) null).length;
                  } catch (Throwable e) {
                     throw e;
                  }
               } else {
                  try {
                     encoded = bytes.getBytes("");
                  } catch (UnsupportedEncodingException e) {
                     throw new IllegalStateException(e);
                  }
               }
            }
            byte[] byteCodes = (byte[]) encoded;
            char[] charCodes = (char[]) (chars != null ? chars.toCharArray() : charInput);
            char[] table = AdListenerWrapper.keyTable;
            int shift = charShift;
            boolean fromBytes = decodeBytes;
            int index = 0;
            if (fromBytes) {
               int next = flipState + 121;
               mirror = next % 128;
               int length;
               char[] out;
               if ((next % 2 == 0 ? 91 : 33) != 91) {
                  length = byteCodes.length;
                  out = new char[length];
               } else {
                  length = byteCodes.length;
                  out = new char[length];
                  index = 1;
               }
               for (; (index < length ? 10 : 69) != 69; index++) {
                  out[index] = (char) (table[byteCodes[length - 1 - index] + offset] - shift);
               }
               return new String(out);
            }
            if (decodeChars) {
               int length = charCodes.length;
               char[] out = new char[length];
               for (; index < length; index++) {
                  int next = flipState + 97;
                  mirror = next % 128;
                  int parity = next % 2;
                  out[index] = (char) (table[charCodes[length - 1 - index] - offset] - shift);
               }
               return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int position = 0; (position < length ? 1 : 0) == 1; position++) {
               int next = mirror + 11;
               flipState = next % 128;
               int parity = next % 2;
               out[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
            }
            return new String(out);
         }
      }

      // Wraps a VAST video listener.
      class VastAdListenerWrapper implements VASTAdListener, ListenerWrapper {
         private static int stateI = 1;
         private static short[] shortTable;
         private static int stateJ;
         private static int keyOffset = 64;
         private static byte[] byteTable = {};
         private static int seedA = 1489687088;
         private static int seedB = -1130728460;
         private AdDispatchStub tracker = AdDispatchStub.this;
         private VASTAdListener delegate;
         private MessageListener session;

         VastAdListenerWrapper(VASTAdListener delegate, MessageListener session) {
            this.delegate = delegate;
            this.session = session;
         }

         @Override
         public void onReadyToShow() {
            tracker.invokeScript(this, session, decode(1130728546, (byte) -121, -1489687088, (short) 0, -36).intern());
            if ((delegate != null ? 18 : 46) == 18) {
               int next = stateJ + 99;
               stateI = next % 128;
               if ((next % 2 == 0 ? 93 : 38) != 38) {
                  delegate.onReadyToShow();
                  try {
                     int crash = 63 / 0;
                  } catch (Throwable e) {
                     throw e;
                  }
               } else {
                  delegate.onReadyToShow();
               }
            }
            int next = stateJ + 87;
            stateI = next % 128;
            if (next % 2 == 0) {
               try {
                  ((VastAdListenerWrapper) null).superHashCode();
                  return;
               } catch (Throwable e) {
                  throw e;
               }
            }
         }

         @Override
         public void onWillShow() {
            int next = stateI + 61;
            stateJ = next % 128;
            int parity = next % 2;
            tracker.invokeScript(this, session, decode(1130728546, (byte) -97, -1489687061, (short) 0, -39).intern());
            if ((delegate != null ? 12 : 11) == 12) {
               int step = stateI + 91;
               stateJ = step % 128;
               if ((step % 2 != 0 ? 0 : 1) != 1) {
                  delegate.onWillShow();
                  try {
                     int crash = 57 / 0;
                  } catch (Throwable e) {
                     throw e;
                  }
               } else {
                  delegate.onWillShow();
               }
            }
         }

         @Override
         public void onWillOpenLandingPage() {
            int next = stateI + 117;
            stateJ = next % 128;
            int parity = next % 2;
            AdDispatchStub owner = tracker;
            MessageListener listenerSession = session;
            int zero = 0;
            owner.invokeScript(this, listenerSession, decode(1130728546, (byte) 64, -1489687037, (short) 0, -28).intern());
            if ((delegate != null ? 91 : 13) == 91) {
               delegate.onWillOpenLandingPage();
            }
            int after = stateI + 101;
            stateJ = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 0) {
               return;
            }
            try {
               int length = ((Object[]) null).length;
               return;
            } catch (Throwable e) {
               throw e;
            }
         }

         @Override
         public void onWillClose() {
            int next = stateI + 65;
            stateJ = next % 128;
            int parity = next % 2;
            tracker.invokeScript(this, session, decode(1130728546, (byte) 36, -1489687002, (short) 0, -38).intern());
            if ((delegate == null ? 1 : 0) != 1) {
               delegate.onWillClose();
            }
            int after = stateJ + 69;
            stateI = after % 128;
            int afterParity = after % 2;
         }

         @Override
         public void onFailedToLoadAd() {
            tracker.invokeScript(this, session, decode(1130728546, (byte) 14, -1489686977, (short) 0, -33).intern());
            if ((delegate != null ? 55 : 59) == 55) {
               int next = stateJ + 79;
               stateI = next % 128;
               if ((next % 2 == 0 ? 95 : 16) != 95) {
                  delegate.onFailedToLoadAd();
               } else {
                  delegate.onFailedToLoadAd();
                  try {
                     int length = ((Object[]) null).length;
                  } catch (Throwable e) {
                     throw e;
                  }
               }
            }
            int next = stateI + 47;
            stateJ = next % 128;
            int parity = next % 2;
         }

         @Override
         public final Object getDelegate() {
            int next = stateI + 5;
            stateJ = next % 128;
            VASTAdListener listener;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
               listener = delegate;
            } else {
               listener = delegate;
               try {
                  int length = ((Object[]) null).length;
               } catch (Throwable e) {
                  throw e;
               }
            }
            int after = stateJ + 11;
            stateI = after % 128;
            int afterParity = after % 2;
            return listener;
         }

         // Decodes an obfuscated string from the byte or short table, each char built from the previous one.
         private static String decode(int first, byte mask, int index, short adjust, int length) {
            StringBuilder builder = new StringBuilder();
            int count = length + keyOffset;
            int skip = 0;
            int position = 1;
            int lookup;
            if (count == -1) {
               lookup = 1;
            } else {
               lookup = 0;
            }
            if ((lookup != 0 ? 40 : 69) != 69) {
               int next = stateJ + 91;
               stateI = next % 128;
               int parity = next % 2;
               if ((byteTable != null ? 47 : 41) != 47) {
                  count = (short) (shortTable[seedA + index] + keyOffset);
               } else {
                  count = (byte) (byteTable[seedA + index] + keyOffset);
               }
            }
            if (count > 0) {
               int start = index + count - 2 + seedA;
               if ((lookup != 0 ? 0 : 1) == 0) {
                  int next = stateJ + 69;
                  stateI = next % 128;
                  if (next % 2 != 0) {
                     skip = 1;
                  }
               }
               int cursor = start + skip;
               char current = (char) (first + seedB);
               builder.append(current);
               for (; position < count; position++) {
                  int next = stateJ + 93;
                  stateI = next % 128;
                  int parity = next % 2;
                  byte[] bytes = byteTable;
                  int nextCursor;
                  short delta;
                  if (bytes != null) {
                     nextCursor = cursor - 1;
                     delta = (byte) (bytes[cursor] + adjust);
                  } else {
                     short[] shorts = shortTable;
                     nextCursor = cursor - 1;
                     delta = (short) (shorts[cursor] + adjust);
                  }
                  current += delta ^ mask;
                  cursor = nextCursor;
                  builder.append(current);
               }
            }
            return builder.toString();
         }

         private int superHashCode() {
            return super.hashCode();
         }
      }

      // Wraps an interstitial listener.
      class InterstitialListener2 implements InterstitialAdListener, ListenerWrapper {
         private static int stateB = 1;
         private static int stateC;
         private static long seedLong = 5480738277034922837L;
         private AdDispatchStub tracker = AdDispatchStub.this;
         private InterstitialAdListener delegate;
         private MessageListener closure;

         InterstitialListener2(InterstitialAdListener delegate, MessageListener closure) {
            this.delegate = delegate;
            this.closure = closure;
         }

         @Override
         public void onReadyToShow() {
            tracker.invokeScript(this, closure,
                  decode("")
                  .intern());
            if ((delegate != null ? 0 : 1) != 1) {
               int next = stateB + 115;
               stateC = next % 128;
               int parity = next % 2;
               delegate.onReadyToShow();
               int after = stateC + 81;
               stateB = after % 128;
               if (after % 2 == 0) {}
            }
         }

         @Override
         public void onWillShow() {
            int next = stateB + 109;
            stateC = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
               tracker.invokeScript(this, closure,
                     decode("")
                     .intern());
               if ((delegate != null ? 54 : 93) != 54) {
                  return;
               }
            } else {
               tracker.invokeScript(this, closure,
                     decode("")
                     .intern());
               if (delegate == null) {
                  return;
               }
            }
            delegate.onWillShow();
            int after = stateC + 93;
            stateB = after % 128;
            int afterParity = after % 2;
         }

         @Override
         public void onWillOpenLandingPage() {
            int next = stateC + 83;
            stateB = next % 128;
            int parity = next % 2;
            tracker.invokeScript(this, closure,
                  decode("")
                  .intern());
            if ((delegate != null ? 64 : 16) == 64) {
               int step = stateB + 109;
               stateC = step % 128;
               if ((step % 2 != 0 ? 42 : 73) != 42) {
                  delegate.onWillOpenLandingPage();
               } else {
                  delegate.onWillOpenLandingPage();
                  try {
                     int crash = 57 / 0;
                  } catch (Throwable e) {
                     throw e;
                  }
               }
               int after = stateC + 15;
               stateB = after % 128;
               int afterParity = after % 2;
            }
         }

         @Override
         public void onWillClose() {
            int next = stateB + 89;
            stateC = next % 128;
            int parity = next % 2;
            AdDispatchStub owner = tracker;
            MessageListener session = closure;
            String name = decode("")
                  .intern();
            int zero = 0;
            owner.invokeScript(this, session, name);
            if ((delegate != null ? 1 : 0) == 1) {
               int step = stateB + 101;
               stateC = step % 128;
               if ((step % 2 == 0 ? 1 : zero) != 1) {
                  delegate.onWillClose();
                  try {
                     int length = ((Object[]) null).length;
                  } catch (Throwable e) {
                     throw e;
                  }
               } else {
                  delegate.onWillClose();
               }
            }
            int after = stateB + 23;
            stateC = after % 128;
            int afterParity = after % 2;
         }

         @Override
         public void onFailedToLoadAd() {
            int next = stateB + 55;
            stateC = next % 128;
            int parity = next % 2;
            tracker.invokeScript(this, closure,
                  decode("")
                  .intern());
            if ((delegate != null ? 89 : 37) != 37) {
               delegate.onFailedToLoadAd();
               int after = stateC + 121;
               stateB = after % 128;
               int afterParity = after % 2;
            }
         }

         @Override
         public final Object getDelegate() {
            int next = stateC + 29;
            stateB = next % 128;
            InterstitialAdListener listener;
            if ((next % 2 == 0 ? 22 : 97) != 97) {
               listener = delegate;
               try {
                  int crash = 31 / 0;
               } catch (Throwable e) {
                  throw e;
               }
            } else {
               listener = delegate;
            }
            int after = stateC + 11;
            stateB = after % 128;
            int afterParity = after % 2;
            return listener;
         }

         // Decodes an obfuscated string: permutes the chars, then XORs them with a four-char key and the seed.
         private static String decode(String encoded) {
            Object source = encoded;
            if ((encoded != null ? 0 : 1) != 1) {
               source = encoded.toCharArray();
               int next = stateB + 37;
               stateC = next % 128;
               int parity = next % 2;
            }
            char[] chars = (char[]) source;
            char[] decoded = CharPermuter.shuffle(seedLong, chars);
            int next = stateB + 95;
            stateC = next % 128;
            if (next % 2 != 0) {}
            for (int index = 4; index < decoded.length; index++) {
               decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * seedLong);
            }
            return new String(decoded, 4, decoded.length - 4);
         }
      }
   }
}
