/*
 * Keeps an InMobiAdapter reference as a VideoRewardListener without overriding any methods.
 */
package com.welrenex;

public class SdkHolder implements VideoRewardListener {
    public final InMobiAdapter target;

    public SdkHolder(InMobiAdapter target) {
        this.target = target;
    }
}
