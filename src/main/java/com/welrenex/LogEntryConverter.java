/*
 * Converts a ClickedEvent to and from a JSON string. convert reads the scalar fields and the
 * nested terminationType object, which it passes to AdSourceJsonConverter as text. reverse writes
 * the same keys and parses the term converter's serialized output back into a nested object. A
 * WrappedRuntimeException in either direction is logged and rethrown as AdConversionException.
 */
package com.welrenex;

public class LogEntryConverter implements Converter<String, ClickedEvent> {

	public static final Logger2 LOG = LoggerFactory.create(LogEntryConverter.class);
	public final AdSourceJsonConverter termConverter = new AdSourceJsonConverter();

	@Override
	public ClickedEvent convert(String s) throws AdConversionException {
		try {
			JsonObject2 jo = new JsonObject2(s);
			int sequence = jo.getInt("sequence");

			long time = jo.getLong("time");
			int lt = jo.getInt("launchType");
			int adType = jo.getInt("adType");
			int pi = jo.getInt("pi");
			String cv = jo.getString("cv");
			String placementID = jo.getString("placementID");

			JsonObject2 jsonTerm = jo.getJsonObject("terminationType");
			// The nested object is turned back into a string because the term converter parses
			// from text.
			TerminationType term = termConverter.convert(jsonTerm.toString());
			return new ClickedEvent(term, lt, time, sequence, adType, pi, cv,placementID);

		} catch (WrappedRuntimeException v) {
			LOG.error("ERROR:", v);
			// The cause is only logged and is not attached to the thrown exception.
			throw new AdConversionException("Failed to convert");
		}
	}

	@Override
	public String reverse(ClickedEvent t) throws AdConversionException {
		try {
			JsonObject2 jo = new JsonObject2();
			jo.put("sequence", t.getActionId());
			jo.put("time", t.getTimestamp());
			// The JSON keys map to differently named getters: launchType to getPageY, adType to
			// getPageX, pi to getIndex, cv to getLabel and placementID to getConfigKey. convert
			// passes them back to the constructor in the order term, lt, time, sequence, adType,
			// pi, cv, placementID.
			jo.put("launchType", t.getPageY());
			jo.put("adType", t.getPageX());
			jo.put("pi", t.getIndex());
			jo.put("cv", t.getLabel());
			jo.put("placementID", t.getConfigKey());
			JsonObject2 term = new JsonObject2(termConverter.serialize(t
					.getType()));
			jo.put("terminationType", term);
			return jo.toString();
		} catch (WrappedRuntimeException v) {
			LOG.error("ERROR:", v);
			throw new AdConversionException("Failed to convert");
		}
	}

}
