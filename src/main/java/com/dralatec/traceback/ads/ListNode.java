package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;

/**
 * {@code [a, b, ...]}: evaluates each item and gives a JSON array, as {@link ObjectNode} gives a JSON object.
 */
public final class ListNode extends ExprNode {

    private final List<ExprNode> items;

    public ListNode(List<ExprNode> items, ScopedToken token) {
        super(token);
        this.items = items;
    }

    @Override
    public Variant evaluate(ScopedRegistry registry, AdHandlerManager manager) {
        JSONArray array = new JSONArray();
        for (ExprNode item : items) {
            array.put(item.resolve(registry, manager).getValue());
        }
        return new Variant(array);
    }

    @Override
    public String toString() {
        return items.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return items.equals(((ListNode) o).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
