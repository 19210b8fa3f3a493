package com.welrenex;

import com.welrenex.android.configuration.AdSpec;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The library's own ad source, used for an ad source whose network module the build lacks: its
 * creatives come from HighlanderAdLoader, by the creative schemas per ad format. The engine holds
 * no schemas of its own (they come with the own creatives), so here every request ends as NoAd,
 * with HighlanderAdLoader's reason.
 */
public class HighlanderAdInfoProvider implements AdInfoProvider, AdFactory {

	public static final Logger2 logger = LoggerFactory.create(HighlanderAdInfoProvider.class);

	public final ContextProvider context;
	public final ConfigProvider2 config;
	public final ExecutorService executor;
	public volatile Map<AdSpec, SizeProvider> schemas;

	public HighlanderAdInfoProvider(ContextProvider context, ConfigProvider2 config, ExecutorService executor) {
		this.context = context;
		this.config = config;
		this.executor = executor;
	}

	@Override
	public String getNetworkName() {
		return "highlander";
	}

	@Override
	public int getPriority() {
		return 0;
	}

	@Override
	public AdFactory getAdapter() {
		return this;
	}

	@Override
	public AdCallbackMarker createAd(AdSpec spec, Map<String, String> params) {
		try {
			HighlanderAdLoader loader = new HighlanderAdLoader(context.getContext(), context, schemas, params, executor,
					spec.ordinal() + 1, null);
			BaseCallback creative = loader.loadAd(spec);
			return new NoAd("creative " + creative + " has no ad instance for the engine");
		} catch (HighlanderException e) {
			logger.debug("no own ad: " + e.getMessage());
			return new NoAd(e.getMessage());
		}
	}

	/**
	 * No own ad for the request, and why.
	 */
	public static class NoAd implements AdCallbackMarker {
		public final String reason;

		public NoAd(String reason) {
			this.reason = reason;
		}
	}
}
