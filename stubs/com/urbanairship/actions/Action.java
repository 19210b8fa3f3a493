// Stand-in for Airship's action base (see UAirship): run by ActionRegistry.runActions as
// acceptsArguments, onStart, perform, onFinish.
package com.urbanairship.actions;

public abstract class Action {
    public boolean acceptsArguments(ActionArguments arguments) {
        return arguments != null;
    }

    public void onStart(String actionName, ActionArguments arguments) {
    }

    public abstract ActionResult perform(String actionName, ActionArguments arguments);

    public void onFinish(String actionName, ActionArguments arguments, ActionResult result) {
    }
}
