// Stand-in for the AppLovin SDK's settings (see AppLovinSdk): it keeps what it is given.
package com.applovin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppLovinSdkSettings {
    private List<String> initializationAdUnitIds = new ArrayList<>();
    private boolean verboseLogging;
    boolean muted;

    public AppLovinSdkSettings() { }

    public AppLovinSdkSettings(Context context) { }

    public void setInitializationAdUnitIds(List<String> ids) { initializationAdUnitIds = ids; }

    public void setVerboseLogging(boolean verbose) { verboseLogging = verbose; }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
}
