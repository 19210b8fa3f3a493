/*
 * Wraps a JSON payload with an identifier and serializes both into a new two-field JSONObject. The
 * id defaults to a random UUID string, so each envelope made with the one-argument constructor
 * gets a fresh id. The field names come from decodeString over sKeyBytes at fixed offsets and
 * lengths, and the getters return the held payload and id.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEnvelope {
    private JSONObject data;
    private String id;
    private static int sStepA = 1;
    private static int sStepB = 0;
    private static char[] sKeyBytes = {};
    private static long sSalt = -5351589222464789443L;

    JsonEnvelope(JSONObject data) {
        // UUID.randomUUID gives a random version 4 UUID, rendered by toString as 36 characters
        // with hyphens.
        this(data, UUID.randomUUID().toString());
    }

    JsonEnvelope(JSONObject data, String id) {
        this.data = data;
        this.id = id;
    }

    /**
     * Builds a new object on each call. The payload is stored by reference, so later changes to it
     * show up in the returned JSON.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // The two keys are read from adjacent slices of sKeyBytes: eight chars from offset 0, then
        // four chars from offset 8.
        json.put(decodeString('\0', 0, 8).intern(), data);
        json.put(decodeString('\uad04', 8, 4).intern(), id);
        int step = sStepA + 43;
        sStepB = step % 128;
        if (step % 2 == 0) {
            return json;
        }
        int length = ((Object[]) null).length;
        return json;
    }

    public JSONObject getData() {
        int stepA = sStepB;
        JSONObject res = data;
        stepA += 23;
        sStepA = stepA % 128;
        switch (stepA % 2) {
            case 0:
                int length = ((Object[]) null).length;
                break;
            default:
        }
        return res;
    }

    public String getId() {
        int stepA = sStepB;
        String res = id;
        stepA += 117;
        sStepA = stepA % 128;
        switch (stepA % 2) {
            case 0:
                int zero = 44 / 0;
                break;
            default:
        }
        return res;
    }

    // Decodes an obfuscated string from the key table.
    private static String decodeString(char key, int offset, int length) {
        int step = sStepA + 71;
        sStepB = step % 128;
        char[] chars;
        int index;
        if (step % 2 != 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        while (index < length) {
            int inner = sStepB + 21;
            sStepA = inner % 128;
            if (inner % 2 == 0) {
                chars[index] = (char) (int) (sKeyBytes[offset % index] ^ (index | sSalt) | key);
                index += 95;
            } else {
                // Each output char XORs the table entry at offset + index with index * sSalt and
                // with key. The cast keeps only the low 16 bits of that long.
                chars[index] = (char) (int) (sKeyBytes[offset + index] ^ index * sSalt ^ key);
                index++;
            }
            int after = sStepB + 99;
            sStepA = after % 128;
        }
        return new String(chars);
    }
}
