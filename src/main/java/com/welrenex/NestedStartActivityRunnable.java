/*
 * A Runnable that starts the stored intent from the context of the AdManager, reached through five
 * parent links from the lifecycle handler, on whichever thread runs it.
 */
package com.welrenex;

import android.content.Intent;

public class NestedStartActivityRunnable implements Runnable {
    public final Intent intent;
    public final AdManagerLifecycleHandler owner;

    public NestedStartActivityRunnable(final AdManagerLifecycleHandler pAdLifecycleHandler, final Intent pIntent) {
        owner = pAdLifecycleHandler;
        intent = pIntent;
    }


    @Override
    public void run() {
        AdManager2.getContext(owner.parent.parent.parent.parent.parent.adManager).startActivity(intent);
    }

}
