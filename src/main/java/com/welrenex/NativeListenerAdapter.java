/*
 * Action listener for an AppLovin ad wrapper whose open and close handlers do nothing.
 */
package com.welrenex;

public class NativeListenerAdapter implements ActionListener {
    public final AppLovinAdWrapper listener;

    public NativeListenerAdapter(AppLovinAdWrapper listener) {
        this.listener = listener;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
    }
}
