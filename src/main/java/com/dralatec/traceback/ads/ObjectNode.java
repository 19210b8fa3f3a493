package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectNode extends ExprNode {

    private static int counterA;
    private static int counterB = 1;
    private static int[] keyData = {};

    private Map<String, ExprNode> members = new HashMap<String, ExprNode>();

    public ObjectNode(Map<String, ExprNode> m, ScopedToken context) {
        super(context);

        for (String key : m.keySet()) {
            members.put(KeyUtils.normalizeKey(key), m.get(key));
        }
    }

    @Override
    public final Variant evaluate(ScopedRegistry scope, AdHandlerManager actionHandler) {
        JSONObject o = new JSONObject();

        for (String key : members.keySet()) {
            ExprNode node = members.get(key);
            Variant var = node.resolve(scope, actionHandler);
            try {
                o.put(key, var.getValue());
                counterA = (counterB + 65) % 128;
            } catch (JSONException e) {
                LogUtil.logError(actionHandler.getLogTag(), new StringBuilder(decodeString(new int[]{}, 25).intern()).append(describe()).toString(), e);
            }
        }
        Variant ret = new Variant(o);
        int next = counterB + 1;
        counterA = next % 128;
        if (next % 2 != 0) {
            int trap = 20 / 0;
        }
        return ret;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append(decodeString(new int[]{}, 1).intern());
        boolean isFirst = true;

        for (String key : members.keySet()) {
            int next = counterB + 41;
            counterA = next % 128;
            if (next % 2 != 0) {
                ((ObjectNode) null).superHashCode();
            }
            if (!isFirst) {
                int step = counterA + 73;
                counterB = step % 128;
                b.append((step % 2 == 0 ? decodeString(new int[]{}, 5) : decodeString(new int[]{}, 2)).intern());
            }
            b.append(decodeString(new int[]{}, 1).intern()).append(key).append(decodeString(new int[]{}, 4).intern()).append(members.get(key));
            counterB = (counterA + 3) % 128;
            isFirst = false;
        }
        return b.append(decodeString(new int[]{}, 1).intern()).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int next = counterA + 49;
            counterB = next % 128;
            if (next % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return true;
        }

        if (!(obj != null && getClass() == obj.getClass())) {
            return false;
        }

        ObjectNode that = (ObjectNode) obj;

        if (members != null) {
            counterA = (counterB + 5) % 128;
            return members.equals(that.members);
        }
        return that.members == null;
    }

    @Override
    public final int hashCode() {
        int next = counterB + 43;
        counterA = next % 128;
        if (next % 2 != 0) {
            Map<String, ExprNode> current = members;
            int trap = 72 / 0;
            if (current != null) {
                return members.hashCode();
            }
        } else if (members != null) {
            return members.hashCode();
        }
        next = counterB + 47;
        counterA = next % 128;
        if (next % 2 != 0) {
            ((ObjectNode) null).superHashCode();
        }
        return 0;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int[] keys, int byteLength) {
        counterA = (counterB + 89) % 128;
        char[] sharedKeys = new char[]{'\u0000', '\u0000', '\u0000', '\u0000'};
        char[] decoded = new char[keys.length << 1];

        int[] workingKeys = keyData.clone();

        for (int i = 0; i < keys.length; i += 2) {
            counterA = (counterB + 31) % 128;
            sharedKeys[0] = (char) (keys[i] >> 16);
            sharedKeys[1] = (char) keys[i];
            sharedKeys[2] = (char) (keys[i + 1] >> 16);
            sharedKeys[3] = (char) keys[i + 1];

            BlockCipher.cipherBlock(sharedKeys, workingKeys, false);

            decoded[(i << 1)] = sharedKeys[0];
            decoded[(i << 1) + 1] = sharedKeys[1];
            decoded[(i << 1) + 2] = sharedKeys[2];
            decoded[(i << 1) + 3] = sharedKeys[3];
        }

        return new String(decoded, 0, byteLength);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
