// Stand-in for the AdColony SDK (com.adcolony.sdk), not served on Maven Central: holds the members
// the project calls; requests answer through the given listener on the main looper.
package com.adcolony.sdk;

public class AdColonyReward {
    final String zoneId;
    final boolean success;

    AdColonyReward(String zoneId, boolean success) {
        this.zoneId = zoneId;
        this.success = success;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean success() {
        return success;
    }
}
