/*
 * Runnable that runs DeferredAdLoader.load for its target and logs a HighlanderException rather
 * than throwing it from the thread.
 */
package com.welrenex;

public class DeferredAdLoadTask implements Runnable {
    public final DeferredAdLoader target;

    public DeferredAdLoadTask(final DeferredAdLoader target) {
        this.target = target;
    }

    @Override
    public void run() {
        try {
            DeferredAdLoader.load(target);
        } catch (HighlanderException e) {
            DeferredAdLoader.getLogger().logException("Error:", e);
        }
    }
}
