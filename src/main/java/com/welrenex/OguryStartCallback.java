/*
 * Result callback that only logs the placement at debug level when started and returns null, as
 * its Void type requires.
 */
package com.welrenex;

public class OguryStartCallback implements ResultCallback<Void, AdPlacement> {

    public final OguryAdFactory ogury;

    public OguryStartCallback(final OguryAdFactory ogury) {
        super();
        this.ogury = ogury;
    }

    @Override
    public Void apply(final AdPlacement value) {
        OguryAdFactory.getLogger().debug("ogury starting " + value);
        return null;
    }

}
