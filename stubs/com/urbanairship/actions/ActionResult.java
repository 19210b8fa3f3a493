// Stand-in for Airship's action result (see UAirship).
package com.urbanairship.actions;

public class ActionResult {
    private final Object value;

    private ActionResult(Object value) {
        this.value = value;
    }

    public static ActionResult newEmptyResult() {
        return new ActionResult(null);
    }
}
