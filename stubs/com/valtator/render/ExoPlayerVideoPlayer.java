// Stand-in for the Nimbus SDK (see com.valtator.Nimbus): the IMA video controller played by ExoPlayer.
package com.valtator.render;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;

public class ExoPlayerVideoPlayer extends ImaVideoAdController {
    public ExoPlayerVideoPlayer(AdDisplayContainer container) {
        super(container);
    }
}
