/*
 * Runnable that shows the secondary ad held by the InMobi interstitial manager; that ad must
 * already be set when the task runs.
 */
package com.welrenex;

public class VideoShowTask implements Runnable {
    public VideoShowTask(InMobiInterstitialManager owner) {
        this.owner = owner;
    }

    public final InMobiInterstitialManager owner;

    @Override
    public void run() {
        InMobiInterstitialManager.getSecondaryAd(owner).show();
    }
}
