package com.welrenex;

/**
 * Converts the "requested" event (JobRequest) to and from JSON text, with the keys of the other event
 * converters where they mean the same.
 */
public class ResultJsonConverter implements Converter<String, JobRequest> {

	public static final Logger2 LOG = LoggerFactory.create(ResultJsonConverter.class);

	@Override
	public JobRequest convert(String input) throws AdConversionException {
		try {
			JsonObject2 js = new JsonObject2(input);
			return new JobRequest(js.getLong("time"), js.getInt("sequence"), js.getInt("adTriggeringEventId"),
					js.getString("placementID"), js.getInt("requestCount"), js.getBoolean("hadFill"));
		} catch (WrappedRuntimeException e) {
			LOG.error("ERROR:", e);
			throw new AdConversionException("Failed to convert");
		}
	}

	@Override
	public String reverse(JobRequest in) throws AdConversionException {
		try {
			return new JsonObject2().put("time", in.getTimestamp()).put("sequence", in.getEventName())
					.put("adTriggeringEventId", in.getAdTriggeringEventId()).put("placementID", in.getConfigKey())
					.put("requestCount", in.getRequestCount()).put("hadFill", in.hadFill()).toString();
		} catch (WrappedRuntimeException e) {
			LOG.error("ERROR:", e);
			throw new AdConversionException("Failed to convert");
		}
	}
}
