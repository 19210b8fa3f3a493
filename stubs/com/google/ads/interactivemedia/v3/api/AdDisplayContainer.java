// Stand-in for Google's IMA video ad SDK (not served on Maven Central): the view an ad plays in.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

public class AdDisplayContainer {
    public final ViewGroup adContainer;

    public AdDisplayContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }
}
