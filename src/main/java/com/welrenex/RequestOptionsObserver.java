package com.welrenex;

/**
 * Notes in the log which app and session a placement's event logger reports for.
 */
public class RequestOptionsObserver {

	public RequestOptionsObserver(AdEventLogger logger, ContextProvider options) {
		AdEventLogger.getLog().debug("event logger " + logger.zoneId + " for " + options.getAppId() + " session " + options.getSessionId());
	}
}
