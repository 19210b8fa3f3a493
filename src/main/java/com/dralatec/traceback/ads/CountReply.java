/*
 * Hands a stored-entry count back to its CountTask's callback; CountTask posts this reply to the
 * main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CountReply extends SafeRunnable {
    private CountTask outer;

    private int count;

    CountReply(CountTask countTask, int count) {
        this.outer = countTask;
        this.count = count;
    }

    @Override
    public final void safeRun() {
        this.outer.callback.onCount(this.count);
    }
}
