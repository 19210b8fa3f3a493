/*
 * Immutable value object for one request's settings: a termination config, priority, timeout in
 * milliseconds, key, weight and an enabled flag, each set once and read through getters.
 */
package com.welrenex;

public class AdRequestParams {

    public final TerminationType config;
    public final boolean enabled;
    public final int timeoutMs;
    public final int weight;
    public final int priority;
    public final String key;

    /**
     * The argument order differs from the field order: priority comes before timeout, and key
     * before weight, so callers must follow this signature.
     */
    public AdRequestParams(final TerminationType config2, final int priority, final int timeout, final String key, final int weight,
                final boolean enabled) {
        this.weight = weight;
        this.enabled = enabled;
        this.timeoutMs = timeout;
        this.key = key;
        this.config = config2;
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public String getKey() {
        return key;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public int getWeight() {
        return weight;
    }

    public TerminationType getConfig() {
        return config;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
