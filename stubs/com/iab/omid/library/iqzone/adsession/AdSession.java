// Stand-in for the Open Measurement SDK as bundled for an ad network (not served on Maven Central):
// a measurement session over one ad view; it records the view, its friendly obstructions and
// whether it runs. Nothing is measured or sent.
package com.iab.omid.library.iqzone.adsession;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AdSession {

    public final AdSessionConfiguration configuration;
    public final AdSessionContext context;
    public final List<View> friendlyObstructions = new ArrayList<>();
    public View adView;
    public boolean started;
    public boolean finished;

    public AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (configuration == null || context == null) {
            throw new IllegalArgumentException("configuration and context are required");
        }
        return new AdSession(configuration, context);
    }

    public void registerAdView(View view) {
        if (!finished) {
            adView = view;
        }
    }

    public void addFriendlyObstruction(View view) {
        if (!finished && view != null && !friendlyObstructions.contains(view)) {
            friendlyObstructions.add(view);
        }
    }

    public void start() {
        if (!finished) {
            started = true;
        }
    }

    public void finish() {
        finished = true;
        adView = null;
        friendlyObstructions.clear();
    }
}
