package com.welrenex;

import android.text.TextUtils;

/**
 * Replaces placement ids from debug system properties.
 */
public class PlacementSubstitution {

	public static final Logger2 LOG = LoggerFactory.create(PlacementSubstitution.class);

	/**
	 * Substitutes a placement id through debug properties.
	 *
	 * For each index from 1 to 20 the property "debug.welrenex.id" + index is read. If it equals
	 * the given placement id and the property "debug.welrenex.id" + index + "_substitute" is set,
	 * that value is used instead.
	 * @param adPlacementType the ad placement type
	 * @param placementID the original placement id
	 * @return either the substitution or the original
	 */
	public static String substitutePlacementId(AdPlacementType2 adPlacementType, String placementID) {
		System.currentTimeMillis();
		try {
			// We'll run through the settings checking for each settings key to subsitute
			for(int i = 1; i <= 20; i++) {
				// For example, i = 3 reads "debug.welrenex.id3" and "debug.welrenex.id3_substitute".
				// Every placement type uses the same key prefix.
				String originalKey = AdPlacementType2.debugKeyFor(adPlacementType)+""+i;
				String substitutionKey = originalKey+"_substitute" ;
				String originalPlacementId = AdUtils.getSystemProperty(originalKey);
				if(!TextUtils.isEmpty(originalPlacementId) && originalPlacementId.equals(placementID)) {
					String substitutedPlacementId = AdUtils.getSystemProperty(substitutionKey);
					// A match whose substitute is empty is skipped, and the search goes on to the
					// next index.
					if(!TextUtils.isEmpty(substitutedPlacementId)) {
						placementID = substitutedPlacementId;
						LOG.error("PlacementSubstitionUtil substituting original id-"+i+" " +
								originalPlacementId+" to " + substitutedPlacementId
								+ " for ad type: " + adPlacementType);
						// The first index with a non-empty substitute wins.
						break;
					}
				}
			}
		} catch (Exception e) {
			// On any exception, whatever id is set at that point is returned.
			e.printStackTrace();
		}
		return placementID;
	}

	public enum AdPlacementType2 {
		BANNER,
		INTERSTITIAL,
		NATIVE,
		POSTITIAL
		;

		public final String debugKey = "debug.welrenex.id";

		public static String debugKeyFor(AdPlacementType2 placementType) {
			return placementType.debugKey;
		}
	}
}
