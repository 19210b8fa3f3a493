// Stand-in for the Ogury ad SDK's overlay ad state (the SDK is not rebuilt): whether an overlay ad
// is on screen.
package io.presage;

public class AffideliceauChablis {
    public static volatile boolean visible;

    public static void setVisible(boolean isVisible) {
        visible = isVisible;
    }
}
