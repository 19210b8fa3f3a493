/*
 * Passes launch notifications on to an Interstitial2 monitor and logs each one first. A triggered
 * launch sets the placement and then starts the monitor.
 */
package com.welrenex;

public class LaunchMonitorListener implements ActivityHandler.Listener {

    public final Interstitial2 monitor;
    public final ActivityAdController monitorLog;

    public LaunchMonitorListener(final ActivityAdController monitorLog, final Interstitial2 monitor) {
        this.monitorLog = monitorLog;
        this.monitor = monitor;
    }

    @Override
    public void onLaunchTriggered(AdPlacement adPlacement) {
        ActivityAdController.getLog().debug("postitialLog launch triggered monitor");
        monitor.setPlacement(adPlacement);
        monitor.start();
    }

    @Override
    public void onLaunchCancelled() {
        ActivityAdController.getLog().debug("postitialLog launch cancelled monitor");
        // A cancelled launch only cancels the monitor; the placement set earlier is left as is.
        monitor.cancel();
    }
}
