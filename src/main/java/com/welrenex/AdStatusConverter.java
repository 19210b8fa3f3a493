/*
 * Converts cached ad info to and from a JSON string, using short keys for most fields. The
 * termination type is nested as a JSON object produced by a separate converter. Wrapped JSON
 * failures are logged and rethrown as a conversion exception.
 */
package com.welrenex;

public class AdStatusConverter implements Converter<String, CachedAdInfo2> {

	public static final Logger2 LOG = LoggerFactory.create(AdStatusConverter.class);
	
	public final AdSourceJsonConverter terminationConverter = new AdSourceJsonConverter();
	
	@Override
	public CachedAdInfo2 convert(String input) throws AdConversionException {
		try {
			JsonObject2 js = new JsonObject2(input);
			int displayCode = js.getInt("sequence");
			long created = js.getLong("time");
			int attemptIndex = js.getInt("adType");
			int layoutCode = js.getInt("pi");
			String adUnitId = js.getString("cv");
			String placementId = js.getString("placementID");
			// A missing timeoutDuration key yields -1. Because reverse always writes this key, -1
			// only appears for input that lacks it.
			long timeout = -1;
			if (js.has("timeoutDuration")){
				timeout = js.getLong("timeoutDuration");
			}
			JsonObject2 ic = js.getJsonObject("terminationType");
			// The nested object is turned back into text because the termination converter takes a
			// string.
			TerminationType tt = terminationConverter.convert(ic.toString());
			
			CachedAdInfo2 toRet = new CachedAdInfo2(tt, created, displayCode, attemptIndex, layoutCode, adUnitId, placementId, timeout);
			return toRet;
		} catch (WrappedRuntimeException t){
			LOG.error("ERROR:", t);
			throw new AdConversionException("Failed to convert");
		}
	}

	@Override
	public String reverse(CachedAdInfo2 obj) throws AdConversionException {
		try {
			JsonObject2 js = new JsonObject2();
			js.put("sequence", obj.getDisplayCode());
			js.put("time", obj.getCreatedAt());
			js.put("adType", obj.getAttemptIndex());
			// The serialized termination type is parsed again so it is stored as a nested object
			// rather than a quoted string.
			String it = terminationConverter.serialize(obj.getTerminationType());
			JsonObject2 itjs = new JsonObject2(it);
			js.put("terminationType", itjs);
			js.put("pi", obj.getLayoutCode());
			// placementID is written from the config key and read back as the placement id
			// argument of the constructor.
			js.put("placementID", obj.getConfigKey());
			js.put("cv", obj.getAdUnitId());
			js.put("timeoutDuration", obj.getExpiresAt());
			String toRet = js.toString();
			return toRet;
		} catch (WrappedRuntimeException t){
			LOG.error("ERROR:", t);
			throw new AdConversionException("Failed to convert");
		}
	}

}
