package com.welrenex;

/**
 * Both callbacks do nothing; the owner reference is only held.
 */
public class ViewCallbacks implements ActionListener {

	public final IronSourceAdProvider owner;

	public ViewCallbacks(final IronSourceAdProvider iss) {
		this.owner = iss;
	}

	@Override
	public void onOpen() {

	}

	@Override
	public void onClose() {
		
	}

}
