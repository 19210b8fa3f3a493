package com.welrenex;

import android.content.Intent;

import com.welrenex.imd.MraidInterface;

/**
 * ClickHandler posts this with a prepared intent, which is started from the MRAID context when the
 * task runs.
 */
public class ActivityStarter implements Runnable {
    public final ClickHandler owner;
    public final Intent intent;

    public ActivityStarter(final ClickHandler owner, final Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void run() {
        MraidInterface.getContext(owner.owner.source.mraid).startActivity(intent);
    }
}
