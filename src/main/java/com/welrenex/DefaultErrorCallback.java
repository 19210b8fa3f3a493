package com.welrenex;

/**
 * The video player's error callback when its caller gives none: the error is logged.
 */
public class DefaultErrorCallback implements ResultCallback<Void, Void> {
	@Override
	public Void apply(final Void value) {
		VideoAdPlayer.getLog().error("<VideoPlayer>, error playing the video");
		return null;
	}
}
