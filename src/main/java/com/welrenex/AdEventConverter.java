package com.welrenex;

/**
 * <p/>
 * Implementation of {@link Converter} that converts {@link AdPlacementRecord} objects into JSON strings and back.
 */
public class AdEventConverter  implements Converter<String, AdPlacementRecord>{
	public static final Logger2 LOGGER = LoggerFactory.getLogger(AdEventConverter.class);
	
	public final AdSourceJsonConverter terminationConverter;

	public AdEventConverter() {
		terminationConverter = new AdSourceJsonConverter();
	}

	/** 
	 * @see Converter#convert(Object) 
	 */
	@Override
	public AdPlacementRecord convert(String from) throws AdConversionException {
		// Any WrappedRuntimeException from parsing is logged and rethrown as AdConversionException
		// without its cause, so the details exist only in the log.
		try {
			JsonObject2 ev = new JsonObject2(from);
			int sequence = ev.getInt("sequence");
			long time = ev.getLong("time");
			int launchType = ev.getInt("launchType");
			int adType = ev.getInt("adType");
			int pi = ev.getInt("pi");
			String cv = ev.getString("cv");
			String placementId = ev.getString("placementID");
			JsonObject2 terminationObject = ev.getJsonObject("terminationType");
			
			// The nested termination object goes back to JSON text because the termination
			// converter works on strings.
			TerminationType terminationType = terminationConverter.convert(terminationObject.toString());
			return new AdPlacementRecord(terminationType, launchType, time, sequence, adType, pi, cv, "", placementId);
		} catch (WrappedRuntimeException e) {
			LOGGER.logError("ERROR:", e);
			throw new AdConversionException("Failed to convert");
		}

	}

	/** 
	 * @see Converter#reverse(Object) 
	 */
	@Override
	public String reverse(AdPlacementRecord from) throws AdConversionException {
		try {
			JsonObject2 target = new JsonObject2();
			target.put("sequence", from.getTypeId());
			target.put("time", from.getTimestamp());
			target.put("launchType", from.getAttempts());
			target.put("adType", from.getPriority());
			target.put("pi", from.getLimit());
			target.put("cv", from.getPlacementId());
			
			target.put("placementID", from.getConfigKey());
			
			// The termination type is embedded as a nested JSON object, not as a string.
			JsonObject2 terminationJson = new JsonObject2(terminationConverter.serialize(from.getAdType()));
			target.put("terminationType", terminationJson);
			
			// sourceID is written, but convert never reads it back, so it does not survive a round
			// trip.
			target.put("sourceID", from.getName());
			
			return target.toString();
		} catch (WrappedRuntimeException e) {
			LOGGER.logError("ERROR:", e);
			throw new AdConversionException("Failed to convert");
		}
	}

	
}
