/*
 * Converts between a JSON string and a RetrievedEvent in both directions. convert reads the scalar
 * fields and gives optional keys defaults. It passes the nested terminationType object, as text,
 * to an AdSourceJsonConverter. reverse writes the same fields back, plus sourceID, requestCount
 * and overrideFilled. Both methods log any WrappedRuntimeException and rethrow it as an
 * AdConversionException.
 */
package com.welrenex;

public class RetrievedConverter implements Converter<String, RetrievedEvent> {

	
	public final AdSourceJsonConverter terminationConverter = new AdSourceJsonConverter();
	
	public static final Logger2 logger = LoggerFactory.create(RetrievedConverter.class);
	
	
	/**
	 * sequence 
	 * time 
	 * adType 
	 * terminationType 
	 * pi 
	 * cv 
	 * placementID 
	 * sourceID
	 */
	
	@Override
	public RetrievedEvent convert(String input) throws AdConversionException {
		
		try {
		
			JsonObject2 fromString = new JsonObject2(input);
			
			int sequence = fromString.getInt("sequence");
			
			long serverTime = fromString.getLong("time");
			
			int adType = fromString.getInt("adType");
			
			int pi = fromString.getInt("pi");
			
			String cv = fromString.getString("cv");
			
			String placementID = fromString.getString("placementID");
			
			boolean overrideFilled = false;
			
			// This key is optional: when it is absent, overrideFilled stays false.
			if (fromString.has("overrideFilled")){
				
				overrideFilled = fromString.getBoolean("overrideFilled");
				
			}
			
			int requestCount = 1;
			
			// This key is optional: input without it gets requestCount 1. For example,
			// {"sequence":3,...} with no requestCount produces an event whose count is 1.
			if (fromString.has("requestCount")){
				
				requestCount = fromString.getInt("requestCount");
				
			}
			
			JsonObject2 terminationType = fromString.getJsonObject("terminationType");
			
			// The nested object is turned back into text because the termination converter takes
			// and returns strings.
			TerminationType term = terminationConverter.convert(terminationType.toString());
			
			
			RetrievedEvent toReturn = new RetrievedEvent(term, serverTime, sequence, adType, pi, cv, "", placementID, requestCount, overrideFilled);
		
			return toReturn;
			
		} catch (WrappedRuntimeException e) {
			// Parse errors arrive as WrappedRuntimeException. The cause is only logged, and the
			// AdConversionException thrown here carries a generic message without it.
			logger.error("ERROR:", e);
			
			throw new AdConversionException("Failed to convert");
		}
		
	}

	
	@Override
	public String reverse(RetrievedEvent input) throws AdConversionException {
		
		try {
		
			JsonObject2 toConstruct = new JsonObject2();
			
			toConstruct.put("sequence", input.getSequence());
			
			toConstruct.put("time", input.getTime());
			
			toConstruct.put("adType", input.getAdType());
			
			// serialize yields JSON text, which is parsed again so that terminationType is stored
			// as a nested object, the shape convert reads.
			toConstruct.put("terminationType", new JsonObject2(terminationConverter.serialize(input.getTerminationType())));
			
			toConstruct.put("pi", input.getPi());
			
			toConstruct.put("cv",input.getCv());
			
			toConstruct.put("placementID", input.getPlacementID());
			
			toConstruct.put("sourceID", input.getSourceID());
			
			toConstruct.put("requestCount", input.getRequestCount());
			
			toConstruct.put("overrideFilled", input.isOverrideFilled());
			
			return toConstruct.toString();
		
			
		} catch (WrappedRuntimeException e) {
			
			logger.error("ERROR:", e);
			
			throw new AdConversionException("Failed to convert");
		}
		
		
	}

	


}
