/*
 * Action listener whose open and close callbacks do nothing; the adapter reference is only stored.
 */
package com.welrenex;

public class NoOpAdListener4 implements ActionListener {
	
	public final AdColonyAdapter host;
	public NoOpAdListener4(AdColonyAdapter host) {
		this.host=host;
	}

	@Override
	public void onOpen() {

	}

	@Override
	public void onClose() {


	}

}
