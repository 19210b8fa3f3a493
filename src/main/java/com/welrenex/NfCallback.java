/*
 * Holds a reference to its owner and declares no methods of its own.
 */
package com.welrenex;

public class NfCallback implements VideoRewardListener {
    public final InMobiNativeListener owner;
    public NfCallback(InMobiNativeListener owner) {
        this.owner=owner;
    }


}
