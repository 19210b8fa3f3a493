package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Attribution from the Tenjin SDK. TrackerBase adds it only when that SDK is in the app; this
 * build has no Tenjin SDK, so there is nothing for it to read and it reports nothing.
 */
public final class TenjinTracker implements AttributionListener2 {
    @Override
    public final void track(Context context, AttributionCallback callback) {
    }
}
