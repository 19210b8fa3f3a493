/*
 * Does nothing on either open or close.
 */
package com.welrenex;

public class NoOpAdListener3 implements ActionListener {
	public final InMobiAdapter owner;

	public NoOpAdListener3(InMobiAdapter inMobiAdapter) {
		owner = inMobiAdapter;
	}

	@Override
	public void onOpen() {
	}

	@Override
	public void onClose() {
	}

}
