/*
 * Callback that logs the placement about to start through StartAppAdLoader's logger and returns
 * null; the owner reference is only stored.
 */
package com.welrenex;

public class StartLogger implements ResultCallback<Void, AdPlacement> {

    public final StartAppAdLoader owner;

    public StartLogger(final StartAppAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public Void apply(final AdPlacement adPlacement) {
        StartAppAdLoader.getLogger().info("starting " + adPlacement);
        return null;
    }
}
