package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * The app's current screen state: it changes each time an activity is resumed, so that two
 * impressions of one ad in the same state count once.
 */
final class StateTracker extends ForegroundListener {
    private static StateTracker instance;

    private State current = new State(0L);

    static synchronized StateTracker getInstance() {
        if (instance == null) {
            instance = new StateTracker();
            LifecycleTracker.getInstance().addLifecycleListener(instance);
        }
        return instance;
    }

    synchronized State getCurrentState() {
        return current;
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        current = new State(current.getId() + 1);
    }

    static final class State {
        private final long id;

        State(long id) {
            this.id = id;
        }

        long getId() {
            return id;
        }
    }
}
