/*
 * ActionListener for a UnityAdLoader whose open and close callbacks do nothing.
 */
package com.welrenex;

public class UnityActionListener implements ActionListener {
    public final UnityAdLoader target;

    public UnityActionListener(final UnityAdLoader target) {
        this.target = target;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
    }
}
