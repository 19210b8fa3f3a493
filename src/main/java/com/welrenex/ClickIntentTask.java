/*
 * Runnable that starts the click intent from the ad controller's context and then reports the
 * click to the controller's ad listener.
 */
package com.welrenex;

import android.content.Intent;

public class ClickIntentTask implements Runnable {
    public final ClickIntentHandler owner;
    public final Intent intent;

    public ClickIntentTask(ClickIntentHandler owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void run() {
        AdViewController.getContext(owner.clickListener.adLoader.adController).startActivity(intent);
        // The click is reported only after startActivity returns. If that call throws, adClicked
        // is never reached.
        AdViewController.getAdListener(owner.clickListener.adLoader.adController).adClicked();
    }
}
