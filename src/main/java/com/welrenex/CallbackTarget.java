package com.welrenex;

/**
 * The owner that StringCallback is made with: it holds the reporter that each string goes to; no
 * file tells more of it.
 */
public class CallbackTarget {

	public Reporter reporter;

	/** Takes one string. */
	public interface Reporter {
		void report(String value);
	}
}
