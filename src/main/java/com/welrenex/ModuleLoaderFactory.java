/*
 * Config provider bound to one AdModuleLoader and spec; each create call returns a new
 * ModuleConfigSupplier wrapping this factory.
 */
package com.welrenex;

public class ModuleLoaderFactory implements ConfigProvider2 {

	public final AdModuleLoader loader;
	public final TerminationType request;

    public ModuleLoaderFactory(final AdModuleLoader loader, final TerminationType request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public ThrowingSupplier<TerminationType> create() {
        return new ModuleConfigSupplier(this);
    }

}
