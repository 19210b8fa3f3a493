package com.welrenex;

import android.view.View;

/**
 * Polls playback and shows the close button once allowed. It stops rescheduling after showing it
 * or after any exception.
 */
public class CloseButtonTimer implements Runnable {

    public final CloseButtonHider owner;
    public final View closeButton;

    public CloseButtonTimer(CloseButtonHider owner, View closeButton) {
        this.owner = owner;
        this.closeButton = closeButton;
    }

    @Override
    public void run() {
        try {
            // Until a close config exists, this retries every 250 ms.
            if (owner.closeConfig == null) {
                owner.handler.postDelayed(this, 250L);
                return;
            }

            double duration = owner.closeConfig.getDuration();
            int currentPosition = owner.closeConfig.getCurrentPosition();

            double percentComplete = currentPosition / duration;

            if (owner.closeAllowed) {
                double currentSeconds = (currentPosition / 1000.);

                // showDelay is in seconds against position in milliseconds. A negative duration or
                // more than 99% played shows the button at once.
                if ((currentSeconds > owner.showDelay) || (percentComplete > 0.99) || (duration < 0)) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                else {
                    owner.handler.postDelayed(this, 100L);
                }
            }
            else {
                // Here hideDelay is compared with the played fraction: 0.5 means half the video.
                if ((percentComplete > 0.99) || (duration < 0) || percentComplete > owner.hideDelay) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                else {
                    owner.handler.postDelayed(this, 100L);
                }
            }

        }
        catch (Exception e) {
            Logs.getInstance().error("close button loop failed. ERROR: ", e);
        }
    }
}
