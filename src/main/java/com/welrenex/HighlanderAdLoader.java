/*
 * Builds and runs a render engine for a single ad. The constructor stores the context, device
 * info, the AdSpec-to-SizeProvider schema map, a copy of the given params and the executor. loadAd
 * looks up the schema for the requested spec, creates a RenderDispatcher sized by the schema width
 * and a ValidatingHandler from RenderEngineFactory, then hands the schema to that engine with a
 * ClickTrackingListener that reports the first click to this loader's callback. loadAd may be
 * called once per instance and throws HighlanderException when the schema map is null, the spec is
 * null, or the spec has no schema.
 */
package com.welrenex;

import android.content.Context;

import com.welrenex.android.configuration.AdSpec;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class HighlanderAdLoader {

    public static final Logger2 LOG = LoggerFactory.create(HighlanderAdLoader.class);

    public final Context context;
    public final DeviceInfo settings;
    public final int adSpecId;
    public final ExecutorService executor;
    /**
     * The loader's own map: entries are copied in, so later changes to the caller's map do not
     * reach the engine, and null params leave it empty.
     */
    public final Map<String, String> params = new HashMap<String, String>();
    public final AdEventCallback listener;
    public volatile Map<AdSpec, SizeProvider> schemas;
    public boolean loadCalled;

    public HighlanderAdLoader(
            final Context context,
            final DeviceInfo settings,
            final Map<AdSpec, SizeProvider> schemas,
            final Map<String, String> params,
            final ExecutorService executor,
            int adSpecId,
            final AdEventCallback listener
    ) throws HighlanderException {
        this.context = context;
        this.adSpecId = adSpecId;
        this.executor = executor;
        this.listener = listener;
        this.settings = settings;
        if (params != null) {
            this.params.putAll(params);
        }
        this.schemas = schemas;
    }

    public static AdEventCallback getListener(final HighlanderAdLoader owner) {
        return owner.listener;
    }

    public BaseCallback loadAd(final AdSpec adSpec) throws HighlanderException {
        LOG.debug("DERPDERPDERP highlander.loadad");
        // The flag is set before any validation, so a call that fails on a missing schema still
        // uses up the one allowed load.
        if (loadCalled) {
            throw new HighlanderException("You can only call loadAd once per instantiation of highlander");
        }
        loadCalled = true;
        // Reads the volatile field once into a local so the null check and the lookup use the same
        // map.
        final Map<AdSpec, SizeProvider> parsed = schemas;
        if (parsed == null) {
            LOG.debug("DERPDERPDERP parser = null");
            throw new HighlanderException("schema not correctly initialized");
        }
        if (adSpec == null) {
            LOG.debug("DERPDERPDERP type = null");
            throw new HighlanderException("invalid adSpec type: " + adSpec);
        } else {
            LOG.debug("DERPDERPDERP parsed.gettype");
            final SizeProvider schema = parsed.get(adSpec);
            if (schema == null) {
                throw new HighlanderException("Failed to parse schema, check the schema to see if it exists for type: " + adSpec);
            }
            LOG.debug("DERPDERPDERP create render engine provider");
            final RenderDispatcher rendererProvider = new RenderDispatcher(settings, schema.getWidth());
            LOG.debug("DERPDERPDERP create render engine");
            final ValidatingHandler engine = RenderEngineFactory.create(context, settings, schema, rendererProvider, params, executor);
            LOG.debug("DERPDERPDERP engine.loadad");
            return engine.handle(schema, new ClickTrackingListener(this));
        }
    }

}
