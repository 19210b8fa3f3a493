package com.welrenex;

/**
 * Stores the home screens under "postitial-homescreens". A failed write is logged, not rethrown.
 */
public class SetHomescreensTask implements Runnable {
    public final PostitialConfigLoader.AdClientStates settings;
    public final String homescreens;

    public SetHomescreensTask(PostitialConfigLoader.AdClientStates settings, String homescreens) {
        this.settings = settings;
        this.homescreens = homescreens;
    }

    @Override
    public void run() {
        try {
            PostitialConfigLoader.AdClientStates.getStore(settings).put("postitial-homescreens", homescreens);
        } catch (Exception e) {
            PostitialConfigLoader.getLog().error("ERROR saving postitial-homescreens " + e.getLocalizedMessage(), e);
        }
    }
}
