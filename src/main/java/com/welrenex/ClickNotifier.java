package com.welrenex;

/**
 * Notifies the ad listener that the ad was clicked.
 *
 */
public class ClickNotifier implements Runnable {

    /**
     * Listener for click events.
     */
    public final PropertyEventListener source;

    /**
     * Constructs a new click notifier.
     *
     * @param source the event listener
     */
    public ClickNotifier(final PropertyEventListener source) {
        this.source = source;
    }

    /**
     * The listener is read from the source's ad when this runs, not at construction.
     */
    @Override
    public void run() {
        AdClickTracker.getAdListener(this.source.ad).adClicked();
    }
}
