/*
 * Runs when SDK initialisation fails: it logs and disables the owning initializer, ignoring its
 * Void input and returning null.
 */
package com.welrenex;

public class InitFailureHandler implements ResultCallback<Void, Void> {

    public final SdkInitializer owner;

    public InitFailureHandler(SdkInitializer owner) {
        this.owner = owner;
    }

    @Override
    public Void apply(Void value) {
        SdkInitializer.getLogger().info("INIT FAILED DISABLING");
        owner.disable();
        return null;
    }
}
