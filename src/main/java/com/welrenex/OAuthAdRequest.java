/*
 * Loads an ad that needs an OAuth access token. If the params already hold one, the ad request is
 * made directly; otherwise the token URL is fetched first and its response is merged over the
 * params. The ad URL's response becomes the parameter map for a ready callback built by the
 * dispatcher, which is wrapped in an AdViewCallback.
 */
package com.welrenex;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class OAuthAdRequest extends PostitialHost<PrefetchTask> {

	public OAuthAdRequest(Context con, DeviceInfo di,
			Map<String, String> params, RenderDispatcher dispatcher,
			PrefetchTask prefetchTask, ExecutorService service) {
		super(con, di, params, dispatcher, prefetchTask, service);
	}
	
	public static final Logger2 logger = LoggerFactory.create(OAuthAdRequest.class);

	@Override
	public BaseCallback loadAd(final PrefetchTask owner, final AdLifecycleListener listen) throws IllegalArgumentException, HighlanderException {
		final Map<String, String> baseParams = getParams();
		String token= baseParams.get("OAUTH_ACCESS_TOKEN");
		if(token != null){
			return loadAdWithToken(owner,listen, baseParams);
		}else{
			// fetch an access token first
			Map<String,String> tokenParams = fetchParams(owner.getTokenUrl(),baseParams);
			// A token response lacking OAUTH_ACCESS_TOKEN stops the load with a
			// HighlanderException.
			token = tokenParams.get("OAUTH_ACCESS_TOKEN");
			if(token == null){
				 throw new HighlanderException("Failed to load OAUTH");
			}else{
				// The token response overrides same-named base params, so the new token, type,
				// expiry and refresh values reach loadAdWithToken.
				final Map<String, String> masterBreakdown = new HashMap<String, String>(baseParams);
				masterBreakdown.putAll(tokenParams);
				return loadAdWithToken(owner,listen,masterBreakdown);
			}
		}
	}

	public final BaseCallback loadAdWithToken(PrefetchTask owner,
			AdLifecycleListener listen,Map<String, String> baseParams) throws HighlanderException {
		// The ad request is built from the passed map, which also supplies the OAUTH_ fields
		// copied below.
		final Map<String, String> baseParams2 = baseParams;
		final Map<String, String> params = fetchParams(owner.getAdUrl(), baseParams2);
		final String noAds = params.get("ERROR_NO_ADS");
		// Only a non-blank ERROR_NO_ADS equal to true ignoring case aborts; an absent or false
		// value lets the load continue.
		if(!StringUtils2.isBlank(noAds) && noAds.equalsIgnoreCase("true")){
			throw new HighlanderException("NO ADS");
		}
		// The OAuth fields are copied from the input map onto the ad response, overwriting any
		// same-named values it returned; a field absent from the input is put as null.
		String token= baseParams.get("OAUTH_ACCESS_TOKEN");
		params.put("OAUTH_ACCESS_TOKEN",token);
		params.put("OAUTH_TOKEN_TYPE",baseParams.get("OAUTH_TOKEN_TYPE"));
		params.put("OAUTH_TOKEN_EXPIRES",baseParams.get("OAUTH_TOKEN_EXPIRES"));
		params.put("OAUTH_TOKEN_REFRESH",baseParams.get("OAUTH_TOKEN_REFRESH"));
		// The dispatcher builds the ready callback from the merged response params and the
		// lifecycle listener, and both go into the returned callback.
		final ReadyCallback ready = dispatcher.createCallback(params, listen);
		return new AdViewCallback(ready,params);
	}

}
