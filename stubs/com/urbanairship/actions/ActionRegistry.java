// Stand-in for Airship's action registry (see UAirship): an entry per action name, with the action
// run by default and the predicate that must accept the arguments first.
package com.urbanairship.actions;

import com.android.internal.util.Predicate;

import java.util.HashMap;
import java.util.Map;

public class ActionRegistry {
    public static class Entry {
        private Action defaultAction;
        private Predicate<ActionArguments> predicate;

        public void setDefaultAction(Action action) {
            defaultAction = action;
        }

        public void setPredicate(Predicate<ActionArguments> newPredicate) {
            predicate = newPredicate;
        }
    }

    private static final ActionRegistry shared = new ActionRegistry();

    private final Map<String, Entry> entries = new HashMap<String, Entry>();

    public static ActionRegistry shared() {
        return shared;
    }

    public synchronized Entry getEntry(String name) {
        Entry entry = entries.get(name);
        if (entry == null) {
            entry = new Entry();
            entries.put(name, entry);
        }
        return entry;
    }

    /** Runs each named action with its value, as a push does in the given situation. */
    public void runActions(Map<String, Object> actions, Situation situation) {
        for (Map.Entry<String, Object> named : actions.entrySet()) {
            Entry entry = getEntry(named.getKey());
            ActionArguments arguments = new ActionArguments(situation, named.getValue());
            if (entry.defaultAction == null || (entry.predicate != null && !entry.predicate.apply(arguments))
                    || !entry.defaultAction.acceptsArguments(arguments)) {
                continue;
            }
            entry.defaultAction.onStart(named.getKey(), arguments);
            ActionResult result = entry.defaultAction.perform(named.getKey(), arguments);
            entry.defaultAction.onFinish(named.getKey(), arguments, result);
        }
    }
}
