// Stand-in for the bundled ad SDK (sautils.sdk) that the StartApp* classes call; the SDK itself is
// not rebuilt: loads and shows answer through the given listener on the main looper.
package com.welrenex.sautils.sdk.adsbase.model;

import com.welrenex.sautils.sdk.adsbase.Ad;
import com.welrenex.sautils.sdk.adsbase.SDKAdPreferences;

/** The targeting a request carries; kept as given. */
public class AdPreferences {
    public enum Placement {
        INAPP_NATIVE
    }

    public String age;
    public SDKAdPreferences.Gender gender;
    public Double latitude;
    public Double longitude;
    public Double minCpm;
    public boolean testMode;
    public boolean videoMuted;
    public String adTag;
    public Ad.AdType type;
    public int autoLoadAmount = -1;

    public AdPreferences setAge(String age) {
        this.age = age;
        return this;
    }

    public AdPreferences setGender(SDKAdPreferences.Gender gender) {
        this.gender = gender;
        return this;
    }

    public AdPreferences setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public AdPreferences setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public AdPreferences setMinCpm(double minCpm) {
        this.minCpm = minCpm;
        return this;
    }

    public AdPreferences setTestMode(boolean testMode) {
        this.testMode = testMode;
        return this;
    }

    public AdPreferences muteVideo() {
        videoMuted = true;
        return this;
    }

    public AdPreferences setAdTag(String adTag) {
        this.adTag = adTag;
        return this;
    }

    public AdPreferences setType(Ad.AdType type) {
        this.type = type;
        return this;
    }

    public AdPreferences setAutoLoadAmount(int amount) {
        autoLoadAmount = amount;
        return this;
    }
}
