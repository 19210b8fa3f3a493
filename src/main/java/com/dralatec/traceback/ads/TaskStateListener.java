package com.dralatec.traceback.ads;

/** Told when the app's task comes to the front and when it leaves. */
public interface TaskStateListener {
    void onEnter();

    void onExit();
}
