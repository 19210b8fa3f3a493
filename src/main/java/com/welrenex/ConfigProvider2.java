package com.welrenex;

/**
 * Hands an ad network module the ad source (TerminationType) it serves; each call gives a new
 * supplier of it.
 */
public interface ConfigProvider2 {

	ThrowingSupplier<TerminationType> create();

	default ThrowingSupplier<TerminationType> getConfig() {
		return create();
	}

	default ThrowingSupplier<TerminationType> getSupplier() {
		return create();
	}

	default ThrowingSupplier<TerminationType> getConfigSupplier() {
		return create();
	}
}
