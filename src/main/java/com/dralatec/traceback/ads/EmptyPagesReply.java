/*
 * Answers a PageLoader's callback with a fresh empty list, posted when loading throws so callers
 * still get a reply.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

final class EmptyPagesReply extends SafeRunnable {
    private PageLoader outer;

    EmptyPagesReply(PageLoader pageLoader) {
        this.outer = pageLoader;
    }

    @Override
    public final void safeRun() {
        this.outer.callback.onPages(new ArrayList());
    }
}
