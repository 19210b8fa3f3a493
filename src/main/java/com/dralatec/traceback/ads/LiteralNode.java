package com.dralatec.traceback.ads;

/**
 * A quoted string in a script.
 */
public final class LiteralNode extends ValueLiteral<String> {

    public LiteralNode(String value, ScopedToken token) {
        super(value, token);
    }
}
