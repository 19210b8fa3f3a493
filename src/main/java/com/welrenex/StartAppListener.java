package com.welrenex;

/**
 * Ignores open and close events and only holds the loader.
 */
public class StartAppListener implements ActionListener {

	public final StartAppAdLoader owner;

	public StartAppListener(final StartAppAdLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onOpen() {
	}

	@Override
	public void onClose() {
	}
}
