/*
 * An assignment node that writes a value into a container. The right operand gives the key or
 * index, valueExpr gives the value, and the left operand gives the target, which may be an
 * org.json JSONObject or JSONArray, a Map, a List or an object array. evaluate resolves them in
 * that order and picks the write by the target's runtime type. When the type is unsupported or the
 * write throws, it logs instead of throwing, and it returns the value whenever the right operand
 * and valueExpr resolve. toString, equals and hashCode extend BinaryOperation's versions with
 * valueExpr.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Set value in a JSON object or array, a map, a list or an array.
 */
public final class JsonPutExpression extends BinaryOperation {

    // Obfuscation counters; cursor stays even and cursorNext odd, so the guarded throws below never run.
    private static int cursor;
    private static int cursorNext = 1;
    private static short[] shortTable;
    private static int keyOffset = 123;
    private static byte[] byteTable = {};
    private static int tableOffset = 1405368599;
    private static int xorKey = -763803675;
    /**
     * Supplies the value to store; equals and hashCode treat a null here as equal only to another
     * null.
     */
    private ExprNode valueExpr;

    public JsonPutExpression(ExprNode keyExpr, ExprNode objExpr, ExprNode valueExpr, ScopedToken token) {
        super(keyExpr, objExpr, token);
        this.valueExpr = valueExpr;
    }

    @Override
    public final Variant evaluate(ScopedRegistry scopedRegistry, AdHandlerManager adHandler) {
        Object json;
        // The right operand and the value are resolved before the try block, so an exception from
        // either reaches the caller instead of being logged.
        Variant result = getRight().resolve(scopedRegistry, adHandler);
        Variant value = valueExpr.resolve(scopedRegistry, adHandler);
        try {
            // If the left operand resolves to null, every instanceof test fails and
            // json.getClass() throws, which the catch below logs.
            json = getLeft().resolve(scopedRegistry, adHandler).getValue();
            if (json instanceof JSONObject) {
                ((JSONObject) json).put((String) result.getValue(), value.getValue());
            } else {
                if (json instanceof JSONArray) {
                    // The key is converted to an int index. org.json's put(int, Object) pads with
                    // nulls when the index is past the end: index 3 on a one-element array gives
                    // [x, null, null, v]. A negative index throws, which is caught and logged.
                    int step = cursor + 79;
                    cursorNext = step % 128;
                    ((JSONArray) json).put(result.asNumber().intValue(), value.getValue());
                    if (step % 2 == 0) {
                        ((JsonPutExpression) null).superHashCode();
                    }
                    step = cursorNext + 19;
                    cursor = step % 128;
                } else {
                    if (json instanceof Map) {
                        ((Map) json).put(result.getValue(), value.getValue());
                    } else if (json instanceof List) {
                        // List.set only replaces an existing element, so an index at or past the
                        // list's size throws and ends in the catch block rather than growing the
                        // list.
                        int step = cursor + 91;
                        cursorNext = step % 128;
                        ((List) json).set(result.asNumber().intValue(), value.getValue());
                        if (step % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                    } else if (json.getClass().isArray()) {
                        ((Object[]) json)[result.asNumber().intValue()] = value.getValue();
                    } else {
                        // An unsupported target type is logged with this node, its description and
                        // the target itself, and nothing is written.
                        LogUtil.logError(adHandler.getLogTag(), decryptString(763803744, (byte) 112, -1405368599, (short) 110, -124).intern() + this + describe() + decryptString(763803733, (byte) 43, -1405368557, (short) -46, -124).intern() + json, null);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure during the write, such as a non-String key for a JSONObject or a
            // primitive array that cannot be cast to Object[], is logged with the exception, and
            // evaluation continues.
            LogUtil.logError(adHandler.getLogTag(), decryptString(763803744, (byte) 112, -1405368599, (short) 110, -124).intern() + this + describe(), e);
        }
        // The resolved value is returned even when nothing was written, so callers cannot tell
        // from the result whether the write happened.
        return value;
    }

    @Override
    public final String toString() {
        // Appends a decoded separator and the value's text to BinaryOperation's text for the two
        // operands.
        final String stringValue = super.toString() + decryptString(763803707, (byte) 9, -1405368516, (short) -92, -124).intern() + valueExpr.toString();
        int step = cursorNext + 99;
        cursor = step % 128;
        if (step % 2 != 0) {
            ((JsonPutExpression) null).superHashCode();
        }
        return stringValue;
    }

    @Override
    public final boolean equals(Object o) {
        int step = cursor + 73;
        cursorNext = step % 128;
        if (step % 2 == 0) {
            int trap = 80 / 0;
        }
        if (this == o) {
            step = cursor + 69;
            cursorNext = step % 128;
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            // Operands are compared by BinaryOperation first; valueExpr only decides once they
            // match.
            if (!super.equals(o)) {
                step = cursor + 17;
                cursorNext = step % 128;
                return false;
            }
            JsonPutExpression that = (JsonPutExpression) o;
            if (valueExpr != null) {
                step = cursorNext + 123;
                cursor = step % 128;
                return valueExpr.equals(that.valueExpr);
            }
            if (that.valueExpr == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the parent hash with the value's hash by multiplying by 31 and adding. A null
        // valueExpr contributes 0; a parent hash of 2 and a value hash of 5 give 67.
        int result = super.hashCode() * 31;
        int valueHash = 0;
        if (valueExpr == null) {
            cursor = (cursorNext + 77) % 128;
        } else {
            valueHash = valueExpr.hashCode();
            cursorNext = (cursor + 5) % 128;
        }
        return result + valueHash;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decryptString(int firstChar, byte mask, int tableIndex, short delta, int lengthBase) {
        StringBuilder builder = new StringBuilder();
        // The length is lengthBase plus keyOffset, and -1 means it is read from a table instead.
        // For example, lengthBase -124 with keyOffset 123 gives -1 and takes the table path.
        int length = lengthBase + keyOffset;
        boolean lengthFromTable;
        if (length == -1) {
            lengthFromTable = true;
        } else {
            cursorNext = (cursor + 23) % 128;
            lengthFromTable = false;
        }
        if (lengthFromTable) {
            cursorNext = (cursor + 103) % 128;
            if (byteTable != null) {
                int step = cursor + 7;
                cursorNext = step % 128;
                length = (byte) (step % 2 == 0 ? byteTable[tableIndex - tableOffset] - keyOffset : byteTable[tableOffset + tableIndex] + keyOffset);
            } else {
                length = (short) (shortTable[tableOffset + tableIndex] + keyOffset);
            }
        }
        // The first char is firstChar plus xorKey. Each later char is built from the previous char
        // and the table entry at position, adjusted by delta and mask, after which position moves
        // to the next entry.
        if (length > 0) {
            int position = tableIndex + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
            char c = (char) (firstChar + xorKey);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                int next;
                int code;
                if (byteTable != null) {
                    int step = cursor + 9;
                    cursorNext = step % 128;
                    if (step % 2 == 0) {
                        next = position + 87;
                        code = c >> ((byte) (byteTable[position] << delta) & mask);
                    } else {
                        next = position - 1;
                        code = c + (((byte) (byteTable[position] + delta)) ^ mask);
                    }
                } else {
                    next = position - 1;
                    code = c + (((short) (shortTable[position] + delta)) ^ mask);
                }
                c = (char) code;
                position = next;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Gives access to BinaryOperation's hashCode, bypassing this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
