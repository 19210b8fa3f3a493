/*
 * Callback that passes each string it receives to the target's reporter and returns null.
 */
package com.welrenex;

public class StringCallback implements ResultCallback<Void, String> {

	@Override
	public Void apply(String from) {
		target.reporter.report(from);
		return null;
	}

	public final CallbackTarget target;
	public StringCallback(CallbackTarget target) {
		this.target=target;
	}

}
