// Stand-in for the AdColony SDK (com.adcolony.sdk), not served on Maven Central: holds the members
// the project calls; requests answer through the given listener on the main looper.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
    boolean gdprRequired;
    String gdprConsentString;
    final Map<String, Object> values = new HashMap<>();

    public AdColonyAppOptions setGDPRRequired(boolean required) {
        gdprRequired = required;
        return this;
    }

    public boolean getGDPRRequired() {
        return gdprRequired;
    }

    public AdColonyAppOptions setGDPRConsentString(String consent) {
        gdprConsentString = consent;
        return this;
    }

    public String getGDPRConsentString() {
        return gdprConsentString;
    }

    public AdColonyAppOptions setOption(String key, boolean value) {
        values.put(key, value);
        return this;
    }
}
