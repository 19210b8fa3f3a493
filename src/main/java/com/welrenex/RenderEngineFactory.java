package com.welrenex;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Makes the ad request of an own creative: the creative's properties are asked of the ad server
 * at the request's REDIRECT url (unless SKIP_REDIRECT is "true"), laid over the placement's, and
 * handed to the render engine that the schema's dispatcher picks.
 */
public class RenderEngineFactory {

	public static ValidatingHandler<SizeProvider> create(Context context, DeviceInfo settings, SizeProvider schema,
			RenderDispatcher dispatcher, Map<String, String> params, ExecutorService executor) {
		return new CreativeRequest(context, dispatcher, params);
	}

	public static class CreativeRequest implements ValidatingHandler<SizeProvider> {
		public final Context context;
		public final RenderDispatcher dispatcher;
		public final Map<String, String> params;

		public CreativeRequest(Context context, RenderDispatcher dispatcher, Map<String, String> params) {
			this.context = context;
			this.dispatcher = dispatcher;
			this.params = params;
		}

		@Override
		public BaseCallback handle(SizeProvider schema, AdLifecycleListener listener) throws HighlanderException {
			Map<String, String> properties = new HashMap<String, String>(params);
			if (!"true".equals(properties.get("SKIP_REDIRECT"))) {
				String response = PostitialHost.fetch(context, properties.get("REDIRECT"));
				if (TextUtils.isEmpty(response)) {
					throw new HighlanderException("NO ADS");
				}
				PostitialHost.parseResponse(context, properties, response);
			}
			String noAds = properties.get("ERROR_NO_ADS");
			if (!StringUtils2.isBlank(noAds) && noAds.equalsIgnoreCase("true")) {
				throw new HighlanderException("NO ADS");
			}
			return new AdViewCallback(dispatcher.render(properties, listener), properties);
		}
	}
}
