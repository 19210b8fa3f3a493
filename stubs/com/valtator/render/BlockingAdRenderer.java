// Stand-in for the Nimbus SDK (see com.valtator.Nimbus): settings of full-screen ads.
package com.valtator.render;

public class BlockingAdRenderer {
    static int closeButtonDelaySeconds;
    static boolean dismissOnComplete = true;

    public static void setCloseButtonDelay(int seconds) { closeButtonDelaySeconds = seconds; }

    public static void setDismissOnComplete(boolean dismiss) { dismissOnComplete = dismiss; }
}
