package com.welrenex;

public class SaveIntervalRunnable implements Runnable {

    public final AdConfigLoader.AdClientStates settings;
    public final int interval;

    public SaveIntervalRunnable(AdConfigLoader.AdClientStates settings, int interval) {
        this.settings = settings;
        this.interval = interval;
    }

    @Override
    public void run() {
        try {
            AdConfigLoader.AdClientStates.getStore(this.settings).put("postitial-interval", String.valueOf(interval));
        } catch (Exception e) {
            AdConfigLoader.getLog().error("ERROR saving interval property " + e.getLocalizedMessage(), e);
        }
    }
}
