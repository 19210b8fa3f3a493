/*
 * Carries two TestRecord values, ct and ltr, which both start null and are marked by ParserField
 * for nested parsing; toString delegates to b_2.b.
 */
package com.welrenex.sautils.networkTest.stats;

import com.iab.omid.library.startapp.b_2;
import com.welrenex.sautils.common.parser.ParserField;

public class NetworkReport {
    @ParserField(nested = true)
    public com.welrenex.sautils.sdk.adsbase.model.TestRecord ct;

    @ParserField(nested = true)
    public com.welrenex.sautils.sdk.adsbase.model.TestRecord ltr;

    public NetworkReport() {
        ct = null;
        ltr = null;
    }

    @Override
    public String toString() {
        return b_2.b(this);
    }
}
