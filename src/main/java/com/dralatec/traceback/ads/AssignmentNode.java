package com.dralatec.traceback.ads;

/**
 * {@code name = value}: sets a script variable and evaluates to the value.
 */
public final class AssignmentNode extends ExprNode {

    private final StringExpression name;
    private final ExprNode value;

    public AssignmentNode(StringExpression name, ExprNode value, ScopedToken token) {
        super(token);
        this.name = name;
        this.value = value;
    }

    @Override
    public Variant evaluate(ScopedRegistry registry, AdHandlerManager manager) {
        Variant result = value.resolve(registry, manager);
        registry.put(name.getValue(), result.getValue());
        return result;
    }

    @Override
    public String toString() {
        return name + " = " + value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AssignmentNode that = (AssignmentNode) o;
        return name.equals(that.name) && value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + value.hashCode();
    }
}
