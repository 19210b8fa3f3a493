/*
 * Holds one event's id, type, name, timestamp and key-value data as public mutable fields;
 * toString joins them, each after a label built by the private table-based string method.
 */
package com.dralatec.traceback.ads;

public final class ParsedEvent {
    public String id;
    public String type;
    public String name;
    public long timestamp;
    public KeyValueList data;

    @Override
    public final String toString() {
        // Labels and fields alternate in a fixed order (id, type, name, timestamp, data), and each
        // label is interned before being appended.
        StringBuilder builder = new StringBuilder();

        builder.append(decryptString(-470880357, (byte) 20, -683083921, (short) -6, -63)
            .intern());
        builder.append(id);
        builder.append(decryptString(-470880390, (byte) 61, -683083910, (short) -85, -63)
            .intern());
        builder.append(type);
        builder.append(decryptString(-470880390, (byte) -81, -683083901, (short) -112, -63)
            .intern());
        builder.append(name);
        builder.append(decryptString(-470880390, (byte) 57, -683083889, (short) 84, -63).intern());
        builder.append(timestamp);
        builder.append(decryptString(-470880390, (byte) 88, -683083877, (short) 36, -63).intern());
        // StringBuilder.append(Object) prints a null data list as "null".
        builder.append(data);

        return builder.toString();
    }

    // Decodes a string from the embedded table
    private static String decryptString(int seed, byte xorOffset, int idOffset, short modulo, int b) {
        StringBuilder builder = new StringBuilder();
        // The last argument plus offset gives the character count; if that sum is -1, the count is
        // read from the table instead and the read start moves by one. The first character is seed
        // plus xorKey, and each later one adds a table entry shifted by modulo and xored with
        // xorOffset, with the index moving backwards.
        b += offset;
        boolean lengthFromTable = false;

        if (b == -1) {
            lengthFromTable = true;
        }
        if (lengthFromTable) {
            if (byteTable != null) {
                b = (byte)(offset + byteTable[idOffset + baseIndex]);
            } else {
                b = (short)(offset + shortTable[idOffset + baseIndex]);
            }
        }
        if (b > 0) {
            int index = (int)(idOffset + b - 2 + baseIndex + (lengthFromTable ? 1 : 0));
            char key = (char)(seed + xorKey);
            builder.append(key);
            for (int i = 1; i < b; i++) {
                if (byteTable != null) {
                    key += (byte)(byteTable[index] + modulo) ^ xorOffset;
                } else {
                    key += (short)(shortTable[index] + modulo) ^ xorOffset;
                }
                index--;
                builder.append(key);
            }
        }
        return builder.toString();
    }

    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int offset = 62;
    private static int baseIndex = 683083921;
    private static int xorKey = 470880422;
}
