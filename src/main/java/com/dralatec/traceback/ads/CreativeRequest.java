/*
 * Collects targeting values for an ad creative request through string-named actions and turns them
 * into JSON. invokeFunction maps each action name to an index, then appends one value, merges a
 * list through addUnique, sets the creative type, or returns the output of toJson. The seven lists
 * are instance state shared across those calls, and each keeps insertion order while dropping
 * empty strings and duplicates. Values build up across calls and nothing here clears them, so the
 * JSON reflects every add made so far.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CreativeRequest extends ArgUtils implements FunctionHandler {
    private List<String> tags    = new ArrayList<String>();
    /**
     * toJson also writes the first element of ids and of keywords on its own, so the order of
     * insertion matters for these two lists.
     */
    private List<String> ids     = new ArrayList<String>();
    private List<String> keywords = new ArrayList<String>();
    private List<String> categories      = new ArrayList<String>();
    private List<String> excludedTags      = new ArrayList<String>();
    private List<String> excludedIds       = new ArrayList<String>();
    private List<String> extras = new ArrayList<String>();

    /**
     * Stays null until action index 14 supplies a non-null type, and toJson leaves the key out
     * while it is null.
     */
    private Advertising.CreativeType creativeType;

    private static String TAG;

    /**
     * buildString reads both of these fields, so initTables must set them before any string is
     * built.
     */
    private static char[] charTable;
    private static long seedKey;

    static {
        // Must run before the TAG line, since buildString reads charTable and seedKey and both are
        // unset until initTables runs.
        initTables();
        TAG = buildString('\u0b3d', 253, 20).intern();
    }

    // Adds every non-empty value of "from" that "to" does not contain yet.
    private static void addUnique(List<String> from, List<String> to) {
        // A null source adds nothing, and a null target makes the loop skip every value.
        if (from == null)
            return;

        for (String add : from) {
            // contains is a linear scan, so merging n values into a list of m costs about n*m
            // comparisons.
            if (to != null &&
                !TextUtils.isEmpty(add) &&
                !to.contains(add)) {
                to.add(add);
            }
        }
    }

    private JSONObject toJson() {
        // Each call builds a new object; the lists are only read, never cleared.
        JSONObject output = new JSONObject();

        // All puts share one try block, so a JSONException stops at the failing key and the
        // returned object holds only the keys put before it.
        try {
            if (creativeType != null) {
                output.put(JsonKeys.text68, creativeType.getValue());
            }

            if (tags.size() > 0) {
                output.put(JsonKeys.text36, new JSONArray(tags));
            }

            if (ids.size() > 0) {
                // For example, ids ["a"] gives only text31 = "a"; ids ["a","b"] gives text31 = "a"
                // plus text32 = ["a","b"], so the array repeats the first id.
                output.put(JsonKeys.text31, ids.get(0));
                if (ids.size() > 1) {
                    output.put(JsonKeys.text32, new JSONArray(ids));
                }
            }

            if (keywords.size() > 0) {
                // Keywords use the same split as ids: the first one goes alone, and the full array
                // is added only when there are two or more.
                output.put(JsonKeys.text33, keywords.get(0));

                if (keywords.size() > 1) {
                    output.put(JsonKeys.text34, new JSONArray(keywords));
                }
            }

            if (categories.size() > 0) {
                output.put(JsonKeys.text42, new JSONArray(categories));
            }

            if (excludedTags.size() > 0) {
                output.put(JsonKeys.text43, new JSONArray(excludedTags));
            }

            if (excludedIds.size() > 0) {
                output.put(JsonKeys.text40, new JSONArray(excludedIds));
            }

            if (extras.size() > 0) {
                output.put(JsonKeys.text38, new JSONArray(extras));
            }

        } catch (JSONException e) {
            // The error is logged and not rethrown, so callers always get a JSONObject back,
            // possibly partial.
            Logger2.logErrorQuiet(TAG, buildString('\u02c8', 0, 32).intern(), e);
        }

        return output;
    }

    @Override
    public final Object invokeFunction(String action,
                                       List<Object> args,
                                       MessageListener parent,
                                       ScopedRegistry registry) {
        // -1 means no action matched; it reaches the default branch and the method returns null.
        int index = -1;

        // The hash code narrows the candidates, and equals on each branch rules out another string
        // with the same hash. action must be non-null because hashCode is called on it.
        switch (action.hashCode()) {
            case -747967915:
                if (action.equals(buildString('\uc115', 176, 10).intern()))
                    index = 10;
                break;
            case -1833890347:
                if (action.equals(buildString('\uee84', 110, 11).intern()))
                    index = 6;
                break;
            case -189277037:
                if (action.equals(buildString('\ue966', 186, 14).intern()))
                    index = 11;
                break;
            case 1947965186:
                if (action.equals(buildString('\0', 241, 12).intern()))
                    index = 15;
                break;
            case 177098421:
                if (action.equals(buildString('\uf2e9', 200, 11).intern()))
                    index = 12;
                break;
            case 1758597363:
                if (action.equals(buildString('\0', 211, 15).intern())) {
                    index = 13;
                }
                break;
            case 20418827:
                if (action.equals(buildString('\u68b2', 226, 15).intern()))
                    index = 14;
                break;
            case -1255404982:
                if (action.equals(buildString('\u1389', 70, 14).intern()))
                    index = 3;
                break;
            case -1655555110:
                if (action.equals(buildString('\0', 84, 11).intern()))
                    index = 4;
                break;
            case -829387892:
                if (action.equals(buildString('\0', 60, 10).intern()))
                    index = 2;
                break;
            case -1790951405:
                if (action.equals(buildString('\0', 121, 15).intern()))
                    index = 7;
                break;
            case 2104387294:
                if (action.equals(buildString('\0', 136, 18).intern()))
                    index = 8;
                break;
            case -1071125348:
                if (action.equals(buildString('\0', 154, 22).intern()))
                    index = 9;
                break;
            case -270474344:
                if (action.equals(buildString('\0', 95, 15).intern()))
                    index = 5;
                break;
            case -1836320845:
                if (action.equals(buildString('\0', 32, 12).intern()))
                    index = 0;
                break;
            case -138999055:
                if (action.equals(buildString('\0', 44, 16).intern()))
                    index = 1;
                break;
            default:
                break;
        }

        // Even indexes 0 to 12 append one string, odd indexes 1 to 13 merge a list through
        // addUnique, 14 sets the creative type and 15 returns the JSON; every other path returns
        // null.
        switch (index) {
            case 0: {
                String id = getArg(args, 0, String.class);

                // Single-value adds use the same filter as addUnique: a value that is empty or
                // already present is skipped.
                if (tags != null &&
                    !TextUtils.isEmpty(id) &&
                    !tags.contains(id))
                    tags.add(id);
                break;
            }
            case 1:
                // The raw List is taken as List<String>, and addUnique reads each element as a
                // String.
                List<String> tagsString =
                        getArg(args, 0, List.class);

                addUnique(tagsString, tags);
                break;
            case 2:
                String idString = getArg(args, 0, String.class);

                if (ids != null &&
                    !TextUtils.isEmpty(idString) &&
                    !ids.contains(idString))
                    ids.add(idString);
                break;
            case 3:
                List<String> idsString =
                        getArg(args, 0, List.class);

                addUnique(idsString, ids);
                break;
            case 4:
                String keyword = getArg(args, 0, String.class);

                if (keywords != null &&
                    !TextUtils.isEmpty(keyword) &&
                    !keywords.contains(keyword))
                    keywords.add(keyword);
                break;
            case 5:
                List<String> keywordsString =
                        getArg(args, 0, List.class);

                addUnique(keywordsString, keywords);
                break;
            case 6:
                String categorie = getArg(args, 0, String.class);

                if (categories != null &&
                    !TextUtils.isEmpty(categorie) &&
                    !categories.contains(categorie)) {
                    categories.add(categorie);
                }
                break;
            case 7:
                List<String> categories_String =
                        getArg(args, 0, List.class);

                addUnique(categories_String, categories);
                break;
            case 8:
                String excludedTag = getArg(args, 0, String.class);

                if (excludedTags != null &&
                    !TextUtils.isEmpty(excludedTag) &&
                    !excludedTags.contains(excludedTag)) {
                    excludedTags.add(excludedTag);
                }
                break;
            case 9:
                List<String> excluded_Tags =
                        getArg(args, 0, List.class);

                addUnique(excluded_Tags, excludedTags);
                break;
            case 10:
                String excludedId = getArg(args, 0, String.class);

                // The same check as the other single-value cases in inverted form: break early on
                // a null list, an empty value or a duplicate.
                if ((excludedIds == null ||
                    TextUtils.isEmpty(excludedId)) ||
                    excludedIds.contains(excludedId))
                    break;

                excludedIds.add(excludedId);
                break;
            case 11:
                List<String> excluded_Ids =
                        getArg(args, 0, List.class);

                addUnique(excluded_Ids, excludedIds);
                break;
            case 12: {
                String extra = getArg(args, 0, String.class);

                if (extras != null &&
                    !TextUtils.isEmpty(extra) &&
                    !extras.contains(extra)) {
                    extras.add(extra);
                }
                break;
            }
            case 13:
                List<String> extras_String =
                        getArg(args, 0, List.class);

                addUnique(extras_String, extras);
                break;
            case 14:
                Advertising.CreativeType type =
                        getArg(args, 0, Advertising.CreativeType.class);

                // A null type leaves any earlier creative type in place rather than clearing it.
                if (type != null) {
                    creativeType = type;
                }
                break;
            case 15:
                // This is the only action that returns a value, and building the JSON does not
                // reset the collected lists.
                return toJson();
            default:
                break;
        }

        return null;
    }

    // Decodes a string of the given length from the character table.
    private static String buildString(char start, int offset, int len) {
        char[] buf = new char[len];

        for (int index = 0; index < len; index++) {
            // The XOR is computed in long as charTable[offset + index] ^ (index * seedKey) ^
            // start, then narrowed to int and then to char. At index 0 the product is 0, so the
            // first char is charTable[offset] ^ start. offset + len must stay within charTable.
            buf[index] = (char) ((int) (charTable[offset + index] ^ index * seedKey ^ start));
        }

        return new String(buf);
    }

    /**
     * The static initializer calls this before TAG is built; it is package-private and assigns
     * both static fields, so calling it again would change the strings built after that.
     */
    static void initTables() {
        CreativeRequest.charTable = new char[]{};
        CreativeRequest.seedKey = -6912384678887111575L;
    }
}
