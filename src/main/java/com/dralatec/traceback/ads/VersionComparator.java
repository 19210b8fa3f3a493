/*
 * Comparator that orders version strings by delegating to UrlUtils.compareVersions, so sorted
 * lists follow that version order.
 */
package com.dralatec.traceback.ads;

import java.util.Comparator;

final class VersionComparator
implements Comparator<String> {
    VersionComparator() {
    }

    @Override
    public int compare(String a, String b) {
        return UrlUtils.compareVersions(a, b);
    }
}
