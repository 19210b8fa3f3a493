/*
 * A Runnable that starts the stored intent from the context of the VideoAd2, reached through five
 * parent links from the video lifecycle handler, on whichever thread runs it.
 */
package com.welrenex;

import android.content.Intent;

public class StartActivityRunnable2 implements Runnable {

    public final VideoAdLifecycleHandler owner;
    public final Intent intent;

    public StartActivityRunnable2(final VideoAdLifecycleHandler pAdLifecycleHandler, final Intent pIntent) {
        owner = pAdLifecycleHandler;
        intent = pIntent;
    }


    @Override
    public void run() {
        VideoAd2.getContext(owner.parent.parent.parent.parent.parent.videoAd).startActivity(intent);
    }

}
