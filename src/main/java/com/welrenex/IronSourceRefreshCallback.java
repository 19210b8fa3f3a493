/*
 * On refresh, shows the IronSource ad with the given activity only when an adapter exists and
 * reports an ad available; it always returns null.
 */
package com.welrenex;

import android.app.Activity;

public class IronSourceRefreshCallback implements ResultCallback<Void, Activity> {
    public final IronSourceAdProvider ironSource;
    public final IronSourceAdapter sessionizer;

    public IronSourceRefreshCallback(final IronSourceAdProvider ironSource, final IronSourceAdapter sessionizer) {
        this.ironSource = ironSource;
        this.sessionizer = sessionizer;
    }

    @Override
    public Void apply(Activity activity) {
        IronSourceAdProvider.getLogger().log("IronSource  refresh callback b4 adavail");
        // The null check comes first, so a callback built without an adapter just logs and
        // returns.
        if (sessionizer != null && sessionizer.isAvailable()) {
            IronSourceAdProvider.getLogger().log("IronSource  refresh sessionizer.isAdAvailable()");
            sessionizer.show(activity);
        }
        return null;
    }
}
