/*
 * Holds one rule parsed from a JSON string. The constructor copies five string fields eagerly.
 * Settings, conditions, tags, the scoped variable registry and the version-matched value are built
 * from the same JSON on first request and cached in fields, so later calls return the same
 * objects. getRule turns each entry of a nested object into a parsed script expression and stores
 * the results in a ScopedRegistry created together with the plugin-level registry.
 * findMatchedValue picks a value by comparing a version against sorted version keys.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Wraps a rule's JSON record and lazily builds and caches its settings, scope expressions, conditions and tags. */
public final class RuleDefinition {
    private static int baseSlot = 1;
    private static long decodeKey = 1050106938773805816L;

    private static char[] decodeTable = {};
    private static int callSlot = 0;
    /**
     * Besides being returned by getName, this is the log tag and the rule name handed to the
     * tokenizer, the parser and each SectionConfig.
     */
    private String name;
    private List<String> tags;
    private Map<String, SectionConfig> conditions;
    private TraceInfo settings;
    /**
     * Built by the first getRule call and reused afterwards.
     */
    private ScopedRegistry uivars;
    private ScopedRegistry pluginVars;
    /**
     * Stays null when the constructor fails to parse its input.
     */
    private JSONObject json;
    private String type;
    private String source;
    private String label;
    private String value;
    /**
     * Cache for findMatchedValue. A null here makes the next call repeat the whole search.
     */
    private String matchedValue;

    /**
     * If any step throws, the error is logged and the object is left with whatever fields were set
     * before the failure. When parsing itself fails, name is still null and is used as the log
     * tag.
     */
    public RuleDefinition(String jsonString, ScopedRegistry pluginVars) {
        try {
            this.json = new JSONObject(jsonString);
            this.pluginVars = pluginVars;
            // optString returns an empty string for an absent key, so after successful parsing
            // these five fields are never null.
            this.name = this.json.optString(decodeText('\000', 0, 4).intern());
            this.type = this.json.optString(decodeText('\000', 4, 11).intern());
            this.value = this.json.optString(decodeText('\u96a1', 15, 7).intern());
            this.label = this.json.optString(decodeText('\000', 22, 6).intern());
            this.source = this.json.optString(decodeText('\u72c0', 28, 6).intern());
        }
        catch (Throwable e) {
            LogUtil.logError(this.name, decodeText('\000', 34, 31).intern(), e);
        }
    }

    public final String getName() {
        int n = baseSlot + 123;
        callSlot = n % 128;
        int n2 = n % 2 != 0 ? 57 : 58;
        if (n2 == 58) {
            return this.name;
        }
        String str = this.name;
        Object obj = null;
        int n3 = obj.hashCode();
        return str;
    }

    public final String getType() {
        int n2 = baseSlot + 59;
        callSlot = n2 % 128;
        int n3 = n2 % 2;
        String str = this.type;
        n2 = callSlot + 39;
        baseSlot = n2 % 128;
        int n4 = n2 % 2 == 0 ? 31 : 84;
        if (n4 != 84) {
            int n5 = ((Object[]) null).length;
            return str;
        }
        return str;
    }

    public final String getValue() {
        int n2 = callSlot + 15;
        baseSlot = n2 % 128;
        int n3 = n2 % 2;
        String string = this.value;
        n2 = callSlot + 25;
        baseSlot = n2 % 128;
        int n4 = n2 % 2 == 0 ? 1 : 0;
        if (n4 != 0) {
            Object object = null;
            int n = object.hashCode();
            return string;
        }
        return string;
    }

    public final String getLabel() {
        int n = callSlot + 15;
        baseSlot = n % 128;
        int n2 = n % 2;
        String string = this.label;
        int n3 = callSlot + 5;
        baseSlot = n3 % 128;
        int n4 = n3 % 2 == 0 ? 1 : 0;
        if (n4 != 1) {
            return string;
        }
        int n5 = 86 / 0;
        return string;
    }

    public final String getSource() {
        int n2 = baseSlot + 89;
        callSlot = n2 % 128;
        String str;
        int n = n2 % 2 != 0 ? 41 : 28;
        if (n != 41) {
            str = this.source;
        } else {
            str = this.source;
            Object object = null;
            int n3 = object.hashCode();
        }
        n2 = callSlot + 13;
        baseSlot = n2 % 128;
        int n4 = n2 % 2 == 0 ? 1 : 0;
        if (n4 != 0) {
            Object object = null;
            int n3 = object.hashCode();
            return str;
        }
        return str;
    }

    /**
     * Lazily builds the rule's variable registry. The first call converts a nested JSON object
     * into a map of parsed expressions, wraps it in a ScopedRegistry together with pluginVars, and
     * then registers the names listed in a JSON array. Later calls return the cached registry
     * unchanged.
     */
    public final ScopedRegistry getRule() {
        int n = baseSlot + 35;
        callSlot = n % 128;
        int n2 = n % 2 != 0 ? 60 : 31;
        cached: {
            if (n2 != 31) {
                ScopedRegistry scopedRegistry = this.uivars;
                int n3 = 17 / 0;
                if (scopedRegistry != null) {
                    break cached;
                }
            } else if (this.uivars != null) {
                break cached;
            }
            // Each key keeps its name and its string value is replaced by an ExprNode. An entry
            // that fails to tokenize or parse is logged and stored as null rather than aborting
            // the whole map.
            this.uivars = new ScopedRegistry(JsonMerger.toMap(this.json.optJSONObject(decodeText('\ue30c', 65, 6).intern()), new JsonMerger.ValueExtractor<Object>() {
                private static int cursor = 0;
                private static int slotA = 1;
                private static char[] charTable = new char[]{};
                private static boolean useIndices = true;
                private static boolean reverse = true;
                private static int slotB = 94;

                @Override
                public final Object extract(JSONObject data, String k) {
                    ExprNode expression;
                    try {
                        String ruleName = RuleDefinition.this.name;
                        String string = data.optString(k);
                        List<Token> tokens = Tokenizer.tokenize(ruleName, string, string);
                        expression = new ScriptParser(ruleName, string).parseExpression(tokens);
                    }
                    catch (Throwable e) {
                        // The log message includes both the failing key and its raw string value.
                        LogUtil.logError(RuleDefinition.this.name, new StringBuilder().append(decodeString(null, null, 127, "").intern()).append(k).append(decodeString(null, null, 127, "").intern()).append(data.optString(k)).toString(), e);
                        return null;
                    }
                    int n = slotA + 71;
                    cursor = n % 128;
                    int n2 = n % 2;
                    return expression;
                }

                // Decodes an obfuscated string from the byte, char or int source selected by the static flags.
                private static String decodeString(int[] codes, String text, int offset, String encoded) {
                    byte[] bytes;
                    try {
                        bytes = encoded != null ? encoded.getBytes("") : null;
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    char[] chars = null;
                    if (text != null) {
                        int n = cursor + 119;
                        slotA = n % 128;
                        chars = text.toCharArray();
                        if (n % 2 == 0) {
                            int n2 = 36 / 0;
                        }
                    }
                    char[] table = charTable;
                    int base = slotB;
                    if (reverse) {
                        int length = bytes.length;
                        char[] result = new char[length];
                        int index = 0;
                        while (index < length) {
                            result[index] = (char) (table[bytes[length - 1 - index] + offset] - base);
                            index++;
                            int n = cursor + 41;
                            slotA = n % 128;
                        }
                        return new String(result);
                    }
                    int index = 0;
                    if (useIndices) {
                        int length = chars.length;
                        char[] result = new char[length];
                        for (; index < length; index++) {
                            int n = cursor + 45;
                            slotA = n % 128;
                            int n2 = n % 2;
                            result[index] = (char) (table[chars[length - 1 - index] - offset] - base);
                        }
                        return new String(result);
                    }
                    int length = codes.length;
                    char[] result = new char[length];
                    int n = cursor + 45;
                    slotA = n % 128;
                    int n2 = n % 2;
                    while (index < length) {
                        int step = slotA + 79;
                        cursor = step % 128;
                        if (step % 2 != 0) {
                            result[index] = (char) (table[codes[length / 1 * index] >> offset] >>> base);
                            index += 88;
                            continue;
                        }
                        result[index] = (char) (table[codes[length - 1 - index] - offset] - base);
                        index++;
                    }
                    return new String(result);
                }
            }), this.pluginVars, true);
            // Names from the array are normalized by KeyItemExtractor before registration, so they
            // are in the same form KeyUtils.normalize produces elsewhere.
            this.uivars.registerNames(JsonMerger.toListWith(this.json.optJSONArray(decodeText('\000', 71, 7).intern()), new KeyItemExtractor()));
        }
        ScopedRegistry scopedRegistry = this.uivars;
        int n25 = baseSlot + 11;
        callSlot = n25 % 128;
        int n26 = n25 % 2;
        return scopedRegistry;
    }

    /**
     * Lazily wraps a nested JSON object in a TraceInfo. optJSONObject yields null when the key is
     * absent, and in that case TraceInfo receives null.
     */
    public final TraceInfo getSettings() {
        int n = baseSlot + 121;
        callSlot = n % 128;
        int n2 = n % 2;
        TraceInfo traceInfo = this.settings;
        if (traceInfo != null) return this.settings;
        this.settings = new TraceInfo(this.json.optJSONObject(decodeText('\000', 78, 9).intern()));
        n = callSlot + 53;
        baseSlot = n % 128;
        int n3 = n % 2;
        return this.settings;
    }

    /**
     * Lazily maps each key of a nested JSON object to a SectionConfig built from the rule name,
     * that key and the key's own nested object.
     */
    public final Map<String, SectionConfig> getConditions() {
        int n = callSlot + 3;
        baseSlot = n % 128;
        int n2 = n % 2;
        Map<String, SectionConfig> map = this.conditions;
        if (map != null) return this.conditions;
        this.conditions = JsonMerger.toMap(this.json.optJSONObject(decodeText('\u31f9', 87, 9).intern()), new JsonMerger.ValueExtractor() {
            @Override
            public final Object extract(JSONObject data, String id) {
                return new SectionConfig(RuleDefinition.this.name, id, data.optJSONObject(id));
            }
        });
        int n3 = baseSlot + 89;
        callSlot = n3 % 128;
        int n4 = n3 % 2;
        return this.conditions;
    }

    /**
     * Lazily builds the tag list, with each entry read as a string and normalized by
     * TagItemExtractor.
     */
    public final List<String> getTags() {
        int n2 = callSlot + 67;
        baseSlot = n2 % 128;
        int n3 = n2 % 2;
        cached: {
            if (n3 == 0) {
                List<String> list = this.tags;
                int n4 = ((Object[]) null).length;
                if (list != null) {
                    break cached;
                }
            } else if (this.tags != null) {
                break cached;
            }
            this.tags = JsonMerger.toListWith(this.json.optJSONArray(decodeText('\u6623', 96, 8).intern()), new TagItemExtractor());
        }
        List<String> list = this.tags;
        n2 = callSlot + 107;
        baseSlot = n2 % 128;
        int n = n2 % 2 != 0 ? 0 : 1;
        if (n != 1) {
            return list;
        }
        int n5 = 64 / 0;
        return list;
    }

    /**
     * Reads a map from version keys to values, sorts the keys with VersionComparator and walks all
     * of them. It keeps the value of the last key that pluginVersion compares at or after, so the
     * highest key not beyond pluginVersion wins. For example, with keys 1.0, 2.0 and 3.0 and a
     * plugin version between 2.0 and 3.0, the 2.0 value is chosen. Once a non-null value is
     * cached, the argument of later calls is ignored.
     */
    public final String findMatchedValue(String pluginVersion) {
        int n = callSlot + 121;
        baseSlot = n % 128;
        int n2 = n % 2;
        if (this.matchedValue == null) {
            Map map = JsonMerger.toStringMap(this.json.optJSONObject(decodeText('\u66a5', 104, 18).intern()));
            if (map != null) {
                ArrayList<String> arrayList = new ArrayList<String>(map.keySet());
                // Ascending order is what makes the last qualifying key the highest one.
                Collections.sort(arrayList, new VersionComparator());
                String string = null;
                Iterator<String> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    int n4 = callSlot + 103;
                    baseSlot = n4 % 128;
                    int n5 = n4 % 2;
                    String versionKey = iterator.next();
                    if (UrlUtils.compareVersions(pluginVersion, versionKey) >= 0) {
                        int n6 = baseSlot + 77;
                        callSlot = n6 % 128;
                        int n7 = n6 % 2;
                        string = (String) map.get(versionKey);
                    }
                }
                // When no key qualifies, null is stored, so the search runs again on the next
                // call.
                this.matchedValue = string;
                n = baseSlot + 47;
                callSlot = n % 128;
                int n8 = n % 2;
            }
        }
        return this.matchedValue;
    }

    // Decodes an obfuscated string from the shared table.
    private static String decodeText(char c, int start, int length) {
        int n = callSlot + 71;
        baseSlot = n % 128;
        int n2 = n % 2;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int step = baseSlot + 81;
            callSlot = step % 128;
            if ((step % 2 != 0 ? 39 : 80) != 80) {
                chars[index] = (char) (int) (decodeTable[start >> index] / (index + decodeKey) * c);
                index += 11;
                continue;
            }
            chars[index] = (char) (int) (decodeTable[start + index] ^ index * decodeKey ^ c);
            index++;
        }
        return new String(chars);
    }

}
