/*
 * Receives banner session events for a presenter and posts click and dismiss notifications on the
 * executor taken from the presenter's ad holder.
 */
package com.welrenex;

public class BannerAdListener2 implements MobfoxAdSession.AdSessionEvents {
    public final AdPresenter3 owner;

    public boolean active;

    /**
     * Set by the first adDismissed call so that later dismissals are dropped.
     */
    public boolean dismissed;

    public BannerAdListener2(final AdPresenter3 owner) {
        this.owner = owner;
        this.active = false;
    }

    @Override
    public void adClicked() {
        AdDispatcher.getExecutor(owner.adHolder).execute(new AdClickNotifier2(this));
    }

    @Override
    public void adDismissed() {
        // Only the first dismissal is forwarded
        if (dismissed) {
            return;
        }
        dismissed = true;
        AdDispatcher.getExecutor(owner.adHolder).execute(new AdDismissNotifier(this));
    }
}
