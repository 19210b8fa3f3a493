package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A scope of script variables. Lookups go on to the parent scope; an assignment sets the variable where it is
 * already defined, or else defines it in the nearest scope that holds new variables (a rule's or a call's scope,
 * not a block's).
 */
public final class ScopedRegistry {

    private final Map<String, Object> values;
    private final ScopedRegistry parent;
    private final boolean holdsNewNames;

    /** A block's scope. */
    public ScopedRegistry(ScopedRegistry parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public ScopedRegistry(Map<String, ?> values, ScopedRegistry parent) {
        this(values, parent, false);
    }

    public ScopedRegistry(Map<String, ?> values) {
        this(values, null, true);
    }

    public ScopedRegistry(Map<String, ?> values, ScopedRegistry parent, boolean holdsNewNames) {
        this.values = values == null ? new HashMap<String, Object>() : new HashMap<String, Object>(values);
        this.parent = parent;
        this.holdsNewNames = holdsNewNames;
    }

    /** The value of a variable, or null where no scope defines it. */
    public Object get2(String name) {
        for (ScopedRegistry scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        return null;
    }

    public void put(String name, Object value) {
        ScopedRegistry target = null;
        for (ScopedRegistry scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                target = scope;
                break;
            }
            if (target == null && scope.holdsNewNames) {
                target = scope;
            }
        }
        (target == null ? this : target).values.put(name, value);
    }

    /** Defines the names in this scope (as null where not yet set). */
    public void registerNames(List<String> names) {
        if (names == null) {
            return;
        }
        for (String name : names) {
            if (!values.containsKey(name)) {
                values.put(name, null);
            }
        }
    }
}
