/*
 * Starts an MRAID ad load. It wraps the interface's view settings and ad view in a RootViewWrapper
 * and gives that, a listener built on this task, and the load parameters to the interface's
 * loader.
 */
package com.welrenex;

import com.welrenex.imd.MraidInterface;

public class MraidLoadTask implements Runnable {
    public final MraidInterface mraid;

    public MraidLoadTask(final MraidInterface mraid) {
        this.mraid = mraid;
    }

    @Override
    public void run() {
        // Any throwable from the load is logged and swallowed, so the caller gets no failure from
        // this task.
        try {
            MraidInterface.getAdLoader(mraid).load(new RootViewWrapper(MraidInterface.getViewSettings(mraid), MraidInterface.getAdView(mraid)), new MraidListener(this), MraidInterface.getLoadParams(mraid));
        } catch (final Throwable t) {
            MraidInterface.getLogger().error("ERROR:", t);
        }
    }
}
