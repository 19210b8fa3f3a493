/*
 * ActionListener for a ChartboostAdapter whose open and close callbacks do nothing.
 */
package com.welrenex;

public class AdStateListener implements ActionListener {
    public final ChartboostAdapter owner;

    public AdStateListener(final ChartboostAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
    }
}
