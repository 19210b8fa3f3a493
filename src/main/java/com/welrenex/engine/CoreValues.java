package com.welrenex.engine;

import com.welrenex.AdUtils;
import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;

/**
 * Build constants and process-wide settings. The environment is decided once, when the class
 * loads.
 */
public class CoreValues {

	public static final Logger2 logger = LoggerFactory.create(CoreValues.class);
	
	public static boolean demoMode = false;
	public static final String BUILD_TYPE = "examplepartner";
	public static final boolean GOOGLE_MODE=false;
	public static final String getEnvironment() {
		return environment;
	}
    public static String CV = "2187";
    public static int PI = 199;
    public static String environment = "";

	public static boolean isChinese(){

		return false;

	}
	
    public static final boolean isDevEnvironment() {
    	return getEnvironment().equals("dev");
    }
    
    public static boolean isDemoMode() {
		return demoMode;
	}
    
    public static int getPI() {
		return PI;
	}
    
    public static String getCV() {
    	return CV;

    }
    
    public static final boolean startMuted() {
    	return false;
    }

	static {

		String envTest = AdUtils.getSystemProperty("debug.welrenex.environment");

		// Dev mode is on only when the system property is exactly "dev". Any other value, or none,
		// keeps the default and logs production.
		if ("dev".equals(envTest)) {
			environment = envTest;
			logger.warn("CoreValues using DEV environment");
		}
		else {
			logger.debug("CoreValues using PROD environment");
		}

	}


}
