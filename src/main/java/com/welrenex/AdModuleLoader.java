/*
 * Cache-style source that, for a TerminationType spec, loads the ad module named by the spec's
 * module id through the ContextProvider, handing it a ModuleLoaderFactory bound to this loader and
 * spec plus the shared executor. When the provider returns no module, a HighlanderAdInfoProvider
 * built from the same factory, config provider and executor is used instead. Security and
 * illegal-argument failures during loading are logged and rethrown as AdConversionException. get
 * is synchronized, so loads through one instance run one at a time.
 */
package com.welrenex;

import java.util.concurrent.ExecutorService;

public class AdModuleLoader extends AbstractCache<TerminationType, AdInfoProvider> {

    public static final Logger2 LOG = LoggerFactory.create(AdModuleLoader.class);

    public final ContextProvider factory;
    public final ExecutorService executor;
    public final AdController config;
    public final AsyncPoster specs;

    public AdModuleLoader(final ContextProvider factory, final AdController config, final ExecutorService executor) {
        this.executor = executor;
        this.config = config;
        // The async poster is taken from the factory once, at construction.
        this.specs = factory.getAsyncPoster();
        this.factory = factory;
    }

    public static AdController getConfig(final AdModuleLoader owner) {
        return owner.config;
    }

    @Override
    public synchronized AdInfoProvider get(final TerminationType spec) throws AdConversionException {

        try {

            final ConfigProvider2 configProvider = new ModuleLoaderFactory(this, spec);
            LOG.debug("attempting load of module " + spec.getModuleId());
            AdInfoProvider adInfoProvider = factory.loadModule(spec.getModuleId(), configProvider, executor);

            // A null module is not an error: it falls back to the highlander provider.
            if (adInfoProvider == null) {
                LOG.info("module doesn't exist for " + spec.getModuleId() + " using highlander");

                adInfoProvider = new HighlanderAdInfoProvider(factory, configProvider, executor);
            }

            if (adInfoProvider == null) {
                throw new AdConversionException("<AdModuleLoader><4>, Couldn't load admodule");
            } else {
                return adInfoProvider;
            }
        } catch (SecurityException e) {
            // Only these two runtime exceptions are wrapped; any other exception from loadModule
            // passes through unchanged.
            LOG.logException("<AdModuleLoader><7>, SecurityException loading admodule:" + spec.getModuleId(), e);
            throw new AdConversionException("<AdModuleLoader><8>, ERROR loading admodule:" + spec.getModuleId(), e);
        } catch (IllegalArgumentException e) {
            LOG.logException("<AdModuleLoader><11>, IllegalArgumentException loading admodule:" + spec.getModuleId(), e);
            throw new AdConversionException("<AdModuleLoader><12>, ERROR loading admodule:" + spec.getModuleId(), e);
        }
    }

}
