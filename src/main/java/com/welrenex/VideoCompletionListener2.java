/*
 * When a video completes, calls onInitResult(false) on the session's listener, or skips the call
 * when no listener is set.
 */
package com.welrenex;

import com.welrenex.sautils.sdk.adsbase.VideoListener;

public class VideoCompletionListener2 implements VideoListener {
    public VideoCompletionListener2(AdSessionImpl owner) {
        this.owner = owner;
    }

    public final AdSessionImpl owner;

    @Override
    public void onVideoCompleted() {
        AdSession3.AdSessionListener l = AdSessionImpl.getListener(owner);

        if(l!=null)
            l.onInitResult(false);
    }
}
