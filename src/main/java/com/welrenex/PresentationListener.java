/*
 * Relays an ad's presentation callbacks to the owning presenter's executor, wrapping each one in a
 * task. Start, result and dismissal are each forwarded at most once per listener, guarded by the
 * three flags, while clicks are forwarded every time. The flags are plain fields with no locking,
 * so the once-only check holds only when callbacks are not delivered concurrently.
 */
package com.welrenex;

public class PresentationListener implements ActivityAdManager.AdCallback {
    public final AdPresenter3 host;
    public boolean dismissSent;
    public boolean videoStartSent;
    public boolean videoCompleteSent;

    public PresentationListener(AdPresenter3 AdPresenter3) {
        host = AdPresenter3;
        videoCompleteSent = false;
    }


    @Override
    public void onResult(boolean completed) {
        AdDispatcher.getLogger().debug("presentation space videoAdComplete " + videoCompleteSent + " " + completed);
        if (videoCompleteSent) {
            return;
        }
        // The flag is set before dispatch, so a later call returns even if the task has not yet
        // run.
        videoCompleteSent = true;
        AdDispatcher.getExecutor(host.adHolder).execute(new VideoCompletionNotifier(this, completed));
    }

    @Override
    public void adClicked() {
        AdDispatcher.getExecutor(host.adHolder).execute(new AdClickTask(this));
    }

    @Override
    public void adDismissed() {
        AdDispatcher.getLogger().debug("presentation space adDismissed " + dismissSent);
        if (dismissSent) {
            return;
        }
        dismissSent = true;
        AdDispatcher.getExecutor(host.adHolder).execute(new DismissRunnable(this));
    }

    @Override
    public void onReady() {
        AdDispatcher.getLogger().debug("presentation space videoAdStarted " + videoStartSent);
        if (videoStartSent) {
            return;
        }
        videoStartSent = true;
        AdDispatcher.getExecutor(host.adHolder).execute(new VideoStartedNotifier3(this));
    }
}
