package com.welrenex;

/**
 * Decides whether a placement may load now: not without a network. The answer is a Passed, or a
 * Failed with the reason.
 */
public class DetectionChecker {

	public final ContextProvider context;
	public final SkipStore skipStore;

	public DetectionChecker(ContextProvider context, SkipStore skipStore) {
		this.context = context;
		this.skipStore = skipStore;
	}

	public Object evaluate(AdPlacement placement) {
		if (!context.isNetworkAvailable()) {
			return new Failed("no network");
		}
		return new Passed();
	}

	public static class Passed {
	}

	public static class Failed {
		public final String reason;

		public Failed(String reason) {
			this.reason = reason;
		}

		@Override
		public String toString() {
			return reason;
		}
	}
}
