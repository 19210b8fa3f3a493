package com.welrenex;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the "suitable" event (TimedAdException: the ad source ids found suitable) to and from JSON
 * text; as in its log event, count is the sequence, width the time and height the triggering event.
 */
public class SuitableConverter implements Converter<String, TimedAdException> {

	public static final Logger2 LOG = LoggerFactory.create(SuitableConverter.class);

	@Override
	public TimedAdException convert(String input) throws AdConversionException {
		try {
			JsonObject2 js = new JsonObject2(input);
			JsonArray2 array = js.getJsonArray("adSourceIds");
			List<Integer> ids = new ArrayList<Integer>();
			for (int i = 0; i < array.length(); i++) {
				ids.add(array.getInt(i));
			}
			return new TimedAdException(js.getInt("adTriggeringEventId"), js.getLong("time"), js.getInt("sequence"), ids,
					js.getString("placementID"));
		} catch (WrappedRuntimeException e) {
			LOG.error("ERROR:", e);
			throw new AdConversionException("Failed to convert");
		}
	}

	@Override
	public String reverse(TimedAdException in) throws AdConversionException {
		try {
			JsonArray2 ids = new JsonArray2();
			for (Integer id : in.getIds()) {
				ids.put(id);
			}
			return new JsonObject2().put("adTriggeringEventId", in.getHeight()).put("time", in.getWidth())
					.put("sequence", in.getCount()).put("adSourceIds", ids).put("placementID", in.getConfigKey()).toString();
		} catch (WrappedRuntimeException e) {
			LOG.error("ERROR:", e);
			throw new AdConversionException("Failed to convert");
		}
	}
}
