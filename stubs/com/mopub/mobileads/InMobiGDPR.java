// Stand-in for the InMobi adapter of the MoPub SDK (an ad service, not rebuilt): keeps the GDPR
// consent that it is handed for InMobi.
package com.mopub.mobileads;

import org.json.JSONObject;

public class InMobiGDPR {
    private static JSONObject consentDictionary;

    public static void setGDPRConsentDictionary(JSONObject dictionary) { consentDictionary = dictionary; }

    public static JSONObject getGDPRConsentDictionary() { return consentDictionary; }
}
