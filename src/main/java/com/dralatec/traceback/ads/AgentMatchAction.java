/*
 * Script action that reads a pattern and a list of user agents from its arguments and asks the
 * manager's agent whether the pattern matches any of them.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;

public final class AgentMatchAction
extends ArgUtils {
    public static boolean matchesAgent(AdHandlerManager manager, List<Object> args) {
        String pattern = AgentMatchAction.getArg(args, 0, String.class);
        List<Object> userAgents = AgentMatchAction.getArg(args, 1, List.class);
        // The list is wrapped in a JSONArray because matchesOne takes the agents in that form.
        JSONArray array = new JSONArray(userAgents);
        return manager.getAgent().matchesOne(pattern, array);
    }
}
