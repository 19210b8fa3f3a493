// Stand-in for Airship's action arguments (see UAirship): the situation and the action's value.
package com.urbanairship.actions;

public class ActionArguments {
    private final Situation situation;
    private final Object value;

    public ActionArguments(Situation situation, Object value) {
        this.situation = situation;
        this.value = value;
    }

    public Situation getSituation() {
        return situation;
    }

    public Object getValue() {
        return value;
    }
}
