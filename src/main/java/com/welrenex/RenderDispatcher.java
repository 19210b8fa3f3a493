/*
 * Chooses and builds the renderer for an ad from a numeric render type. Before that, it adds a
 * rewarded-video completion URL to the ad's parameter map when the response headers supply one.
 */
package com.welrenex;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class RenderDispatcher {

	public final DeviceInfo factory;
	public final int renderType;

	public ReadyCallback render(Map<String, String> params, AdLifecycleListener listener) throws HighlanderException {
		appendRewardParams(params);
		// Types 2 and 6 both map to the image renderer, and 4 builds a RenderEngineSelector
		// directly. Any value outside 1 to 6 throws a RuntimeException.
		switch (renderType) {
		case 1:
			return factory.createWebRenderer(factory, params, listener);
		case 2:
			return factory.createImageRenderer(factory, params, listener);
		case 3:
			return factory.createVideoRenderer(factory, params, listener);
		case 4:
			return new RenderEngineSelector(factory, params, listener);
		case 5:
			return factory.createNativeRenderer(factory, params, listener);
		case 6:
			return factory.createImageRenderer(factory, params, listener);
		default:
			throw new RuntimeException("render type not useable" + renderType);
		}
	}

	/**
	 * Mutates the caller's map: REWARDED_VIDEO_COMPLETION_URL is added only when the
	 * completion-URL header is present and non-empty. The parameters are joined with '&' directly
	 * onto that URL, so they extend its query string. For example, base U with currency "gold
	 * coins" and amount "10" gives U&customer_id=&rcn=gold+coins&rca=10, followed by the fixed nv
	 * and v parameters. A null currency or amount leaves that value empty.
	 */
	public final void appendRewardParams(Map<String, String> params) {
		String rewardedCompletionUrl = params.get("RESPONSE_HEADER_x-rewarded-video-completion-url");
		if (rewardedCompletionUrl != null && !rewardedCompletionUrl.isEmpty()) {
			String currency = params.get("RESPONSE_HEADER_x-rewarded-video-currency-name");
			String amount = params.get("RESPONSE_HEADER_x-rewarded-video-currency-amount");

			StringBuilder sb = new StringBuilder();
			sb.append(rewardedCompletionUrl);
			sb.append("&customer_id=");
			sb.append("&rcn=");
			if (currency != null) {
				try {
					sb.append(URLEncoder.encode(currency, "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			sb.append("&rca=");
			if (amount != null) {
				try {
					sb.append(URLEncoder.encode(amount, "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			sb.append("&nv=4.8.0");
			sb.append("&v=");
			sb.append("1");
			params.put("REWARDED_VIDEO_COMPLETION_URL", sb.toString());
		}

	}

	public RenderDispatcher(DeviceInfo factory, int renderType) {
		this.factory = factory;
		this.renderType = renderType;
	}
}
