/*
 * Holds clicks that come within five seconds of lastClickTime: it swaps the container's content
 * for a loading view and runs the callback when the five seconds are up. Later clicks run it at
 * once.
 */
package com.welrenex;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

public class ThrottledClickListener implements View.OnClickListener {
    /**
     * Public, and only read in this class. At its default of 0, the gap is always over five
     * seconds, so the callback runs at once.
     */
    public long lastClickTime;
    public final VideoAdPlayer owner;
    public final ResultCallback callback;
    public final ViewGroup container;
    public final Context context;
    public final Handler handler;

    public ThrottledClickListener(VideoAdPlayer player, ResultCallback callback, ViewGroup group, Context context, Handler handler) {
        owner = player;
        this.callback = callback;
        container = group;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        final Runnable run = new CallbackRunnable(this);
        long currTime = System.currentTimeMillis();
        // Example: lastClickTime 10 000 and a click at 12 000 gives a 2000 ms gap, so the loading
        // view is shown and the callback is posted after 3000 ms.
        if ((currTime - lastClickTime) < 5000) {
            container.removeAllViews();
            final LoadingViewFactory factory = new LoadingViewFactory(context);
            final View loading = factory.createLoadingView();
            container.addView(loading);
            handler.postDelayed(run, 5000 - (currTime - lastClickTime));
        } else {
            run.run();
        }
    }
}
