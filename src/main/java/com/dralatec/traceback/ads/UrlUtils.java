/*
 * Static helpers for the rest of the program: reading query parameters, finding a URL's host
 * (unwrapping URLs nested inside parameter values first), pulling regex matches out of text,
 * comparing version strings, reading clocks, limiting JSONObjects to a fixed key set, opening one
 * preferences file and decrypting Base64 text with a password-derived key. Separators, charset and
 * algorithm names, preference names and log messages are not literals; decodeString rebuilds each
 * one at call time from the shared character table. getParamValue runs decodeFully, then
 * findFirstMatch, then matchPattern. extractHost runs extractEmbeddedUrl before parsing.
 * removeIgnoredKeys, copyFiltered and hasNonEmptyKeys each start from a fresh getKeyList result.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlUtils {

    // Control-flow state counters: oddState always stays odd, evenState always stays even.
    private static int oddState = 1;
    private static int evenState;
    // Shared character table that decodeString reads its strings from.
    private static char[] encodedChars = {};
    /**
     * Multiplied by each character's index inside decodeString's mask; only the low 16 bits of the
     * product survive the cast to char.
     */
    private static long charKey = -714491365681435519L;

    @TargetApi(3)
    public static void executeTask(AsyncTask<Object, Object, Object> task, Object... params) {
        // From API 11 a plain execute() queues tasks on a serial executor, so the thread pool is
        // named here to let tasks run in parallel. Older levels only offer execute().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            oddState = (evenState + 7) % 128;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } else {
            task.execute(params);
            oddState = (evenState + 89) % 128;
        }
    }

    public static String getUrlParameter(String url, String paramName) {
        try {
            // Every occurrence of one table string is rewritten to the separator that
            // extractEmbeddedUrl splits pairs on before the sanitizer parses the URL. Any
            // exception, including one from a null url, makes the method return null, just as a
            // missing parameter does.
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url.replace(decodeString('\u7871', 0, 5).intern(), decodeString('\0', 5, 1).intern()));
            if (sanitizer.hasParameter(paramName)) {
                oddState = (evenState + 11) % 128;
                String parameter = sanitizer.getValue(paramName);
                evenState = (oddState + 99) % 128;
                return parameter;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * The delimiter is used as a regex for split but is prepended literally. Text before its first
     * match is dropped because the loop starts at index 1. Each later piece is cut at the first
     * match of a second table pattern. Example: if that pattern does not occur, "xAaAb" with "A"
     * gives parts [x, a, b] and the result [Aa, Ab]. On failure the partial list built so far is
     * returned after logging.
     */
    public static List<String> splitKeepDelimiter(String input, String delimiter) {
        List<String> result = new ArrayList<>();
        try {
            String[] parts = input.split(delimiter);
            for (int i = 1; i < parts.length; i++) {
                String middle = parts[i].split(decodeString('\u010b', 6, 5).intern())[0];
                result.add(delimiter + middle);
            }
        } catch (Exception e) {
            TraceLogger.logPlain(decodeString('\ud41a', 11, 14).intern(), decodeString('\0', 25, 14).intern() + delimiter + decodeString('\uf467', 39, 15).intern(), e);
        }
        evenState = (oddState + 125) % 128;
        return result;
    }

    /**
     * If the marker is absent the url is returned untouched. Otherwise only the text after the
     * first marker is examined.
     */
    private static String extractEmbeddedUrl(String url) {
        if (!url.contains(decodeString('\uaa02', 54, 1).intern())) {
            return url;
        }
        try {
            String embeddedPart = url.substring(url.indexOf(decodeString('\uaa02', 54, 1).intern()) + 1);
            String[] paramPairs = embeddedPart.split(decodeString('\0', 5, 1).intern());
            oddState = (evenState + 73) % 128;
            for (int i = 0; i < paramPairs.length; i++) {
                // Keys are never inspected and only the segment after the first separator is used.
                // The first value with a matching prefix wins, whatever its parameter name.
                String[] keyValue = paramPairs[i].split(decodeString('\u6195', 55, 1).intern());
                if (keyValue.length > 1) {
                    evenState = (oddState + 85) % 128;
                    String decodedValue = URLDecoder.decode(keyValue[1], decodeString('\0', 56, 5).intern());
                    if (decodedValue.startsWith(decodeString('\0', 61, 7).intern())
                            || decodedValue.startsWith(decodeString('\0', 68, 8).intern())) {
                        // Recursion unwraps nested levels down to the innermost URL. It ends
                        // because each value comes from text after the marker and URL decoding
                        // never lengthens text, so every level is shorter.
                        return extractEmbeddedUrl(decodedValue);
                    }
                }
                oddState = (evenState + 49) % 128;
            }
        } catch (Exception e) {
            TraceLogger.logPlain(decodeString('\ud41a', 11, 14).intern(), decodeString('\0', 76, 29).intern() + url, e);
        }
        // Reached when no value has a matching prefix or when decoding throws; either way the
        // caller gets the input back.
        return url;
    }

    /**
     * Both strings are stripped of matches of one table regex and split on another. The loop then
     * skips the common prefix of equal segments. Segments are compared as integers, so [1, 2, 10]
     * against [1, 2, 9] stops at index 2 and returns 1. A non-numeric segment at the first
     * difference throws NumberFormatException, which is not caught.
     */
    public static int compareVersions(String version1, String version2) {
        String[] vals1 = version1.replaceAll(decodeString('\0', 105, 7).intern(), "").split(decodeString('\0', 112, 2).intern());
        String[] vals2 = version2.replaceAll(decodeString('\0', 105, 7).intern(), "").split(decodeString('\0', 112, 2).intern());
        int i = 0;
        while (i < vals1.length) {
            oddState = (evenState + 53) % 128;
            if (i >= vals2.length || !vals1[i].equals(vals2[i])) {
                break;
            }
            i++;
        }
        if (i < vals1.length) {
            oddState = (evenState + 99) % 128;
            if (i < vals2.length) {
                oddState = (evenState + 107) % 128;
                int signum = Integer.signum(Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i])));
                evenState = (oddState + 97) % 128;
                return signum;
            }
        }
        // Reached when one array is a prefix of the other. [1, 2] against [1, 2, 0] gives -1, so
        // trailing zero segments still count, and equal arrays give 0.
        return Integer.signum(vals1.length - vals2.length);
    }

    public static long currentTimeMillis() {
        oddState = (evenState + 13) % 128;
        // Wall-clock epoch milliseconds, which can jump if the device clock is changed. Durations
        // should use getElapsedRealtime instead.
        long ret = Calendar.getInstance().getTimeInMillis();
        oddState = (evenState + 75) % 128;
        return ret;
    }

    public static long now() {
        return currentTimeMillis();
    }

    public static long getElapsedRealtime() {
        evenState = (oddState + 77) % 128;
        // Milliseconds since boot, including deep sleep. This clock only moves forward, so
        // differences between two readings are reliable.
        return SystemClock.elapsedRealtime();
    }

    /**
     * Edits the object in place. It removes the seven base keys plus two extras, and absent keys
     * are simply ignored. A null map throws NullPointerException.
     */
    public static void removeIgnoredKeys(JSONObject map) {
        List<String> keys = getKeyList();
        keys.add(JsonKeys.text59);
        keys.add(JsonKeys.text60);
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            oddState = (evenState + 85) % 128;
            map.remove(iterator.next());
        }
        oddState = (evenState + 5) % 128;
    }

    /**
     * The result holds only the nine keys. For a key missing from the original, opt yields null,
     * and putting null removes the key, so absent keys stay absent rather than appearing as null.
     * A null original gives an empty object.
     */
    public static JSONObject copyFiltered(JSONObject original) {
        JSONObject copy = new JSONObject();
        if (original != null) {
            List<String> keys = getKeyList();
            keys.add(JsonKeys.text59);
            keys.add(JsonKeys.text60);
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                evenState = (oddState + 65) % 128;
                String key = iterator.next();
                try {
                    copy.put(key, original.opt(key));
                } catch (JSONException e) {
                    // the key is skipped
                }
            }
        }
        oddState = (evenState + 113) % 128;
        return copy;
    }

    /**
     * Only the seven base keys are checked, not the two extras the other filters add. optString
     * turns a missing key into an empty string, so it counts as empty.
     */
    public static boolean hasNonEmptyKeys(JSONObject map) {
        if (map != null) {
            evenState = (oddState + 9) % 128;
            Iterator<String> iterator = getKeyList().iterator();
            while (iterator.hasNext()) {
                if (!TextUtils.isEmpty(map.optString(iterator.next()))) {
                    oddState = (evenState + 109) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A new mutable list is built on every call, so callers can append the extra keys without
     * affecting each other.
     */
    private static List<String> getKeyList() {
        List<String> keys = new ArrayList<>();
        keys.add(JsonKeys.text31);
        keys.add(JsonKeys.text33);
        keys.add(JsonKeys.text35);
        keys.add(JsonKeys.text58);
        keys.add(JsonKeys.text37);
        keys.add(JsonKeys.text39);
        keys.add(JsonKeys.text41);
        evenState = (oddState + 37) % 128;
        return keys;
    }

    public static SharedPreferences getPreferences(Context context) {
        oddState = (evenState + 59) % 128;
        // The name is the same on every call, so every caller shares one private preferences file.
        SharedPreferences preferences = context.getSharedPreferences(decodeString('\ub751', 114, 16).intern(), Context.MODE_PRIVATE);
        oddState = (evenState + 29) % 128;
        return preferences;
    }

    /**
     * The first 16 decoded bytes are discarded; the IV comes from ivData instead. The key is
     * derived from keyData and the hex salt with one iteration at 256 bits. Failures inside the
     * try are logged and return whatever text was already decoded, possibly an empty string.
     * Invalid Base64, or data decoding to fewer than 16 bytes, throws before the try.
     */
    public static String decrypt(String data, String keyData, String ivData, String saltData) {
        byte[] bytesWithIv = Base64.decode(data.getBytes(), Base64.DEFAULT);
        byte[] bytes = Arrays.copyOfRange(bytesWithIv, 16, bytesWithIv.length);
        StringBuilder builder = new StringBuilder();
        InputStream cipherIs = null;
        try {
            byte[] ivBytes = hexToBytes(ivData);
            byte[] salt = hexToBytes(saltData);
            Cipher cipher = Cipher.getInstance(decodeString('\0', 130, 20).intern());
            PBEKeySpec keySpec = new PBEKeySpec(keyData.toCharArray(), salt, 1, 256);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(decodeString('\0', 150, 34).intern(), decodeString('\0', 184, 2).intern());
            SecretKey key = factory.generateSecret(keySpec);
            // Only the first block-size bytes of the hex IV are used, so ivData must supply at
            // least that many.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes, 0, cipher.getBlockSize());
            cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);
            cipherIs = new CipherInputStream(new ByteArrayInputStream(bytes), cipher);
            String encoding = decodeString('\0', 56, 5).intern();
            byte[] buffer = new byte[8192];
            // The stream is read in chunks of up to 8192 bytes until read reports -1, and each
            // chunk is decoded with the table's charset.
            int read = cipherIs.read(buffer);
            while (read >= 0) {
                builder.append(new String(buffer, 0, read, encoding));
                read = cipherIs.read(buffer);
            }
        } catch (Exception e) {
            TraceLogger.logPlain(decodeString('\ud41a', 11, 14).intern(), decodeString('\0', 186, 23).intern(), e);
        } finally {
            if (cipherIs != null) {
                try {
                    cipherIs.close();
                } catch (IOException e) {
                    // closing failure is ignored
                }
            }
        }
        String decryptedString = builder.toString();
        oddState = (evenState + 117) % 128;
        return decryptedString;
    }

    /**
     * Two hex digits form each byte, high nibble first: "1f" gives (1 << 4) + 15 = 31. With an
     * odd-length input the final charAt(i + 1) throws StringIndexOutOfBoundsException.
     */
    private static byte[] hexToBytes(String value) {
        oddState = (evenState + 19) % 128;
        int len = value.length();
        byte[] data = new byte[len / 2];
        int i = 0;
        while (i < len) {
            data[i / 2] = (byte) ((Character.digit(value.charAt(i), 16) << 4) + Character.digit(value.charAt(i + 1), 16));
            i += 2;
        }
        evenState = (oddState + 43) % 128;
        return data;
    }

    public static String extractHost(String url) {
        String processedUrl = extractEmbeddedUrl(url);
        String host;
        try {
            // getHost returns null when the URI has no authority part, for example a bare path.
            host = new URI(processedUrl).getHost();
        } catch (URISyntaxException e) {
            // retry with the part before the first separator
            try {
                // After a syntax error, the text before the first pair separator is tried, then
                // the text before the marker. If neither is present, null is returned without
                // logging.
                if (processedUrl.contains(decodeString('\0', 5, 1).intern())) {
                    String schemeDecoded2 = processedUrl.substring(0, processedUrl.indexOf(decodeString('\0', 5, 1).intern()));
                    return new URI(schemeDecoded2).getHost();
                }
                if (processedUrl.contains(decodeString('\uaa02', 54, 1).intern())) {
                    String schemeDecoded3 = processedUrl.substring(0, processedUrl.indexOf(decodeString('\uaa02', 54, 1).intern()));
                    return new URI(schemeDecoded3).getHost();
                }
            } catch (URISyntaxException e1) {
                Logger2.logErrorQuiet(decodeString('\ud41a', 11, 14).intern(), decodeString('\0', 209, 29).intern() + processedUrl, e1);
                return null;
            }
            oddState = (evenState + 85) % 128;
            return null;
        }
        evenState = (oddState + 121) % 128;
        return host;
    }

    /**
     * The URL is decoded repeatedly until it stops changing, so "a%2520b" becomes "a%20b" and then
     * "a b". If decoding throws, url keeps the last text that decoded successfully, and the manual
     * passes below take over.
     */
    private static String decodeFully(final String inUrl) {
        String url = inUrl;
        try {
            while (true) {
                String decoded = URLDecoder.decode(url, decodeString('\0', 56, 5).intern());
                if (decoded.equals(url)) {
                    return decoded;
                }
                url = decoded;
            }
        } catch (Exception e) {
            // decoding failed; replace the escape sequences by hand below
        }
        String search1 = decodeString('\0', 238, 3).intern();
        String replacement1 = decodeString('\u5fc8', 241, 1).intern();
        // Each pass repeats until nothing changes, because a replacement can join with its
        // neighbours to form a new match. Every replacement turns three characters into one, so
        // each loop ends.
        while (true) {
            String previous = url.replace(search1, replacement1);
            if (previous.equals(url)) {
                break;
            }
            url = previous;
        }
        evenState = (oddState + 89) % 128;
        oddState = (evenState + 1) % 128;
        String search2 = decodeString('\u49e2', 242, 3).intern();
        // Passes two and three restore the marker and the pair separator that extractEmbeddedUrl
        // relies on.
        String replacement2 = decodeString('\uaa02', 54, 1).intern();
        while (true) {
            String previous = url.replace(search2, replacement2);
            if (previous.equals(url)) {
                break;
            }
            url = previous;
        }
        oddState = (evenState + 101) % 128;
        String search3 = decodeString('\u303b', 245, 3).intern();
        String replacement3 = decodeString('\u6195', 55, 1).intern();
        while (true) {
            String previous = url.replace(search3, replacement3);
            if (previous.equals(url)) {
                break;
            }
            url = previous;
        }
        String search4 = decodeString('\0', 248, 3).intern();
        String replacement4 = decodeString('\u055e', 251, 1).intern();
        while (true) {
            String previous = url.replace(search4, replacement4);
            if (previous.equals(url)) {
                break;
            }
            url = previous;
        }
        oddState = (evenState + 103) % 128;
        return url;
    }

    public static List<String> findAllMatches(String input, String pattern) {
        evenState = (oddState + 99) % 128;
        // Collects every match with no early stop. An invalid regex throws PatternSyntaxException
        // to the caller.
        List<String> matches = matchPattern(input, pattern, false);
        evenState = (oddState + 77) % 128;
        return matches;
    }

    public static List<String> findAllMatchesInArray(String input, JSONArray patterns) {
        List<String> result = new ArrayList<>();
        oddState = (evenState + 97) % 128;
        // Results are concatenated in array order. An empty pattern matches at every position and
        // adds an empty string for each one.
        for (int i = 0; i < patterns.length(); i++) {
            evenState = (oddState + 3) % 128;
            result.addAll(matchPattern(input, patterns.optString(i), false));
        }
        return result;
    }

    public static String getParamValue(String url, JSONArray paramNames) {
        oddState = (evenState + 77) % 128;
        // Null or empty input gives null. Otherwise the fully decoded URL is searched with the
        // patterns in order.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String firstMatch = findFirstMatch(decodeFully(url), paramNames);
        oddState = (evenState + 85) % 128;
        return firstMatch;
    }

    public static String findFirstMatch(String input, JSONArray patterns) {
        if (patterns != null) {
            for (int i = 0; i < patterns.length(); i++) {
                evenState = (oddState + 63) % 128;
                // A pattern whose first capture group did not take part yields null. That moves
                // the search on to the next pattern, not to a later match of the same pattern.
                List<String> results = matchPattern(input, patterns.optString(i), true);
                String toReturn = null;
                if (results.size() > 0) {
                    evenState = (oddState + 19) % 128;
                    toReturn = results.get(0);
                }
                if (toReturn != null) {
                    oddState = (evenState + 41) % 128;
                    return toReturn;
                }
            }
        }
        return null;
    }

    /**
     * With no capture groups, each whole match is collected. With groups, every group of every
     * match is collected in order, including nulls for groups that did not take part. Example:
     * "id=(\d+)" on "id=5&id=7" gives [5, 7], or [5] when justOne is set. Matcher.find moves past
     * zero-length matches, so the loop always ends.
     */
    private static List<String> matchPattern(String input, String pattern, boolean justOne) {
        List<String> allKeys = new ArrayList<>();
        Matcher matcher = Pattern.compile(pattern).matcher(input);
        while (true) {
            if (matcher.find()) {
                oddState = (evenState + 95) % 128;
                if (matcher.groupCount() == 0) {
                    evenState = (oddState + 19) % 128;
                    allKeys.add(matcher.group());
                    if (justOne) {
                        return allKeys;
                    }
                } else {
                    for (int j = 1; j <= matcher.groupCount(); j++) {
                        allKeys.add(matcher.group(j));
                        if (justOne) {
                            oddState = (evenState + 33) % 128;
                            return allKeys;
                        }
                    }
                }
            } else {
                return allKeys;
            }
        }
    }

    public static String getFirstAvailableParam(String url, JSONArray names) {
        evenState = (oddState + 69) % 128;
        int lim = names.length();
        // Names are tried in order, and an empty string value is not null, so it is returned.
        for (int i = 0; i < lim; i++) {
            evenState = (oddState + 113) % 128;
            String value = getUrlParameter(url, names.optString(i));
            if (value != null) {
                return value;
            }
            evenState = (oddState + 43) % 128;
        }
        evenState = (oddState + 81) % 128;
        return null;
    }

    public static String removeSuffix(String input, String suffix) {
        oddState = (evenState + 57) % 128;
        // The ending is never checked; suffix.length() characters are simply cut off. ("abc.json",
        // ".json") gives "abc" and ("abcdef", "xy") gives "abcd". A suffix longer than input
        // throws StringIndexOutOfBoundsException.
        String substring = input.substring(0, input.length() - suffix.length());
        evenState = (oddState + 121) % 128;
        return substring;
    }

    // Decodes len characters of the character table starting at loc, masked with key.
    private static String decodeString(char key, int loc, int len) {
        evenState = (oddState + 15) % 128;
        char[] adn = new char[len];
        oddState = (evenState + 75) % 128;
        for (int i = 0; i < len; i++) {
            // Each output character is the table character XORed with i * charKey, truncated to
            // char, and with key. At index 0 the middle term is zero.
            adn[i] = (char) (encodedChars[i + loc] ^ i * charKey ^ key);
            evenState = (oddState + 119) % 128;
        }
        return new String(adn);
    }
}
