/*
 * Carries the page list a PageLoader built on the store handler to its callback, which runs on the
 * main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class PagesReply extends SafeRunnable {
    private PageLoader outer;

    private List pages;

    PagesReply(PageLoader pageLoader, List pages) {
        this.outer = pageLoader;
        this.pages = pages;
    }

    @Override
    public final void safeRun() {
        this.outer.callback.onPages(this.pages);
    }
}
