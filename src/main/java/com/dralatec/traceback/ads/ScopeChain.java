/*
 * Resolves configuration through a chain of SectionConfig scopes, each linked to an optional
 * parent. The list getters copy this scope's own list and then append the parent's, recursively,
 * so nearer scopes come first. The lookups walk from this scope upward and return the first
 * non-null match. The static factory does not use the chain; it picks a TrackerBase variant based
 * on Prode.isEnabled().
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * ScopeChain holds a section configuration together with an optional parent chain;
 * lists are combined with the parent's and lookups fall back to the parent.
 */
public final class ScopeChain {

    private SectionConfig scope;

    private ScopeChain parent;

    public static TrackerBase create(Context context, EventSink sink) {
        if (Prode.isEnabled()) {
            return new TrackerBase.ReflectiveSdkBase(context, sink);
        }
        return new TrackerBase.SdkClassRegistry(context, sink);
    }


    /*
    constructors
     */

    public ScopeChain() {}

    /**
     * A null parent makes this the root. Scope must be non-null before any getter is called,
     * because the no-arg constructor leaves it unset.
     */
    public ScopeChain(SectionConfig c, ScopeChain p) {
        scope = c;
        parent = p;
    }

    /*
    getters
     */

    public final String getName() {
        return scope.getKey();
    }

    public final ScopeChain getParent() {
        return parent;
    }
    /**
     * For example, tags [a] with parent tags [b] yield [a, b]. Duplicates are kept.
     */
    public final List<String> getKeys() {
        final List<String> list = new ArrayList<>(scope.getTags());
        final ScopeChain p = parent;
        if (p != null) {
            list.addAll(p.getKeys());
        }
        return list;
    }

    public final List<ItemConfig> getEntries() {
        final List<ItemConfig> list = new ArrayList<>(scope.getItems());
        final ScopeChain p = parent;
        if (p != null) {
            list.addAll(p.getEntries());
        }
        return list;
    }

    /**
     * Returns null when no scope in the chain maps the key. A key mapped to null also falls
     * through to the parent.
     */
    public final ToggleConfig findEntry(String key) {
        ScopeChain current = ScopeChain.this;
        ToggleConfig out;
        do {
            out = (ToggleConfig) current.scope.getToggles().get(key);
            if (out != null) {
                break;
            } else {
                current = current.parent;
            }
        } while (current != null);
        return out;
    }

    public final RemoteCall findValue(String key) {
        ScopeChain current = ScopeChain.this;
        RemoteCall out;
        do {
            out = (RemoteCall) current.scope.getEntries().get(key);
            if (out != null) {
                break;
            } else {
                current = current.parent;
            }
        } while (current != null);
        return out;
    }
}
