/*
 * Two pass-through helpers: one gives the JSONObject at list index 0 to the agent's hasImpExtra,
 * and the other returns the manager's current JSON.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class ExtraHelper extends ArgUtils {

    public static boolean hasImpExtra2(AdHandlerManager manager, List<Object> list) {
        return manager.getAgent().hasImpExtra(getArg(list, 0, JSONObject.class));
    }

    public static JSONObject getCurrentJson(AdHandlerManager manager) {
        return manager.getCurrentJson();
    }
}
