package com.cydero.airship;

import com.cydero.unity.UnitySupport;
import com.urbanairship.actions.Action;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionResult;
import com.urbanairship.util.UriUtils;

/**
 * CyderoDeepLinkAction replaces the default deep link action so that no external application
 * is launched. Instead, the deep link is handed to Unity.
 */
public class CyderoDeepLinkAction extends Action {

    @Override
    public boolean acceptsArguments(ActionArguments arguments) {
        // Accepts only arguments that the base action accepts and whose value parses as a URI.
        if (super.acceptsArguments(arguments)) {
            if (UriUtils.parse(arguments.getValue()) != null) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onStart(String actionName, ActionArguments arguments) {
        // Nothing since we're going to handle the URL processing in Unity
    }

    @Override
    public ActionResult perform(String actionName, ActionArguments arguments) {
        // A null value produces an empty result and sends nothing.
        if (arguments.getValue() != null) {
            String uri = arguments.getValue().toString();
            // Here we tell Unity to do its thing and let it take care of the rest once
            // it has shifted context
            if (UnitySupport.isUnity()) {
                // The URI string is sent to Promo.HandleDeepLink. Outside Unity the link is
                // ignored, but an empty result is still returned.
                UnitySupport.invokeSendMessage("Promo", "HandleDeepLink", uri);
            }
        }
        return ActionResult.newEmptyResult();
    }

    @Override
    public void onFinish(String actionName, ActionArguments arguments, ActionResult result) {
        // Nothing to do here, Unity handles the deep link
    }
}
