/*
 * One tick of the dispatcher's frame loop: while the dispatcher is marked scheduled, it calls
 * every listener and re-arms itself for the next frame, and once the flag is cleared it drops the
 * cached frame callback so the loop ends.
 */
package com.dralatec.traceback.ads;

import android.os.Build;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

// This task runs ONLY while the app is in the foreground.
// It reschedules itself.
final class FrameTask extends SafeRunnable {
    private FrameDispatcher dispatcher;
    FrameTask(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
    @Override
    public void safeRun() {
        // Holding the dispatcher lock keeps the flag, the listener set and the cached callback
        // consistent with scheduleFrame and markNotScheduled.
        synchronized (dispatcher) {
            if (dispatcher.scheduled) {
                for (VoidCallback listener : dispatcher.listeners) {
                    listener.onDone();
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The callback is created once and cached on the dispatcher, and it calls this
                    // task's run, so later frames reuse the same task.
                    if (dispatcher.frameCallback == null) {
                        dispatcher.frameCallback = new Choreographer.FrameCallback() {
                            @Override
                            public void doFrame(long frameTimeNanos) {
                                run();
                            }
                        };
                    }
                    Choreographer.getInstance().postFrameCallback(dispatcher.frameCallback);
                } else {
                    // This runs no quicker than 20 Hz.
                    dispatcher.mainHandler.postDelayed(this, 50L);
                }
            } else {
                // Clearing it lets the next loop build a callback bound to its own new task.
                dispatcher.frameCallback = null;
            }
        }
    }
}
