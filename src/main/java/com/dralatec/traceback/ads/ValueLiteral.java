/*
 * Generic constant expression node: stores one value and evaluates to a fresh Variant wrapping it,
 * ignoring the registry and manager.
 */
package com.dralatec.traceback.ads;

public class ValueLiteral<T> extends ExprNode {

    private T value;

    public ValueLiteral(T value, ScopedToken opToken) {
        super(opToken);
        this.value = value;
    }

    @Override
    public final Variant evaluate(ScopedRegistry variables, AdHandlerManager manager) {
        return new Variant(value);
    }

    @Override
    public String toString() {
        // A null value prints as the text null.
        return "" + this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Requires the same runtime class, so an IntegerLiteral holding 1 never equals a
        // LongLiteral holding 1L.
        if (other == null || getClass() != other.getClass()) return false;

        @SuppressWarnings("unchecked")
        ValueLiteral<T> that = (ValueLiteral<T>) other;

        if (value != null ? !value.equals(that.value) : that.value != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.value != null ? this.value.hashCode() : 0;
    }
}
