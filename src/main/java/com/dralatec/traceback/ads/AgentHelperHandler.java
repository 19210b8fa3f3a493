/*
 * Adapts a RemoteCall to JsonHandler: handle passes the stored registry and manager plus a
 * two-item list of the string and object, then returns the call's result as a JSONObject.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;

import org.json.JSONObject;

final class AgentHelperHandler implements JsonHandler {

    private RemoteCall invoker;
    private ScopedRegistry method;
    private AdHandlerManager context;

    AgentHelperHandler(RemoteCall receiver, ScopedRegistry name, AdHandlerManager context) {
        this.invoker = receiver;
        this.method = name;
        this.context = context;
    }

    @Override
    public final JSONObject handle(String jsonString, JSONObject jsonObject) {
        // get() unwraps the invoke result, and any other type fails the cast with
        // ClassCastException.
        return (JSONObject) invoker.invoke(method,
                context,
                Arrays.asList(new Object[]{jsonString, jsonObject}))
                .get();
    }
}
