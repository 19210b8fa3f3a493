package com.welrenex;

import android.text.TextUtils;

import com.welrenex.engine.CoreValues;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdUtils {

	public static final Logger2 LOGGER = LoggerFactory.getLogger(AdUtils.class);

	/**
	 * Each key CV_RANGE_<min>_<max> allows every integer from min to max inclusive. For example,
	 * CV_RANGE_3_5 allows 3, 4 and 5. With no such key, every CV passes.
	 */
	public static boolean isCvInRange(final Map<String, String> params) {

		Set<String> valid = new HashSet<String>();

		for (Map.Entry<String, String> entry:params.entrySet()){
			String key = entry.getKey();
			if (key.startsWith("CV_RANGE_")){
				String[] split = key.replace("CV_RANGE_", "").split("_");
				// A missing or non-numeric bound throws ArrayIndexOutOfBoundsException or
				// NumberFormatException out of this method.
				int min = Integer.parseInt(split[0]);
				int max = Integer.parseInt(split[1]);
				for (int cur = min; cur <= max; cur++) {
					valid.add(String.valueOf(cur));
				}
			}
		}

		if (valid.size() == 0) {
			return true;
		}

		// The check compares strings, so the CV must match the plain decimal form; "05" never
		// matches 5.
		return valid.contains(CoreValues.getCV());
	}

	public static void logDeleteError(final String rslt) throws IllegalArgumentException {
		LOGGER.error("ERROR DELETING " + rslt);
	}

	/**
	 * Reads an Android system property by reflection. Returns null when the call fails or the
	 * value is empty.
	 */
	public static String getSystemProperty(String key) {
		String ret = null; // failure value
		try {
			Class<?> clazz = Class.forName("android.os.SystemProperties");
			Method method = clazz.getMethod("get", String.class);
			String retv = (String) method.invoke(null, key);
			if (!TextUtils.isEmpty(retv))
				ret = retv;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Failures are only logged. A file that still cannot be deleted is scheduled for deletion when
	 * the VM exits.
	 */
	public static void deleteRecursively(String fname) {

		LOGGER.logDebug("Delete: " + fname);
		File f = new File(fname);
		f.setWritable(true);
		if (!f.exists()) {
			logDeleteError("Delete: no such file or directory: " + fname);
		}

		if (!f.canWrite()) {
			logDeleteError("Delete: write protected: " + fname);
		}
		if (f.isDirectory()) {
			String[] children = f.list();
			for (int i = 0; i < children.length; i++) {
				boolean ret = VideoCache.deleteRecursively(new File(f, children[i]));
				if (!ret) {
					logDeleteError("Delete: child not deleted: " + fname);
				}
			}
		}
		if (!f.delete()) {
			f.deleteOnExit();
			logDeleteError("Delete: deletion failed");
		}
	}

	/**
	 * Only Android with a positive numeric OS version can pass. With both bounds set, meeting
	 * either one is enough. For example, ABOVE=21 and BELOW=19 allow 17 and 23 but reject 20.
	 */
	public static boolean isVersionAllowed(final DeviceInfo adContext, final Map<String, String> params) {
		String platform = adContext.getPlatform();
		int osVersion = -1;
		if (platform != null && platform.equalsIgnoreCase("android")) {
			String sdkVersion = adContext.getOsVersion();
			if (sdkVersion != null) {
				try {
					osVersion = Integer.parseInt(sdkVersion);
				} catch (Exception e) {
					LOGGER.logError("ERROR", e);
				}
			}
		}

		if (osVersion > 0) {
			Boolean above = null;
			// An unparsable bound is logged and stays null, so it is treated as absent.
			if (params.containsKey("ALLOW_VERSIONS_ABOVE")) {

				try {
					above = (osVersion >= Integer.parseInt(params.get("ALLOW_VERSIONS_ABOVE")));
				} catch (Exception e) {
					LOGGER.logError("ERROR", e);
				}
			}
			Boolean below = null;
			if (params.containsKey("ALLOW_VERSIONS_BELOW")) {
				try {
					below = (osVersion <= Integer.parseInt(params.get("ALLOW_VERSIONS_BELOW")));
				} catch (Exception e) {
					LOGGER.logError("ERROR", e);
				}
			}

			Boolean notExcluded = true;
			if (params.containsKey("EXCLUDE_VERSIONS")) {
				try {
					// A single bad entry discards the whole exclusion list, and no version is
					// excluded.
					String[] excluded = params.get("EXCLUDE_VERSIONS").split(",");
					Set<Integer> ids = new HashSet<Integer>();
					for (String ex : excluded) {
						ids.add(Integer.parseInt(ex));
					}
					notExcluded = (!ids.contains(osVersion));
				} catch (Exception e) {
					LOGGER.logError("ERROR", e);
				}
			}

			if (above != null && below != null) {
				if (above || below) {
					return notExcluded;
				} else {
					return false;
				}
			} else if (above != null) {
				if (above) {
					return notExcluded;
				} else {
					return false;
				}
			} else if (below != null) {
				if (below) {
					return notExcluded;
				} else {
					return false;
				}
			}
			return notExcluded;
		} else {
			return false;
		}
	}

}
