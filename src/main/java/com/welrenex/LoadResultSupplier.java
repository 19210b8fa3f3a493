package com.welrenex;

/**
 * Supplies what a load writes ahead of its first request: the device's user agent.
 */
public class LoadResultSupplier implements ThrowingSupplier<String> {

	public final AdLoader2 loader;

	public LoadResultSupplier(AdLoader2 loader) {
		this.loader = loader;
	}

	@Override
	public String get() {
		String agent = loader.deviceInfo.getUserAgent();
		return agent == null ? "" : agent;
	}
}
