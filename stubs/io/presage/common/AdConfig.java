// Stand-in for the io.presage ad SDK (the repo holds only CamembertdeNormandie.kt): holds the members
// the project calls; load and show answer through the callback on the main looper.
package io.presage.common;

public class AdConfig {
    final String adUnitId;

    public AdConfig(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
