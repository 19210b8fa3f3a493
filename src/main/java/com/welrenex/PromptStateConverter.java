/*
 * Converts CachedAdInfo to and from a JSON string with the keys sequence, time, permissionGranted,
 * promptedCount and placementID. convert reads all five keys, so a missing or mistyped key fails
 * the whole conversion. reverse writes the same keys. A WrappedRuntimeException from the JSON
 * layer is logged and rethrown as AdConversionException.
 */
package com.welrenex;

public class PromptStateConverter implements Converter<String, CachedAdInfo> {

    public static final Logger2 logger = LoggerFactory.create(PromptStateConverter.class);

    @Override
    public CachedAdInfo convert(String input) throws AdConversionException {
        try {
            JsonObject2 object = new JsonObject2(input);
            int index = object.getInt("sequence");
            long time = object.getLong("time");
            boolean enabled = object.getBoolean("permissionGranted");
            int count = object.getInt("promptedCount");
            String id = object.getString("placementID");
            // The constructor order differs from the read order: time, sequence, placement ID,
            // prompted count, then the permission flag.
            CachedAdInfo info = new CachedAdInfo(time, index, id, count, enabled);
            return info;
        } catch (WrappedRuntimeException e) {
            logger.error("ERROR:", e);
            throw new AdConversionException("Failed to convert");
        }
    }

    @Override
    public String reverse(CachedAdInfo input) throws AdConversionException {
        try {
            JsonObject2 object = new JsonObject2();
            // These keys must match the ones convert reads, so that a reverse then convert round
            // trip restores the same values.
            object.put("sequence", input.getIndex());
            object.put("time", input.getTimestamp());
            object.put("placementID", input.getConfigKey());
            object.put("permissionGranted", input.isEnabled());
            object.put("promptedCount", input.getCount());
            return object.toString();
        } catch (WrappedRuntimeException e) {
            logger.error("ERROR:", e);
            throw new AdConversionException("Failed to convert");
        }
    }
}
