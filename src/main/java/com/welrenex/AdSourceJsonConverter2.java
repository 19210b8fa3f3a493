/*
 * Converts between a JSON string holding a "types" array and a list of TerminationType entries,
 * one per array element. convert reads each element's account id, its ad type priority list, and
 * its integer and boolean settings, and defaults groupID and groupWeight to 1 when they are
 * absent. reverse writes the same keys back under "types", so its output can be fed into convert
 * again. WrappedRuntimeException from the JSON helpers is logged and rethrown as
 * AdConversionException with a fixed message.
 */
package com.welrenex;

import java.util.ArrayList;
import java.util.List;

public class AdSourceJsonConverter2 implements Converter<String, List<TerminationType>> {

    public static final Logger2 logger = LoggerFactory.create(AdSourceJsonConverter2.class);
    public final ConversionHelper helper = new ConversionHelper();

    @Override
    public List<TerminationType> convert(final String raw) throws AdConversionException {
        
        // The list is filled in array order, so list positions match JSON element positions, and
        // an empty "types" array yields an empty list.
        List<TerminationType> ret = new ArrayList<TerminationType>();

        try {
            JsonObject2 jo = new JsonObject2(raw);
            JsonArray2 jsonAdSources = jo.getJsonArray("types");

            for (int i=0; i<jsonAdSources.length(); i++) {
                JsonObject2 jAdsource = jsonAdSources.getJsonObject(i);

                String SADKEY = jAdsource.getString("partnerAdSourceAccountId");
                JsonArray2 atypeArray = jAdsource.getJsonArray("adTypePriority");

                // The ad type list keeps its JSON order, so priority is positional; for example,
                // [3,1] keeps 3 first.
                List<Integer> atype = new ArrayList<Integer>();
                for (int t=0; t<atypeArray.length(); t++) {
                    atype.add(atypeArray.getInt(t));
                }

                // These keys have no fallback, unlike the two group fields read below.
                int clickPercentage = jAdsource.getInt("firstPercentage");
                int subPerc = jAdsource.getInt("subsequentPercentage");
                int sourceKey = jAdsource.getInt("partnerAdSourceId");
                int priority = jAdsource.getInt("priority");
                int interval = jAdsource.getInt("refreshInterval");
                int uniqueTypeId = jAdsource.getInt("sourceTypeID");
                boolean kitKatEnabled = jAdsource.getBoolean("kitkatRMEnable");
                int uniqueId = jAdsource.getInt("triggerID");
                // Optional group fields default to 1; for example, an entry without groupID or
                // groupWeight gets group 1 with weight 1.
                int groupId = jAdsource.has("groupID")?jAdsource.getInt("groupID"):1;
                int groupWeight = jAdsource.has("groupWeight")?jAdsource.getInt("groupWeight"):1;

                // The argument order differs from the read order: the source type id comes first,
                // and the first and subsequent percentages follow the trigger id.
                ret.add(new TerminationType(uniqueTypeId, sourceKey, SADKEY, priority, interval, atype,
                        uniqueId, clickPercentage, subPerc, kitKatEnabled, groupId, groupWeight));

            }

            return ret;

        } catch (WrappedRuntimeException ex) {
            logger.error("ERROR:", ex);
            throw new AdConversionException("Failed to convert");
        }


    }

    @Override
    public String reverse(final List<TerminationType> data) throws AdConversionException {

        try {
            JsonObject2 root = new JsonObject2();

            JsonArray2 arr = new JsonArray2();

            for (TerminationType s : data) {
                JsonObject2 temp = new JsonObject2();
                temp.put("partnerAdSourceAccountId", s.getPartnerAdSourceAccountId());
                JsonArray2 adTypes = new JsonArray2();
                for (Integer j : s.getAdTypePriority()) {
                    adTypes.put(j);
                }
                temp.put("adTypePriority", adTypes);
                temp.put("firstPercentage", s.getFirstPercentage());
                temp.put("subsequentPercentage", s.getSubsequentPercentage());
                temp.put("partnerAdSourceId", s.getPartnerAdSourceId());
                temp.put("priority", s.getPriority());
                temp.put("refreshInterval", s.getRefreshInterval());
                temp.put("sourceTypeID", s.getSourceTypeId());
                temp.put("kitkatRMEnable", s.isKitkatRmEnabled());
                temp.put("triggerID", s.getTriggerId());
                // The group fields are always written, so a round trip turns absent fields into
                // explicit 1 values.
                temp.put("groupID", s.getGroupId());
                temp.put("groupWeight", s.getGroupWeight());
                arr.put(temp);
            }

            root.put("types", arr);

            return root.toString();


        } catch (WrappedRuntimeException ex) {
            logger.error("ERROR:", ex);
            throw new AdConversionException("Failed to convert");
        }
    }
}
