/*
 * Result callback that ignores the placement it receives and returns null without taking any
 * action.
 */
package com.welrenex;

public class DismissHandler implements ResultCallback<Void, AdPlacement> {

	public final StartAppNativeListener parent;

	public DismissHandler(StartAppNativeListener parent) {
		this.parent = parent;
	}

	@Override
	public Void apply(AdPlacement input) {
		return null;
	}
}
