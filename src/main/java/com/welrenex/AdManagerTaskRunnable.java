/*
 * Runnable that runs the wrapped AdManager3's process method on whichever thread executes it.
 */
package com.welrenex;

public final class AdManagerTaskRunnable implements Runnable {
    public final AdManager3 task;

    public AdManagerTaskRunnable(final AdManager3 task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.process();
    }
}
