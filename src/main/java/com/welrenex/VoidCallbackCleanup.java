/*
 * Ignores its input, cleans up the owner's target through AdActivity2, and returns null.
 */
package com.welrenex;

public class VoidCallbackCleanup implements ResultCallback<Void, Void> {
    public final CleanupOwner owner;

    public VoidCallbackCleanup(CleanupOwner cleanupOwner) {
        this.owner = cleanupOwner;
    }

    @Override
    public Void apply(Void none) {
        AdActivity2.cleanUp(owner.target);
        return null;
    }
}
