/*
 * Converts an ad source's JSON text to a TerminationType and back, using the same key names in
 * both directions. Any WrappedRuntimeException from JsonObject2 is logged and rethrown as the
 * checked AdConversionException.
 */
package com.welrenex;

import java.util.ArrayList;
import java.util.List;

public class AdSourceJsonConverter implements Converter<String, TerminationType> {

	public static final Logger2 LOG = LoggerFactory.create(AdSourceJsonConverter.class);

	@Override
	public TerminationType convert(String in) throws AdConversionException {

		try {
			JsonObject2 json = new JsonObject2(in);
			int sourceTypeId = json.getInt("sourceTypeID");
			int partnerAdSourceId = json.getInt("partnerAdSourceId");
			String partnerAdSourceAccountId = json.getString("partnerAdSourceAccountId");
			int priority = json.getInt("priority");
			// groupID and groupWeight default to 1, and firstPercentage and subsequentPercentage
			// default to 100, when the key is absent; every other key is read without a default.
			int groupId = (json.has("groupID") ? json.getInt("groupID") : 1);
			int groupWeight = (json.has("groupWeight") ? json.getInt("groupWeight") : 1);
			int refreshInterval = json.getInt("refreshInterval");
			String adTypePriorities = json.getString("adTypePriority");
			List<Integer> adTypePrioritiesList = new ArrayList<Integer>();
			int triggerId = json.getInt("triggerID");
			int firstPercentage = (json.has("firstPercentage") ? json.getInt("firstPercentage") : 100);
			int subsequentPercentage = (json.has("subsequentPercentage") ? json.getInt("subsequentPercentage") : 100);
			boolean kitkatRmEnable = json.getBoolean("kitkatRMEnable");

			// A blank adTypePriority gives an empty list instead of one failed parse of an empty
			// entry.
			if (!adTypePriorities.trim().equals("")) {
				String[] adTypesPasses = adTypePriorities.split(",");
				for (String adTypes : adTypesPasses) {
					// Entries are not trimmed, so "1,x,3" yields [1, 3] with one error logged, and
					// "1, 2" drops " 2" the same way; a bad entry never fails the whole
					// conversion.
					try {
						adTypePrioritiesList.add(Integer.valueOf(adTypes));
					} catch (Exception e) {
						LOG.error("Failed to parse " + adTypes, e);
					}
				}

			}

			return new TerminationType(sourceTypeId, partnerAdSourceId, partnerAdSourceAccountId, priority,
					refreshInterval, adTypePrioritiesList, triggerId, firstPercentage, subsequentPercentage,
					kitkatRmEnable, groupId, groupWeight);
		} catch (WrappedRuntimeException e) {
			LOG.error("ERROR:", e);
			throw new AdConversionException("Failed to convert", e);
		}
	}

	/**
	 * Same as reverse; kept as a separately named entry point.
	 */
	public String serialize(TerminationType ks) throws AdConversionException {
		return reverse(ks);
	}

	@Override
	public String reverse(TerminationType ks) throws AdConversionException {
		JsonObject2 result = new JsonObject2();
		try {
			result.put("sourceTypeID", ks.getSourceTypeId());
			result.put("partnerAdSourceId", ks.getPartnerAdSourceId());
			result.put("partnerAdSourceAccountId", ks.getPartnerAdSourceAccountId());
			result.put("priority", ks.getPriority());
			result.put("refreshInterval", ks.getRefreshInterval());
			// Priorities are joined with "," so that convert can split them again; an empty list
			// gives "", which convert reads back as an empty list.
			result.put("adTypePriority", StringUtils2.join(ks.getAdTypePriorities(), ","));
			result.put("triggerID", ks.getTriggerId());
			result.put("firstPercentage", ks.getFirstPercentage());
			result.put("subsequentPercentage", ks.getSubsequentPercentage());
			result.put("kitkatRMEnable", ks.isKitkatRmEnable());
			// Group values are always written, so converting this output reads them instead of
			// falling back to the defaults.
			result.put("groupID", ks.getGroupId());
			result.put("groupWeight", ks.getGroupWeight());
			return result.toString();
		} catch (WrappedRuntimeException e) {
			LOG.error("ERROR:", e);
			throw new AdConversionException("Failed to generate json", e);
		}
	}
}
