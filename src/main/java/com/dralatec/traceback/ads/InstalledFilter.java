/*
 * Narrows a full installed-app list to the package names the caller asked about and passes those
 * names on. PackageQuery.filterInstalled uses it as the AppsCallback of an InstalledAppsLoader, so
 * it runs on the main thread.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

final class InstalledFilter implements PackageQuery.AppsCallback {
    private List names;
    private PackageQuery.NamesCallback callback;

    InstalledFilter(List names, PackageQuery.NamesCallback callback) {
        this.names = names;
        this.callback = callback;
    }

    @Override
    public void onAppsFound(List<ApplicationInfo> appsFound) {
        List<String> found = new ArrayList<>();
        for (ApplicationInfo app : appsFound) {
            if (names.contains(app.packageName)) {
                found.add(app.packageName);
            }
        }
        callback.onNamesFound(found);
    }
}
