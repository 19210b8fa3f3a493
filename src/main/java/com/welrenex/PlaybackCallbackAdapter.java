/*
 * An ActionListener for an AdInstance2 whose onOpen and onClose do nothing.
 */
package com.welrenex;

public class PlaybackCallbackAdapter implements ActionListener{

	public final AdInstance2 owner;
	
	public PlaybackCallbackAdapter(AdInstance2 ai) {
		this.owner = ai;
	}

	@Override
	public void onOpen() {

	}

	@Override
	public void onClose() {

	}

	

}
