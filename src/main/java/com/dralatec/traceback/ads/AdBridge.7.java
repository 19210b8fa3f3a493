package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;

public abstract class AdBridge extends ScriptBridge {

  public static final class Defaults extends AdBridge {
    static int frameCount;
    static int counter = 1;

    class EventBridge implements EventListener, ListenerWrapper {
      // Branch selectors that alternate the control flow between calls.
      private static int cycleCount;
      private static int cycleStep = 1;
      private static char[] cipherChars = {};
      private static long mixKey = 6148703945031846342L;
      private AdBridge.Defaults owner = AdBridge.Defaults.this;
      private EventListener listener;
      private MessageListener context;

      EventBridge(EventListener listener, MessageListener context) {
        this.listener = listener;
        this.context = context;
      }

      @Override
      public void onAdLoaded(@NonNull InterstitialAd ad) {
        int step = cycleStep + 69;
        cycleCount = step % 128;
        if (step % 2 != 0) {
          String name = decode('\0', 1, 77).intern();
          Object[] args = new Object[0];
          args[0] = ad;
          owner.invokeScript(this, context, name, args);
        } else {
          owner.invokeScript(this, context, decode('\0', 0, 36).intern(), ad);
        }
        if (listener != null) {
          listener.onAdLoaded(ad);
        }
        int next = cycleStep + 13;
        cycleCount = next % 128;
      }

      @Override
      public void onAdFailedToLoad(@NonNull InterstitialRequestError error) {
        int step = cycleCount + 73;
        cycleStep = step % 128;
        if (step % 2 != 0) {
          owner.invokeScript(this, context, decode('\ufd48', 36, 42).intern(), error);
        } else {
          owner.invokeScript(this, context, decode('\ufd48', 72, 120).intern(), error);
        }
        if (listener != null) {
          int inner = cycleCount + 87;
          cycleStep = inner % 128;
          listener.onAdFailedToLoad(error);
        }
        int next = cycleStep + 53;
        cycleCount = next % 128;
        if (next % 2 != 0) {
          ((EventBridge) null).super$hashCode();
        }
      }

      @Override
      public void onAdError(@NonNull InterstitialAd ad, @NonNull InterstitialError error) {
        int step = cycleCount + 69;
        cycleStep = step % 128;
        if (step % 2 == 0) {
          String name = decode('\0', 47, 105).intern();
          Object[] args = new Object[3];
          args[1] = ad;
          args[1] = error;
          owner.invokeScript(this, context, name, args);
        } else {
          owner.invokeScript(this, context, decode('\0', 78, 35).intern(), ad, error);
        }
        if (listener == null) {
          return;
        }
        listener.onAdError(ad, error);
        int next = cycleCount + 35;
        cycleStep = next % 128;
      }

      @Override
      public void onAdOpened(@NonNull InterstitialAd ad) {
        int step = cycleStep + 67;
        cycleCount = step % 128;
        if (step % 2 != 0) {
          String name = decode('\0', 64, 126).intern();
          Object[] args = new Object[0];
          args[0] = ad;
          owner.invokeScript(this, context, name, args);
        } else {
          owner.invokeScript(this, context, decode('\0', 113, 36).intern(), ad);
        }
        if (listener != null) {
          listener.onAdOpened(ad);
        }
        int next = cycleCount + 41;
        cycleStep = next % 128;
        if (next % 2 == 0) {
          int trap = 85 / 0;
        }
      }

      @Override
      public void onAdClosed(@NonNull InterstitialAd ad) {
        int step = cycleStep + 33;
        cycleCount = step % 128;
        owner.invokeScript(this, context, decode('\ua0f4', 149, 36).intern(), ad);
        if (listener != null) {
          int inner = cycleCount + 65;
          cycleStep = inner % 128;
          listener.onAdClosed(ad);
          if (inner % 2 == 0) {
            int length = ((Object[]) null).length;
          }
        }
      }

      @Override
      public void onAdClicked(@NonNull InterstitialAd ad) {
        owner.invokeScript(this, context, decode('\0', 185, 37).intern(), ad);
        if (listener != null) {
          int inner = cycleCount + 95;
          cycleStep = inner % 128;
          listener.onAdClicked(ad);
          if (inner % 2 == 0) {
            int length = ((Object[]) null).length;
          }
          int next = cycleStep + 75;
          cycleCount = next % 128;
        }
      }

      @Override
      public void onAdImpression(@NonNull InterstitialAd ad) {
        int step = cycleCount + 57;
        cycleStep = step % 128;
        owner.invokeScript(this, context, decode('\u00ae', 222, 40).intern(), ad);
        if (listener != null) {
          listener.onAdImpression(ad);
        }
        int next = cycleStep + 33;
        cycleCount = next % 128;
      }

      @Override
      public void onAdTTLExpired(@NonNull InterstitialAd ad) {
        owner.invokeScript(this, context, decode('\ubd81', 262, 40).intern(), ad);
        if (listener != null) {
          int inner = cycleCount + 125;
          cycleStep = inner % 128;
          listener.onAdTTLExpired(ad);
          int next = cycleCount + 15;
          cycleStep = next % 128;
        }
      }

      @Override
      public final Object getListener() {
        int step = cycleCount + 81;
        cycleStep = step % 128;
        EventListener result = listener;
        if (step % 2 == 0) {
          ((EventBridge) null).super$hashCode();
        }
        return result;
      }

      // Decodes a slice of cipherChars with a position-dependent XOR.
      private static String decode(char mask, int offset, int length) {
        int step = cycleStep + 75;
        cycleCount = step % 128;
        int index = 0;
        char[] chars;
        if (step % 2 == 0) {
          chars = new char[length];
          index = 1;
        } else {
          chars = new char[length];
        }
        while (index < length) {
          chars[index] = (char) (int) (cipherChars[offset + index] ^ index * mixKey ^ mask);
          index++;
          int next = cycleCount + 83;
          cycleStep = next % 128;
        }
        return new String(chars);
      }

      private int super$hashCode() {
        return super.hashCode();
      }
    }
  }
}
