package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A handler of a rule's section: a script function given as JSON {@code {"params": [names], "code": "{ ... }",
 * "sync": false, "late": false}}. Its code is read by {@link Tokenizer} and {@link ScriptParser} on first use and
 * run with the arguments bound to the parameter names. {@code sync} and {@code late} say for which call of
 * {@link AdHandlerManager#loadAdHandler} it runs: on the thread that reports the event, or later on the connector
 * thread, and there first or after the main thread's turn.
 */
public final class RemoteCall implements ScopedCallback {

    private final String owner;
    private final String key;
    private final JSONObject definition;
    private CompositeNode body;

    public RemoteCall(String owner, String key, JSONObject definition) {
        this.owner = owner;
        this.key = key;
        this.definition = definition == null ? new JSONObject() : definition;
    }

    /** Whether this handler answers a {@code loadAdHandler} call with these flags. */
    public boolean runsFor(boolean sync, boolean late) {
        return definition.optBoolean("sync") == sync && definition.optBoolean("late") == late;
    }

    private synchronized CompositeNode getBody() {
        if (body == null) {
            String code = definition.optString("code");
            body = new ScriptParser(owner, key).parse(Tokenizer.tokenize(owner, key, code));
        }
        return body;
    }

    /** Runs the function in a new scope under {@code scope}; a {@code return} gives the result. */
    public Variant evaluate(ScopedRegistry scope, AdHandlerManager manager, List<Object> args) {
        Map<String, Object> bound = new HashMap<>();
        JSONArray params = definition.optJSONArray("params");
        for (int i = 0; params != null && i < params.length(); i++) {
            bound.put(params.optString(i), args != null && i < args.size() ? args.get(i) : null);
        }
        Variant result = getBody().execute(new ScopedRegistry(bound, scope, true), manager);
        return result.isEnabled() ? result : new Variant(null);
    }

    @Override
    public Variant call(ScopedRegistry scope, AdHandlerManager manager, List<Object> args) {
        return evaluate(scope, manager, args);
    }

    public RemoteRequestRunner invoke(ScopedRegistry scope, AdHandlerManager manager, List<Object> args) {
        return new RemoteRequestRunner(evaluate(scope, manager, args).getValue());
    }
}
