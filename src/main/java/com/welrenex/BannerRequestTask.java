/*
 * Builds ad preferences from a raw parameter map, creates an Mrec banner with them, and starts its
 * load on the UI thread. Each optional key is applied only when present and parseable; a parse
 * failure is logged and that key is skipped instead of stopping the request. The banner listener
 * gets a HashMap copy of the parameters wrapped in an ObservableStringMap, so later changes to the
 * original map do not alter that copy.
 */
package com.welrenex;

import com.welrenex.sautils.sdk.ads.banner.Mrec;
import com.welrenex.sautils.sdk.adsbase.SDKAdPreferences;
import com.welrenex.sautils.sdk.adsbase.model.AdPreferences;

import java.util.HashMap;
import java.util.Map;

public class BannerRequestTask implements Runnable {

    public final StartAppAdLoader activity;
    public final Map params;
    public final BaseQueue callback;

    public BannerRequestTask(StartAppAdLoader activityIn, Map paramsIn, BaseQueue callbackIn) {

        activity = activityIn;
        params = paramsIn;
        callback = callbackIn;

    }

    @Override
    public void run() {

        StartAppAdLoader.getLogger().debug("doing request");
        AdPreferences preferences = new AdPreferences();

        // Example: "1.25" sets a minimum CPM of 1.25, while "abc" throws NumberFormatException,
        // which the Throwable handler logs. A value that is not a String fails the cast and is
        // caught the same way.
        if (params.containsKey("RTB_BID_FLOOR")) {

            try {

                preferences.setMinCpm(Double.parseDouble((String) params.get("RTB_BID_FLOOR")));

            } catch (Throwable t) {

                StartAppAdLoader.getLogger().error("couldn't parse min cpm " + (String) params.get("RTB_BID_FLOOR"));

            }

        }

        // The match ignores case: "M" or "m" gives MALE, "F" or "f" gives FEMALE, and any other
        // value leaves gender unset.
        if (params.containsKey("USER_DATA_GENDER")) {

            if (((String) params.get("USER_DATA_GENDER")).equalsIgnoreCase("m")) {

                preferences.setGender(SDKAdPreferences.Gender.MALE);

            } else if (((String) params.get("USER_DATA_GENDER")).equalsIgnoreCase("f")) {

                preferences.setGender(SDKAdPreferences.Gender.FEMALE);

            }

        }

        // The age is passed on as text; if setAge throws NumberFormatException, it is logged and
        // the age is left unset.
        if (params.containsKey("USER_DATA_AGE")) {

            try {

                preferences.setAge((String) params.get("USER_DATA_AGE"));

            } catch (NumberFormatException e) {

                StartAppAdLoader.getLogger().error("error", e);

            }

        }

        // Coordinates are read only when GPS_FOUND is exactly "true", with matching case. Latitude
        // and longitude are parsed separately, so a bad longitude still leaves a valid latitude
        // set.
        if ("true".equals(params.get("GPS_FOUND"))) {

            if (params.containsKey("GPS_LAT")) {

                try {

                    preferences.setLatitude(Double.parseDouble((String) params.get("GPS_LAT")));

                } catch (NumberFormatException e) {

                    StartAppAdLoader.getLogger().error("error", e);

                }

            }

            if (params.containsKey("GPS_LONG")) {

                try {

                    preferences.setLongitude(Double.parseDouble((String) params.get("GPS_LONG")));

                } catch (NumberFormatException e) {

                    StartAppAdLoader.getLogger().error("error", e);

                }

            }

        }

        // Only the exact string "true" enables test mode; any other value leaves the preference at
        // its default.
        if ("true".equals(params.get("STARTAPP_TEST_MODE"))) {

            preferences.setTestMode(true);

        }

        // Uses the activity that StartAppAdLoader exposes statically, both as the banner's context
        // here and for the UI-thread post below.
        final Mrec bannerView = new Mrec(StartAppAdLoader.getActivity(), preferences);

        if (params.get("STARTAPP_TAG_ID") != null) {

            bannerView.setAdTag((String) params.get("STARTAPP_TAG_ID"));

        }

        StartAppAdLoader.getLogger().debug("bannerView =" + bannerView);

        StartAppAdLoader.getLogger().debug("doing request 2");
        // The copy is taken after all preferences are read and holds every key, including ones
        // used above.
        final ObservableStringMap copyParams = new ObservableStringMap(new HashMap(params));
        // Applied to the same preferences object the banner was constructed with, after
        // construction.
        preferences.setAutoLoadAmount(0);
        bannerView.setBannerListener(new StartAppBannerListener(this, bannerView, copyParams));
        // runOnUiThread runs the load immediately when already on the UI thread and posts it
        // otherwise, so this task itself can run on any thread.
        StartAppAdLoader.getActivity().runOnUiThread(new MrecLoadTask(this, bannerView));

    }

}
