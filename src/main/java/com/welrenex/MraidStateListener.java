/*
 * Reacts to the MRAID container opening and closing for the host of the enclosing
 * PostDownloadTask.
 */
package com.welrenex;

import com.welrenex.imd.MraidInterface;

public class MraidStateListener implements ActionListener {
    public final PostDownloadTask outer;

    public MraidStateListener(final PostDownloadTask outer) {
        this.outer = outer;
    }

    @Override
    public void onOpen() {
        // On open, any existing controller is paused then destroyed and the container emptied, so
        // no earlier content stays attached.
        if (MraidInterface.getController(outer.host.container) != null) {
            MraidInterface.getController(outer.host.container).pause();
            MraidInterface.getController(outer.host.container).destroy();
        }
        if (MraidInterface.getContainerView(outer.host.container).getChildCount() > 0) {
            MraidInterface.getContainerView(outer.host.container).removeAllViews();
        }
    }

    @Override
    public void onClose() {
        // On close, the touch filter goes on the container and, when it has children, on its first
        // child too.
        AdDisplayManager.installTouchFilter(MraidInterface.getContainerView(outer.host.container));
        if (MraidInterface.getContainerView(outer.host.container).getChildCount() > 0) {
            AdDisplayManager.installTouchFilter(MraidInterface.getContainerView(outer.host.container).getChildAt(0));
        }
    }
}
