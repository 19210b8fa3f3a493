/*
 * Rebuilds an MRAID container: it removes all child views, re-adds the web view, then marks the
 * state handler active and refreshes state and size. Any Throwable is logged, not propagated.
 */
package com.welrenex;

import com.welrenex.imd.MraidInterface;

public class MraidLayoutUpdater implements Runnable {

    public final MraidInterface mraid;

    public MraidLayoutUpdater(final MraidInterface mraid) {
        this.mraid = mraid;
    }

    @Override
    public void run() {

        try {
            // Clearing first detaches the web view if it sits in this container, since addView
            // throws for a view that already has a parent.
            MraidInterface.getContainer(mraid).removeAllViews();
            // Re-add the webview.
            MraidInterface.getContainer(mraid).addView(MraidInterface.getWebView(mraid));

            // Refresh the states.
            MraidInterface.getStateHandler(mraid).setActive(true);
            MraidInterface.getStateHandler(mraid).refreshState();
            MraidInterface.getStateHandler(mraid).refreshSize();
        } catch (Throwable e) {
            MraidInterface.getLogger().exception("ERROR:", e);
        }
    }
}
