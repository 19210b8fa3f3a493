// Stand-in for Google's IMA video ad SDK (not served on Maven Central): the SDK's settings.
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkSettings {
    public boolean debugMode;
    public String playerType;
    public String playerVersion;

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public void setPlayerVersion(String playerVersion) {
        this.playerVersion = playerVersion;
    }
}
