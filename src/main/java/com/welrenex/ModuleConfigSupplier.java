package com.welrenex;

/**
 * Supplies the ad source that its module loader was asked for.
 */
public class ModuleConfigSupplier implements ThrowingSupplier<TerminationType> {

	public final ModuleLoaderFactory factory;

	public ModuleConfigSupplier(ModuleLoaderFactory factory) {
		this.factory = factory;
	}

	@Override
	public TerminationType get() {
		return factory.request;
	}
}
