package com.welrenex;

/**
 * Moves loader events onto the holder's executor. onResult, onReady and adDismissed each pass at
 * most once; clicks pass every time.
 */
public class AdStateListener4 implements InterstitialHolder.Listener {

    public boolean loadedNotified;
    public final AdRequestHandler owner;
    public boolean filled;

    public AdStateListener4(AdRequestHandler handler) {
        this.owner = handler;
        filled = false;
    }

    @Override
    public void onResult(boolean result) {
        // Only the first result is forwarded. Later results, true or false, are dropped.
        if (filled) {
            return;
        } else {
            filled = true;
        }
        AdDispatcher.getExecutor(owner.adHolder).execute(new ResultNotifier(this, result));
    }

    @Override
    public void adClicked() {
        AdDispatcher.getExecutor(owner.adHolder).execute(new ClickNotifier(this));
    }

    @Override
    public void adDismissed() {
        if (dismissed) {
            return;
        } else {
            dismissed = true;
        }
        AdDispatcher.getExecutor(owner.adHolder).execute(new DismissNotifier(this));
    }


    @Override
    public void onReady() {
        if (loadedNotified) {
            return;
        }
        loadedNotified = true;
        AdDispatcher.getExecutor(owner.adHolder).execute(new ReadyNotifier(this));
    }

    public boolean dismissed;
}
