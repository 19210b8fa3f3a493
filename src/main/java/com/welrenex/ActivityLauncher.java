/*
 * Runnable that starts its stored Intent from the activity reached through the callback's request,
 * handler, controller and session chain, so the launch can run later.
 */
package com.welrenex;

import android.content.Intent;

public class ActivityLauncher implements Runnable {
    public final Intent intent;
    public final ActivityLaunchCallback owner;

    public ActivityLauncher(final ActivityLaunchCallback owner, final Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void run() {
        AdManager2.getActivity(owner.request.handler.controller.session.adManager).startActivity(intent);
    }
}
