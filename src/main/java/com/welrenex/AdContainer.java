/*
 * Declares what a holder of one ad request offers: it accepts mediation, a loaded ad and a
 * callback, reports loading, releases itself, and exposes request parameters, identifiers and GDPR
 * data.
 */
package com.welrenex;

import com.welrenex.android.GDPR;
import com.welrenex.android.GDPRConsent;
import com.welrenex.engine.loader.LoadedAd;

import java.util.Map;

public interface AdContainer {
    void setMediation(AdHolder2 mediation);

    void setLoadedAd(LoadedAd loadedAd);

    void setCallback(SerializableMarker callback);

    void adLoaded();

    void release();

    Map<String, String> getParams();

    AdPlacement getSpec();

    String getAdUnitId();

    String getPlacementId();

    AdHolder2 getMediation();

    GDPR getGdpr();

    GDPRConsent getGdprConsent();
}
