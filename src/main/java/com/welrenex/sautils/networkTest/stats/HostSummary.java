/*
 * Per-address total and successful test counts, with toString delegating to b_2.b.
 */
package com.welrenex.sautils.networkTest.stats;

import com.iab.omid.library.startapp.b_2;

public class HostSummary {
    public String address;
    public int totalTests;
    public int successfulTests;

    @Override
    public String toString() {
        return b_2.b(this);
    }
}
