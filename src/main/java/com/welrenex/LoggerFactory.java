/*
 * Makes loggers; each call to create or getLogger returns a new PrefixedLogger for the class
 * given.
 */
package com.welrenex;

public class LoggerFactory {
	public static Logger2 create(Class<?> clazz) {
		return new PrefixedLogger(clazz);
	}

	public static Logger2 getLogger(Class<?> clazz) {
		return create(clazz);
	}

}
