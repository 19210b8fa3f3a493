package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * The device id from the Yandex AppMetrica SDK. TrackerBase adds it only when that SDK is in the
 * app; this build has no AppMetrica SDK, so there is nothing for it to read and it reports nothing.
 */
public final class DeviceIdReporter implements AttributionListener2 {
    @Override
    public final void track(Context context, AttributionCallback callback) {
    }
}
