package com.dralatec.traceback.ads;

/**
 * The result of a {@link RemoteCall}.
 */
public final class RemoteRequestRunner {

    private final Object result;

    RemoteRequestRunner(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }

    public Object get() {
        return result;
    }

    /** The result read as a condition, as a script's {@code if} reads it. */
    public boolean toBoolean() {
        return new Variant(result).asBoolean();
    }
}
