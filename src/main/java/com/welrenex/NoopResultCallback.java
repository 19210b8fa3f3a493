/*
 * ResultCallback whose apply ignores the player passed in and always returns null.
 */
package com.welrenex;

public class NoopResultCallback implements ResultCallback<Void, VideoAdPlayer>{
	
	public final PostDownloadTask owner;
	
	public NoopResultCallback(final PostDownloadTask owner){
		this.owner = owner;
	}
	
	@Override
	public Void apply(VideoAdPlayer player) {
		return null;
	}
}
