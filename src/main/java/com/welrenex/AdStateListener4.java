/*
 * Adapts interstitial holder callbacks onto the dispatcher's executor. Results, readiness and
 * dismissals each get through at most once per listener by latching a boolean flag, while clicks
 * are forwarded every time.
 */
package com.welrenex;

public class AdStateListener4 implements InterstitialHolder.Listener {

    public boolean loadedNotified;
    public final AdPresenter3 owner;
    public boolean filled;

    public AdStateListener4(AdPresenter3 handler) {
        this.owner = handler;
        filled = false;
    }

    @Override
    public void onResult(boolean result) {
        if (filled) {
            return;
        } else {
            filled = true;
        }
        AdDispatcher.getExecutor(owner.adHolder).execute(new ResultNotifier(this, result));
    }

    @Override
    public void adClicked() {
        AdDispatcher.getExecutor(owner.adHolder).execute(new AdClickRunnable3(this));
    }

    @Override
    public void adDismissed() {
        // Same latch as above, so a repeated dismissal from the holder schedules only one
        // DismissAdTask.
        if (dismissed) {
            return;
        } else {
            dismissed = true;
        }
        AdDispatcher.getExecutor(owner.adHolder).execute(new DismissAdTask(this));
    }


    @Override
    public void onReady() {
        if (loadedNotified) {
            return;
        }
        loadedNotified = true;
        AdDispatcher.getExecutor(owner.adHolder).execute(new VideoStartNotifier(this));
    }

    public boolean dismissed;
}
