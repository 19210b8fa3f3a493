/*
 * Forwards an ad session's result, dismiss and ready events as notifier tasks on the owner's
 * dispatcher executor. Each kind of event has its own boolean guard, set before posting, so each
 * kind passes at most once while the other kinds still pass.
 */
package com.welrenex;

public class InterstitialListener2 implements AdSessionManager.AdEventListener2 {
    public final AdPresenter3 owner;
    public boolean dismissed;
    public boolean shown;
    
    

    public InterstitialListener2(final AdPresenter3 owner) {
        this.owner = owner;
        this.loaded = false;
    }

    @Override
    public void onResult(boolean rewarded) {
    if(loaded){
      return;
    }
    // The loaded flag guards results, so only the first rewarded value is reported; for example,
    // onResult(true) then onResult(false) reports only true.
    loaded = true;
      AdDispatcher.getExecutor(owner.adHolder).execute(new VideoCompletedNotifier2(this, rewarded));
    }

    @Override
    public void adDismissed() {
        if(dismissed){
            return;
        }
        dismissed = true;
        AdDispatcher.getExecutor(owner.adHolder).execute(new DismissAdRunnable(this));
    }
    
    @Override
    public void onReady() {
        if(shown){
            return;
        }
        shown = true;
      AdDispatcher.getExecutor(owner.adHolder).execute(new VideoStartedNotifier2(this));
    }

    public boolean loaded;
   
}
