/*
 * Attaches the given view source through the listener's settings so that it fills its parent in
 * both directions. When the source is null, it only logs an error.
 */
package com.welrenex;

import android.view.ViewGroup;

public class ViewCreateTask implements Runnable {
    public final AdEventListener2 owner;
    public final ViewSource view;

    public ViewCreateTask(AdEventListener2 adEventListener2, ViewSource callback) {
        owner =adEventListener2;
        view = callback;
    }

    @Override
    public void run() {
        ConfigParser.getLogger().debug("running create on main thread");
        if (view != null) {
            ConfigParser.getLogger().debug("created not null");
           owner.settings.attach(view, new LayoutParamsHolder(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)));
         } else
            ConfigParser.getLogger().error("refreshable view was null");
    }
}
