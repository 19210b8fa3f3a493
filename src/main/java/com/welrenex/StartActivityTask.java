/*
 * Starts the given intent from the activity held by the host's AdManager2; that activity must be
 * non-null when the task runs, or the startActivity call throws.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Intent;

public class StartActivityTask implements Runnable {
    public final AdManager2.Host host;
    public final Intent intent;

    public StartActivityTask(AdManager2.Host host, Intent intent) {
        this.host = host;
        this.intent = intent;
    }

    @Override
    public void run() {
        Activity act = AdManager2.getActivity(host.manager);
        act.startActivity(intent);
    }
}
