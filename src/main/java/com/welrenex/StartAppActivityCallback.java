package com.welrenex;

/**
 * Only keeps the StartApp loader; adds nothing beyond ActivityCallback itself.
 */
public class StartAppActivityCallback implements ActivityCallback {
	public final StartAppAdLoader loader;

	public StartAppActivityCallback(StartAppAdLoader loader) {
		super();
		this.loader = loader;
	}
}
