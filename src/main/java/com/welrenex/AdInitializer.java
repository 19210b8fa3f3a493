/*
 * Pairs an Android context with an Interstitial2 config; its initialize method has an empty body,
 * so calling it changes nothing.
 */
package com.welrenex;

import android.content.Context;

public class AdInitializer {

    public final Context context;
    public final Interstitial2 config;
    public static final Logger2 LOG = LoggerFactory.create(AdInitializer.class);

    public AdInitializer(Context context, Interstitial2 config) {
        this.config = config;
        this.context = context;
    }

    public void initialize() {
    }
}
