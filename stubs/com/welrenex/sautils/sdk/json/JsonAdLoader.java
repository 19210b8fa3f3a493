// Stand-in for the bundled ad SDK's (sautils.sdk) JSON ad loader (the SDK and its server are not
// rebuilt): keeps what it is given and builds the base request for its placement.
package com.welrenex.sautils.sdk.json;

import android.content.Context;

import com.welrenex.sautils.sdk.adsbase.Ad;
import com.welrenex.sautils.sdk.adsbase.adlisteners.AdLoadingNotifier;
import com.welrenex.sautils.sdk.adsbase.model.AdPreferences;
import com.welrenex.sautils.sdk.adsbase.model.GetAdRequest;

public abstract class JsonAdLoader {
    protected final Context context;
    protected final Ad parent;
    protected final AdPreferences adPreferences;
    protected final AdLoadingNotifier adLoadingNotifier;
    protected final AdPreferences.Placement placement;

    public JsonAdLoader(Context context, Ad parent, AdPreferences adPreferences, AdLoadingNotifier adLoadingNotifier,
            AdPreferences.Placement placement) {
        this.context = context;
        this.parent = parent;
        this.adPreferences = adPreferences;
        this.adLoadingNotifier = adLoadingNotifier;
        this.placement = placement;
    }

    protected abstract void onAdReceived(Ad serverAdResponse);

    protected GetAdRequest buildAdRequest() {
        return new GetAdRequest(placement);
    }
}
