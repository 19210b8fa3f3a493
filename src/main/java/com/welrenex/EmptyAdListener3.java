package com.welrenex;

/**
 * Open and close events are ignored, and the stored sink is never used here.
 */
public class EmptyAdListener3 implements ActionListener { 
	
	public final AppLovinAdLoader sink;
	
	public EmptyAdListener3(final AppLovinAdLoader sink){ 
		this.sink = sink; 
	}

	@Override
	public void onOpen() {


	}

	@Override
	public void onClose() {


	}
}
