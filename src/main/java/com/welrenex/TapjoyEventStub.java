package com.welrenex;

/**
 * Ignores open and close events and only holds the handler.
 */
public class TapjoyEventStub implements ActionListener {
	public final TapjoyAdLoader handler;
	
	public TapjoyEventStub(TapjoyAdLoader pHandler) {
		handler = pHandler;
	}

	@Override
	public void onOpen() {
		
	}

	@Override
	public void onClose() {
		
	}
}
