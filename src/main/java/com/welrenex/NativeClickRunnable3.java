package com.welrenex;

import android.util.Log;

/**
 * Reports a native ad click to whichever adapter listeners are set, the mediation listener first,
 * each getting a click and then a left-application event.
 */
public class NativeClickRunnable3 implements Runnable {

    public final NativeAdEventListener2 owner;
    
    public NativeClickRunnable3(NativeAdEventListener2 owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        try {
          if (owner.adapter.currentNativeMediationListener!=null) {
              owner.adapter.currentNativeMediationListener.onAdClicked(owner.adapter);
              owner.adapter.currentNativeMediationListener.onAdLeftApplication(owner.adapter);
          }
          if (owner.adapter.currentNativeListener!=null) {
              owner.adapter.currentNativeListener.onAdClicked();
              owner.adapter.currentNativeListener.onAdLeftApplication();
          }
        } catch(Throwable th) {
          // Any Throwable is logged, so a failing listener does not escape run; if the mediation
          // listener throws, the plain listener is skipped.
          Log.e("ERROR:","failed",th);
        }
    }

}
