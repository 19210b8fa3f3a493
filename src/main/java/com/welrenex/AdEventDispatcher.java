/*
 * Turns listener events into tasks on the small shared thread pool, so the thread reporting the
 * event never runs the handling. Loaded, dismissed and ready are each forwarded at most once per
 * dispatcher; clicks are forwarded every time.
 */
package com.welrenex;

public class AdEventDispatcher implements AdListenerHolder.AdListener2 {
    public final AdPresenter2 owner;
    /**
     * These once-only guards are plain fields, set on the first call of the matching method and
     * never reset.
     */
    public boolean loadedSent;
    public boolean dismissSent;
    public boolean impressionSent;

    public AdEventDispatcher(AdPresenter2 presenter) {
        owner = presenter;
        loadedSent = false;
    }

    @Override
    public void onResult(boolean success) {
        if (loadedSent) {
            return;
        }
        loadedSent = true;
        ThreadPools.getInstance().getSmallPool().execute(new LoadedRunnable(this, success));
    }

    @Override
    public void adClicked() {
        ThreadPools.getInstance().getSmallPool().execute(new AdClickRunnable2(this));
    }

    @Override
    public void adDismissed() {
        if (dismissSent) {
            return;
        }
        dismissSent = true;
        ThreadPools.getInstance().getSmallPool().execute(new AdDismissRunnable2(this));
    }

    @Override
    public void onReady() {
        if (impressionSent) {
            return;
        }
        impressionSent = true;
        ThreadPools.getInstance().getSmallPool().execute(new VideoStartedNotifier5(this));
    }
}
