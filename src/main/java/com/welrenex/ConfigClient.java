package com.welrenex;

/**
 * Holds the failure of a config fetch.
 */
public class ConfigClient {

	public static class ConfigFetchException extends Exception {
		public ConfigFetchException(String message) {
			super(message);
		}
	}
}
