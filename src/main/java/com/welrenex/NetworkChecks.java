package com.welrenex;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Pattern;

/**
 * Checks on strings and addresses, and the public IP lookup (asked of the library's server).
 */
public class NetworkChecks {

	public static final Logger2 logger = LoggerFactory.create(NetworkChecks.class);

	public static final Pattern IPV4 = Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
	public static final Pattern IPV6 = Pattern.compile("^[0-9a-fA-F:]+$");

	public static Logger2 getLogger() {
		return logger;
	}

	public static boolean isNotBlank(String value) {
		return value != null && value.trim().length() > 0;
	}

	public static boolean isValid(String ip) {
		return isNotBlank(ip) && (IPV4.matcher(ip).matches() || (ip.contains(":") && IPV6.matcher(ip).matches()));
	}

	/**
	 * Asks the server which address the request came from; the reply is the address alone.
	 */
	public static String fetchIpAddress() throws AdConversionException {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(ContextProvider.getServerUrl() + "/ip").openConnection();
			connection.setConnectTimeout(1500);
			connection.setReadTimeout(1500);
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
				String ip = in.readLine();
				in.close();
				if (!isValid(ip == null ? null : ip.trim())) {
					throw new AdConversionException("<NetworkChecks><1>, not an address: " + ip);
				}
				return ip.trim();
			} finally {
				connection.disconnect();
			}
		} catch (java.io.IOException e) {
			throw new AdConversionException("<NetworkChecks><2>, " + e);
		}
	}
}
