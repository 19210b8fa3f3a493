package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of every per-network bridge. A script calls a bridge's functions by name through the runtime
 * ({@link FunctionHandler}); the listener wrappers that those functions put in place of an SDK's own report each
 * callback back to the script side through {@link #invokeScript}, with the runtime's {@link MessageListener}.
 * A provider without a bridge of its own hands out a bare one, that only names its network.
 */
public class ScriptBridge extends ArgUtils implements FunctionHandler {

    public interface BridgeFunction {
        Object call(List<Object> args, MessageListener listener);
    }

    private final String name;
    private final IAgent agent;
    private String value;
    private Map<String, BridgeFunction> functions;

    public ScriptBridge(String name, IAgent agent) {
        this.name = name;
        this.agent = agent;
    }

    public final String getName() {
        return this.name;
    }

    final IAgent getAgent() {
        return this.agent;
    }

    // The SDK's version as the bridge read it.
    public String getValue() {
        return this.value;
    }

    final void setValue(String value) {
        this.value = value;
    }

    final boolean hasValue() {
        return this.value != null;
    }

    // The version that rules are matched against.
    public String computeValue() {
        return getValue();
    }

    // The SDK class (or wrapper class) a script names; null when the bridge knows no such name.
    Class lookupClass(String name) {
        return null;
    }

    Map<String, BridgeFunction> createFunctionMap() {
        return new HashMap<>();
    }

    @Override
    public Object invokeFunction(String name, List<Object> args, MessageListener listener, ScopedRegistry scope) {
        if (this.functions == null) {
            this.functions = createFunctionMap();
        }
        BridgeFunction function = this.functions.get(name);
        if (function == null) {
            throw new IllegalArgumentException("Unknown function " + name + " on bridge " + this.name);
        }
        return function.call(args, listener);
    }

    // Reports an SDK callback that the wrapper received: the wrapper first, then the callback's arguments.
    final void invokeScript(Object wrapper, MessageListener listener, String event, Object... args) {
        List<Object> data = new ArrayList<>(args.length + 1);
        data.add(wrapper);
        Collections.addAll(data, args);
        listener.onMessage(event, data);
    }
}
