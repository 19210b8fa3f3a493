/*
 * Converts between a JSON string and a PostitialConfig2.
 */
package com.welrenex;

public class PostitialConfigConverter implements Converter<String, PostitialConfig2> {
	public static final Logger2 LOG = LoggerFactory.create(PostitialConfigConverter.class);

	@Override
	public PostitialConfig2 convert(String t) throws AdConversionException {
		try {
			JsonObject2 j = new JsonObject2(t);
			
			String placementId = j.getString("placementID");
			
			// All three of s, i and cf must be present for the full constructor; if any one is
			// missing, only the placement ID is used.
			if (j.has("s") && j.has("i") && j.has("cf")) {
				String s = j.getString("s");
				String i = j.getString("i");
				String c = j.getString("cf");
				
				return new PostitialConfig2(placementId, c, s, i);
			} else {
				return new PostitialConfig2(placementId);
			}
		} catch (WrappedRuntimeException e) {
			LOG.logError("ERROR:", e);
			// On a JSON error the whole input string goes to the one-argument constructor, so
			// input that is not JSON still yields a config.
			return new PostitialConfig2(t);
		}
	}

	@Override
	public String reverse(PostitialConfig2 m) throws AdConversionException {
		JsonObject2 j = new JsonObject2();
		
		try {
			j.put("placementID", m.getUrl());
			
			j.put("cf", m.getCarrier());
			
			j.put("s", m.getS());
			
			j.put("i", m.getExtraTwo());
			
			return j.toString();
		} catch (WrappedRuntimeException e) {
			LOG.logError("ERROR:", e);
			// JSON failures while writing are logged and then rethrown as a conversion exception.
			throw new AdConversionException("Failed to generate json", e);
		}
	}

}
