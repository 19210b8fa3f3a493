/*
 * Action listener that ignores both open and close events and only keeps a reference to its owner.
 */
package com.welrenex;

public class NoopBannerListener implements ActionListener {
    public final InMobiBannerListener owner;

    public NoopBannerListener(InMobiBannerListener owner) {
        this.owner = owner;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
    }
}
