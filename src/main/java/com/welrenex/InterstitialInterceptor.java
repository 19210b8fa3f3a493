/*
 * Shows an interstitial activity's close button when the current ad asks for it. When applied, it
 * fetches the ad from the activity's controller. Only for a LoadedAd does it read the refreshed
 * ad's property map, where a SHOW_CLOSE_BUTTON value containing after_click makes the button
 * visible. It takes and returns Void, always returning null.
 */
package com.welrenex;

import android.view.View;

import com.welrenex.activities.InterstitialActivity;
import com.welrenex.engine.loader.LoadedAd;

import java.util.Map;

public class InterstitialInterceptor implements ResultCallback<Void, Void> {

    public final InterstitialActivity activity;

    public InterstitialInterceptor(InterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void apply(Void input) {
        boolean cbAfterClick = false;
        InterstitialActivity.getLogger().debug("intercept called");
        SerializableMarker mrkr = InterstitialActivity.getController(activity).getAdSource().getAd();
        // Any other marker type, and null, skips every check and leaves the button as it is.
        if (mrkr instanceof LoadedAd) {
            InterstitialActivity.getLogger().debug("intercept called 1");
            Map<String, String> props = ((LoadedAd) mrkr).getRefreshedAd().getPropertyStates().asMap();
            // the close button is shown only when configured to appear after a click
            if (props.containsKey("SHOW_CLOSE_BUTTON")) {
                String closeProp = props.get("SHOW_CLOSE_BUTTON");
                // A substring match, so any value containing after_click qualifies.
                if (closeProp.contains("after_click")) {
                    cbAfterClick = true;
                }
            }
            InterstitialActivity.getLogger().debug("intercept called " + cbAfterClick);
            if (cbAfterClick) {
                activity.findViewById(ViewIds.closeButton).setVisibility(View.VISIBLE);
            }
        }
        return null;
    }
}
