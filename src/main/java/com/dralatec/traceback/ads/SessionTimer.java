/*
 * Stamps a JSON event object with elapsed-time values and can record its total time in a cache.
 * The constructor registers a SessionTimerListener with AppContext, and when that listener runs it
 * fills the four timing fields and sets wasInitialized. Until then, applyTimes returns false.
 * applyTimes picks either sessionElapsed or localElapsed, adds it to times already in the object,
 * and writes the results back. When a store marker is present, it also caches the total time and
 * removes the marker.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class SessionTimer {
	long sessionElapsed;
	long currentTime;
	/**
	 * This stays null until the listener has run. The listener sets it to true when the remote
	 * config has a nonzero start time and to false otherwise.
	 */
	Boolean wasInitialized = null;
	long previousTime;
	long localElapsed;

	SessionTimer(Context context,
				 final int advertiserId) {
		this.storage = new CacheManager(context);
		this.sourceId = advertiserId;

		AppContext.getInstance().addListener(new SessionTimerListener(this));
	}

	/**
	 * Returns false if the object already has either elapsed key, if the listener has not run, or
	 * if a non-JSON exception occurs. Otherwise it returns true, including when a JSONException
	 * cuts processing short.
	 */
	final boolean applyTimes(JSONObject jsonDataObject) {
		if (hasTimeKeys(jsonDataObject)) {
			return false;
		}

		if (this.wasInitialized == null) {
			return false;
		}

		try {
			long totalTimeSpent;
			boolean useSessionTime;

			// The session value is used when the object's source id (1 if absent) equals this
			// timer's id, or when its stored interval matches the current one. For example, a
			// stored 200 plus a sessionElapsed of 50 gives a total of 250.
			if (jsonDataObject.optInt(decryptString(3, '\u3d48', 46).intern(), 1) == this.sourceId
					|| hasClockSkew(jsonDataObject)) {
				totalTimeSpent = (jsonDataObject.optLong(decryptString(2, '\0', 49).intern()) + this.sessionElapsed);
				jsonDataObject.put(decryptString(3, '\0', 51).intern(), sessionElapsed);
				useSessionTime = true;
			} else {
				totalTimeSpent = (jsonDataObject.optLong(decryptString(3, '\0', 54).intern()) + localElapsed);
				jsonDataObject.put(decryptString(3, '\uc1ad', 57).intern(), localElapsed);
				useSessionTime = false;
			}

			jsonDataObject.put(JsonKeys.TOTAL_TIME, totalTimeSpent);

			// This flag is written only when the listener found a zero start time.
			if (!this.wasInitialized) {
				jsonDataObject.put(decryptString(3, '\0', 60).intern(), false);
			}

			if (jsonDataObject.has(decryptString(3, '\0', 63).intern())) {
				long cappedTime;
				if (useSessionTime) {
					cappedTime = jsonDataObject.optLong(decryptString(3, '\u2a3c', 66).intern()) + sessionElapsed;
				} else {
					cappedTime = jsonDataObject.optLong(decryptString(3, '\0', 63).intern()) + localElapsed;
				}

				try {
					jsonDataObject.put(decryptString(3, '\0', 63).intern(), cappedTime);
				} catch (JSONException e) {
				}
			}

			try {
				JSONObject alsRuleJson = jsonDataObject.optJSONObject(decryptString(9, '\0', 69).intern());

				if (alsRuleJson != null) {
					// This stays null, leaving the rule unchanged, unless the time read from the
					// rule is positive.
					Long maximumTime = null;
					if (!useSessionTime) {
						long alsRuleTime = alsRuleJson.optLong(decryptString(1, '\u976d', 79).intern());
						if (alsRuleTime > 0)
							maximumTime = alsRuleTime + this.localElapsed;
					} else {
						long alsTime = alsRuleJson.optLong(decryptString(1, '\0', 78).intern());
						if (alsTime > 0) {
							maximumTime = alsTime + this.sessionElapsed;
						}
					}

					if (!(maximumTime == null)) {
						alsRuleJson.put(decryptString(1, '\u976d', 79).intern(), maximumTime);
					}
				}
			} catch (JSONException e) {
			}

			// Without the marker, the object is finished here. With it, the total is cached under
			// the object's store key and the marker is then removed.
			if (!jsonDataObject.has(JsonKeys.STORE_MARKER)) {
				return true;
			}

			storage.touch(
					jsonDataObject.optString(JsonKeys.STORE_KEY),
					totalTimeSpent);
			jsonDataObject.remove(JsonKeys.STORE_MARKER);

		} catch (JSONException e) {
			return true;
		} catch (Exception e) {
			TraceLogger.logPlain(
					decryptString(21, '\uba7a', 0).intern(),
					decryptString(25, '\0', 21).intern(),
					e);
			return false;
		}

		return true;
	}

	/**
	 * True when either key that applyTimes writes is already present, which marks an object that
	 * has already been stamped.
	 */
	private static boolean hasTimeKeys(JSONObject jsonDataObject) {
		if (!jsonDataObject.has(decryptString(3, '\0', 51).intern())) {
			if (!jsonDataObject.has(decryptString(3, '\uc1ad', 57).intern()))
				return false;
		}

		return true;
	}

	// True when the stored interval matches the current one within 10 units.
	private boolean hasClockSkew(JSONObject jsonDataObject) {
		long lastSessionTime = jsonDataObject.optLong(decryptString(3, '\0', 54).intern());

		lastSessionTime -= jsonDataObject.optLong(decryptString(2, '\0', 49).intern());

		// For example, a currentTime of 5000 and a previousTime of 1000 give 4000. Stored values
		// of 4500 and 500 also give 4000, so the difference is 0 and the check passes.
		return Math.abs(currentTime - previousTime - lastSessionTime) <= 10L;
	}
	private CacheManager storage;
	private int sourceId;

	// Decodes a string from the shared key table.
	private static String decryptString(int length, char key, int offset) {
		char[] decryptedChars = new char[length];

		for (int k = 0; k < length; k++) {
			// Each character is XORed with the key and with its index times keyMultiplier, and the
			// result is truncated to a 16-bit char.
			decryptedChars[k] = (char) (keyChars[offset + k] ^ (k * keyMultiplier) ^ key);
		}

		return new String(decryptedChars);
	}

	private static char[] keyChars = {};
	private static long keyMultiplier = 3638884193859257402L;
}
