package com.welrenex;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A placement's remote config as the server sends it (JSON): the same values as
 * PostitialConfigLoader.AdClientStates, and the ad sources under "types".
 */
public class ConfigResponse {

	public final JsonObject2 json;
	public final List<TerminationType> types;

	public ConfigResponse(String text) throws AdConversionException {
		try {
			json = new JsonObject2(text);
		} catch (WrappedRuntimeException e) {
			throw new AdConversionException("<ConfigResponse><1>, not a config: " + text, e);
		}
		types = json.has("types") ? new AdSourceJsonConverter2().convert(text) : new ArrayList<TerminationType>();
	}

	public String string(String key, String fallback) {
		return json.has(key) ? json.getString(key) : fallback;
	}

	public int number(String key, int fallback) {
		return json.has(key) ? json.getInt(key) : fallback;
	}

	public boolean flag(String key) {
		return json.has(key) && json.getBoolean(key);
	}

	public Set<TerminationType> getTerminations() {
		return new HashSet<TerminationType>(types);
	}

	public List<TerminationType> getAdTypes() {
		return types;
	}

	public String getConfigVersion() {
		return string("configVersion", "");
	}

	public String getDeviceId() {
		return string("deviceId", "");
	}

	public List<Integer> getPpPeriods() {
		List<Integer> periods = new ArrayList<Integer>();
		if (json.has("ppPeriods")) {
			JsonArray2 array = json.getJsonArray("ppPeriods");
			for (int i = 0; i < array.length(); i++) {
				periods.add(array.getInt(i));
			}
		}
		return periods;
	}

	public int getConfigRefresh() {
		return number("configRefresh", 0);
	}

	public int getAdsPerDay() {
		return number("adsPerDay", 0);
	}

	public int getInterval() {
		return number("interval", 0);
	}

	public int getPermissionRequestCap() {
		return number("permissionRequestCap", 0);
	}

	public String getMessageListUrl() {
		return string("messageListUrl", "");
	}

	public String getResetDate() {
		return string("resetDate", "");
	}

	public boolean isEventsDisabled() {
		return flag("eventsDisabled");
	}

	public String getAssetsUrl() {
		return string("assetsUrl", "");
	}

	public String getHomescreens() {
		return string("homescreens", "");
	}

	public boolean isRichMediaEnabled() {
		return flag("richMediaEnabled");
	}
}
