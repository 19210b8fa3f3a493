/*
 * Logs and then calls AdDisplayManager.runMain for the ShownRunner's owner.
 */
package com.welrenex;

public class ShownRunnable implements Runnable {

    public final ShownRunner owner;

    public ShownRunnable(ShownRunner shownRunner) {
        owner = shownRunner;
    }

    @Override
    public void run() {
        AdDisplayManager.getLogger().debug("shown runner running main");
        AdDisplayManager.runMain(owner.owner);
    }
}
