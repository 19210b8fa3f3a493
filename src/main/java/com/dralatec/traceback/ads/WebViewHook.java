/*
 * Builds wrapper clients for a WebView and installs them on it. Each setter combines a base client
 * from WebViewHelper with the caller's client. The hook holds the WebView and the installed
 * DelegatingWebViewClient only through weak references, so it keeps neither alive. Both setters
 * first check that the WebView is still reachable. setWebViewClient records the result in hooked
 * and remembers the wrapper for getClient. setWebChromeClient records neither. Errors while
 * building or installing a wrapper are logged through TraceLogger rather than thrown.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class WebViewHook {

   /**
    * Static counters shared by all instances; their parity picks between branches.
    */
   private static int scratchSlot;
   private static int seed = 1;
   /**
    * keyLong, keyChar and keyInt are folded into every character that decodeText produces.
    */
   private static long keyLong = 2585864722594709781L;
   private static char keyChar;
   /**
    * Weak, so getWebView and both setters see null once the WebView has been collected.
    */
   private WeakReference<WebView> webViewRef;
   /**
    * Null until setWebViewClient reaches the assignment. A failed rewrap can leave it pointing to
    * the newest wrapper.
    */
   private WeakReference<WebViewClientProvider> clientRef;
   private static int keyInt;

   /**
    * True only after the last setWebViewClient call installed its wrapper without error.
    */
   private boolean hooked;

   public WebViewHook(WebView webView) {
      webViewRef = new WeakReference<WebView>(webView);
   }

   /**
    * Returns null once the WebView has been garbage collected.
    */
   public final WebView getWebView() {
      int step = seed + 67;
      scratchSlot = step % 128;
      WebView view = webViewRef.get();
      int nextStep = seed + 105;
      scratchSlot = nextStep % 128;
      if (nextStep % 2 == 0) {
         return view;
      }

      try {
         ((WebViewHook) null).superHashCode();
         return view;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Returns null if setWebViewClient never stored a wrapper or the stored wrapper has been
    * collected.
    */
   public final WebViewClientProvider getClient() {
      if (clientRef == null) {
         return null;
      }

      int step = seed + 41;
      scratchSlot = step % 128;
      WebViewClientProvider provider;
      if (step % 2 == 0) {
         provider = clientRef.get();
      } else {
         provider = clientRef.get();

         try {
            ((WebViewHook) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }

      int nextStep = seed + 23;
      scratchSlot = nextStep % 128;
      if (nextStep % 2 != 0) {
         try {
            ((WebViewHook) null).superHashCode();
            return provider;
         } catch (Throwable e) {
            throw e;
         }
      }
      return provider;
   }

   public final boolean isHooked() {
      int step = seed + 65;
      scratchSlot = step % 128;
      boolean result;
      if (step % 2 != 0) {
         result = hooked;

         try {
            int fault = 76 / 0;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         result = hooked;
      }

      int nextStep = seed + 105;
      scratchSlot = nextStep % 128;
      if (nextStep % 2 != 0) {
         try {
            int length = ((Object[]) null).length;
            return result;
         } catch (Throwable e) {
            throw e;
         }
      }
      return result;
   }

   /**
    * Unlike setWebViewClient, this neither stores the wrapper nor changes hooked. If the WebView
    * is gone it simply returns.
    */
   public final void setWebChromeClient(WebChromeClient client) {
      int step = seed + 67;
      scratchSlot = step % 128;
      hook: {
         WebView view;
         if (step % 2 != 0) {
            view = webViewRef.get();

            try {
               int fault = 87 / 0;
            } catch (Throwable e) {
               throw e;
            }

            if (view == null) {
               break hook;
            }
         } else {
            view = webViewRef.get();
            if (view == null) {
               break hook;
            }
         }

         try {
            // WebViewHelper builds the base client from the WebView, and the wrapper combines it
            // with the caller's client.
            WebChromeClient base = WebViewHelper.createWebChromeClient(view);
            ChromeClientWrapper wrap = new ChromeClientWrapper(base, client);
            new WeakReference<>(wrap);
            view.setWebChromeClient(wrap);
            return;
         } catch (Exception e) {
            // A failure here is only logged, and the WebView keeps whatever chrome client it
            // already had.
            TraceLogger.logPlain(decodeText("", 0, "", '\uad6a', "").intern(),
                    decodeText("", -207721729, "", '\u1b45', "").intern(), e);
         }
      }

      int endStep = scratchSlot + 15;
      seed = endStep % 128;
      if (endStep % 2 == 0) {
         try {
            int fault = 32 / 0;
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   public final void setWebViewClient(WebViewClient client) {
      int step = seed + 115;
      scratchSlot = step % 128;
      hook: {
         WebView view;
         if (step % 2 != 0) {
            view = webViewRef.get();

            try {
               ((WebViewHook) null).superHashCode();
            } catch (Throwable e) {
               throw e;
            }

            if (view == null) {
               break hook;
            }
         } else {
            view = webViewRef.get();
            if (view == null) {
               break hook;
            }
         }

         try {
            // The base client is built from the WebView itself before being wrapped with the
            // caller's client.
            WebViewClient base = WebViewHelper.createWebViewClient(view);
            DelegatingWebViewClient wrap = new DelegatingWebViewClient(base, client);
            // Stored before installing, so getClient returns this wrapper even if setWebViewClient
            // below throws.
            clientRef = new WeakReference<>(wrap);
            view.setWebViewClient(wrap);
            // Set only after the WebView has accepted the wrapper.
            hooked = true;
         } catch (Exception e) {
            TraceLogger.logPlain(decodeText("", 0, "", '\uad6a', "").intern(),
                    decodeText("", -2041659023, "", '\ua019', "").intern(), e);
            // Leads to hooked = false below, so a failed rewrap reports unhooked even after an
            // earlier success.
            break hook;
         }

         int doneStep = scratchSlot + 41;
         seed = doneStep % 128;
         return;
      }

      // Reached when the WebView was collected or wrapping failed.
      hooked = false;
      int failStep = scratchSlot + 73;
      seed = failStep % 128;
   }

   private int superHashCode() {
      return super.hashCode();
   }

   // Decodes an obfuscated string constant
   private static String decodeText(String roundSeed, int shift, String encoded, char mask, String keyText) {
      char[] key = null;
      if (keyText != null) {
         int step = seed + 57;
         scratchSlot = step % 128;
         if (step % 2 == 0) {
            key = keyText.toCharArray();
         } else {
            key = keyText.toCharArray();

            try {
               ((WebViewHook) null).superHashCode();
            } catch (Throwable e) {
               throw e;
            }
         }
      }

      char[] data = encoded != null ? encoded.toCharArray() : null;
      char[] state = roundSeed != null ? roundSeed.toCharArray() : null;
      // Works on copies, so the mixing rounds and the mask change neither the key array nor the
      // state array.
      char[] mixedKey = key.clone();
      char[] mixedState = state.clone();
      mixedKey[0] = (char) (mask ^ mixedKey[0]);
      mixedState[2] += (char) shift;

      int length = data.length;
      char[] result = new char[length];

      for (int index = 0; index < length; ++index) {
         int step = seed + 85;
         scratchSlot = step % 128;
         // CipherRound.mix updates the copied key and state before each character. That character
         // is then XORed with one of the first four key slots: slot (0+3)%4 = 3 at index 0, and
         // slot 0 at index 1.
         CipherRound.mix(mixedKey, mixedState, index);
         result[index] = (char) (int) (data[index] ^ mixedKey[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
      }

      String text = new String(result);
      int endStep = scratchSlot + 55;
      seed = endStep % 128;
      return text;
   }
}
