package com.welrenex;

import com.welrenex.android.configuration.AdSpec;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The ad source for a config entry whose network module the build lacks: the library's own
 * creatives, made by ConfigParser.
 */
public class HighlanderAdInfoProvider implements AdInfoProvider, AdFactory {

	public static final Logger2 logger = LoggerFactory.create(HighlanderAdInfoProvider.class);

	public final ContextProvider context;
	public final ConfigProvider2 config;
	public final ExecutorService executor;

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
		return new ConfigParser(context, config, executor).createAd(spec, params);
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
