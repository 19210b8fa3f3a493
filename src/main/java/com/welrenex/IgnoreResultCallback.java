/*
 * A placement callback for an AppLovin wrapper that ignores its input and returns null.
 */
package com.welrenex;

public class IgnoreResultCallback implements ResultCallback<Void, AdPlacement> {
    @Override
    public Void apply(final AdPlacement input) {
        return null;
    }

    public IgnoreResultCallback(final AppLovinAdWrapper owner) {
        this.owner = owner;
    }

    public final AppLovinAdWrapper owner;
}
