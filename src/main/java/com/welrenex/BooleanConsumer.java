/*
 * Callback that takes a Boolean result and returns null; unboxing the argument throws
 * NullPointerException if the result is null.
 */
package com.welrenex;

public class BooleanConsumer implements ResultCallback<Void, Boolean> {

    public final UnityLaunchTask owner;

    public BooleanConsumer(final UnityLaunchTask owner) {
        this.owner = owner;
    }

    @Override
    public Void apply(final Boolean aBoolean) {
        aBoolean.booleanValue();

        return null;
    }
}
