/*
 * Splits a source string into a list of Token objects, each carrying a type, its text and a
 * zero-based line number. The static initializer runs initTable first, then builds the regex
 * patterns and the keyword list through decode, which reads slices of the shared table using key.
 * tokenize scans the input one position at a time. Newlines and whitespace are consumed, quotes
 * and punctuation are handled in a switch, and every other character goes through a fixed cascade
 * of patterns where the first non-empty match wins. Unterminated quotes and unmatched characters
 * are logged through LogUtil.logError and skipped one character at a time.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Tokenizer {
    private static final Pattern operatorPattern;
    private static final Pattern tagPattern;
    private static final List<String> keywords;
    private static final Pattern variablePattern;
    private static final Pattern singleQuotePattern;
    private static final Pattern identPattern;
    /**
     * Mixing value read by decode; set only by initTable.
     */
    private static long key;
    private static final Pattern doubleQuotePattern;
    private static final Pattern numberPattern;
    private static final Pattern wordPattern;
    private static int tick = 0;
    private static int cursor = 1;
    /**
     * Character source that decode slices by offset and length; assigned by initTable.
     */
    private static char[] table;

    static {
        // initTable must come first because every decode call below reads table and key, and the
        // patterns and keywords cannot be built before those are set.
        initTable();
        identPattern = Pattern.compile(decode('\0', 84, 25).intern());
        doubleQuotePattern = Pattern.compile(decode('\u431f', 109, 16).intern());
        singleQuotePattern = Pattern.compile(decode('\0', 125, 16).intern());
        tagPattern = Pattern.compile(decode('\u8b0e', 141, 15).intern());
        operatorPattern = Pattern.compile(decode('\uf50e', 156, 7).intern());
        wordPattern = Pattern.compile(decode('\u6f3b', 163, 33).intern());
        variablePattern = Pattern.compile(decode('\u9148', 196, 3).intern());
        numberPattern = Pattern.compile(decode('\uc495', 199, 5).intern());
        // Fixed-size list from Arrays.asList; tokenize only calls contains on it to turn a NAME
        // into a KEYWORD.
        keywords = Arrays.asList(new String[]{decode('\u99ef', 204, 2).intern(), decode('\0', 206, 4).intern(),
                decode('\0', 210, 4).intern(), decode('\u17f7', 214, 6).intern(), decode('\0', 220, 5).intern(),
                decode('\0', 225, 3).intern(), decode('\0', 228, 5).intern()});
        int step = cursor + 3;
        tick = step % 128;
        if (step % 2 != 0) {
            try {
                Tokenizer tokenizer = (Tokenizer) null;
                tokenizer.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * tag and description appear only in error log messages, never in tokens. Tokens are returned
     * in source order. A null input throws NullPointerException at input.length(), and an empty
     * input returns an empty list.
     */
    public static List<Token> tokenize(String tag, String description, String input) {
        List<Token> tokens = new ArrayList<>();
        int i = 0;
        // Lines are counted from 0, so a token on the first line carries 0 and one after the first
        // '\n' carries 1.
        int line = 0;
        while (i < input.length()) {
            int next = i + 1;
            // Past the end nextChar is '\0', so the lookahead for a two-character symbol on the
            // last character never indexes out of range.
            char nextChar = next < input.length() ? input.charAt(next) : '\0';
            char current = input.charAt(i);
            // Newlines are consumed before the switch, so they never become tokens and are the
            // only characters that advance line; '\r' falls through to the whitespace skip in
            // default.
            if (current == '\n') {
                line++;
                i = next;
                continue;
            }
            switch (current) {
                case '!':
                case '<':
                case '=':
                case '>':
                    // a following '=' makes a two-character symbol
                    if (nextChar == '=') {
                        // For "<=" this emits one SYMBOL made of '<' followed by a decoded suffix,
                        // and i skips both characters.
                        tokens.add(new Token(Token.TokenType.SYMBOL,
                                new StringBuilder().append(input.charAt(i)).append(decode('\u8d47', 0, 1).intern())
                                        .toString(), line));
                        i += 2;
                        continue;
                    }
                    // With no '=' after it, the character breaks out to the single-character
                    // SYMBOL at the bottom of the loop, so "<5" yields "<" followed by the tokens
                    // for "5".
                    break;
                case '%':
                case '[':
                case ']':
                case '{':
                case '}':
                case '(':
                case ')':
                case '*':
                case '+':
                case ',':
                case '-':
                case '.':
                case '/':
                case ':':
                case ';':
                    // Each of these breaks out to the bottom of the loop and becomes its own
                    // one-character SYMBOL.
                    break;
                case '"': {
                    String rest = input.substring(i);
                    Matcher matcher = doubleQuotePattern.matcher(rest);
                    // quoted is the matched text including both delimiters, or null when the
                    // pattern finds nothing.
                    String quoted = matcher.find() ? rest.substring(matcher.start(), matcher.end()) : null;
                    if (quoted == null) {
                        // An unmatched quote is logged with tag, the index i and description, and
                        // only the quote character is skipped, so the rest of the input is still
                        // tokenized.
                        LogUtil.logError(decode('\0', 1, 6).intern() + tag,
                                decode('\u8d5d', 7, 33).intern() + i + decode('\0', 40, 4).intern() + description,
                                null);
                        tick = (cursor + 49) % 128;
                        i = next;
                        continue;
                    }
                    // Dropping the two delimiters and then advancing by content length plus 2
                    // moves i past the whole quoted text; for "ab" the content is ab and i
                    // advances 4.
                    String content = quoted.substring(1, quoted.length() - 1);
                    tokens.add(new Token(Token.TokenType.STRING, content, line));
                    i += content.length() + 2;
                    continue;
                }
                case '\'': {
                    String rest = input.substring(i);
                    Matcher matcher = singleQuotePattern.matcher(rest);
                    String quoted = null;
                    if (matcher.find()) {
                        quoted = rest.substring(matcher.start(), matcher.end());
                    }
                    if (quoted == null) {
                        LogUtil.logError(decode('\0', 1, 6).intern() + tag,
                                decode('\u8d5d', 7, 33).intern() + i + decode('\0', 40, 4).intern() + description,
                                null);
                        i = next;
                        continue;
                    }
                    // Input 'A' gives content "A", which becomes VARIABLE "65". Longer content
                    // such as 'ab' stays a STRING, and '' gives an empty STRING.
                    String content = quoted.substring(1, quoted.length() - 1);
                    if (content.length() == 1) {
                        // a single quoted character becomes its character code
                        tokens.add(new Token(Token.TokenType.VARIABLE, String.valueOf((int) content.charAt(0)), line));
                    } else {
                        tokens.add(new Token(Token.TokenType.STRING, content, line));
                    }
                    i += content.length() + 2;
                    continue;
                }
                default: {
                    // Whitespace other than '\n' is skipped without emitting a token and without
                    // changing line.
                    if (Character.isWhitespace(input.charAt(i))) {
                        cursor = (tick + 35) % 128;
                        i = next;
                        continue;
                    }
                    // Each pattern below is tried only when the earlier ones gave null or empty
                    // text. Because TextUtils.isEmpty treats both the same way, a zero-length
                    // match also falls through to the next pattern.
                    Token.TokenType tokenType = Token.TokenType.WORD;
                    String rest = input.substring(i);
                    Matcher matcher = wordPattern.matcher(rest);
                    String text;
                    if (matcher.find()) {
                        text = rest.substring(matcher.start(), matcher.end());
                    } else {
                        text = null;
                    }
                    if (TextUtils.isEmpty(text)) {
                        // If wordPattern gave nothing, identPattern is tried and its match is
                        // typed NAME unless one of the two checks below upgrades it.
                        tokenType = Token.TokenType.NAME;
                        matcher = identPattern.matcher(rest);
                        if (matcher.find()) {
                            text = rest.substring(matcher.start(), matcher.end());
                        } else {
                            text = null;
                        }
                        if (!TextUtils.isEmpty(text)) {
                            // These two exact texts are checked before the keyword list, so they
                            // become OPERATOR even if keywords also contains them.
                            if (text.equals(decode('\uab78', 44, 4).intern())
                                    || text.equals(decode('\0', 48, 5).intern())) {
                                tokenType = Token.TokenType.OPERATOR;
                            } else if (keywords.contains(text)) {
                                tokenType = Token.TokenType.KEYWORD;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(text)) {
                        cursor = (tick + 29) % 128;
                        // The third pattern in the cascade, tagPattern, produces IDENT.
                        tokenType = Token.TokenType.IDENT;
                        matcher = tagPattern.matcher(rest);
                        if (!matcher.find()) {
                            tick = (cursor + 55) % 128;
                            text = null;
                        } else {
                            int step = tick + 3;
                            cursor = step % 128;
                            text = rest.substring(matcher.start(), matcher.end());
                            if (step % 2 == 0) {
                                try {
                                    Tokenizer tokenizer = (Tokenizer) null;
                                    tokenizer.hashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(text)) {
                        tick = (cursor + 51) % 128;
                        // The fourth pattern, operatorPattern, produces VARIABLE.
                        tokenType = Token.TokenType.VARIABLE;
                        matcher = operatorPattern.matcher(rest);
                        if (matcher.find()) {
                            text = rest.substring(matcher.start(), matcher.end());
                        } else {
                            text = null;
                        }
                    }
                    if (TextUtils.isEmpty(text)) {
                        // numberPattern and the final variablePattern both produce SYMBOL.
                        tokenType = Token.TokenType.SYMBOL;
                        matcher = numberPattern.matcher(rest);
                        if (matcher.find()) {
                            text = rest.substring(matcher.start(), matcher.end());
                        } else {
                            text = null;
                        }
                    }
                    if (TextUtils.isEmpty(text)) {
                        tokenType = Token.TokenType.SYMBOL;
                        matcher = variablePattern.matcher(rest);
                        if (matcher.find()) {
                            text = rest.substring(matcher.start(), matcher.end());
                        } else {
                            text = null;
                        }
                    }
                    // i advances by the length of the matched text, so the next iteration starts
                    // right after the token.
                    if (!TextUtils.isEmpty(text)) {
                        tokens.add(new Token(tokenType, text, line));
                        i += text.length();
                        continue;
                    }
                    // When no pattern matches, the offending character, its index and description
                    // are logged and that one character is skipped.
                    LogUtil.logError(decode('\0', 1, 6).intern() + tag,
                            decode('\u3a39', 53, 18).intern() + input.charAt(i) + decode('\u8bf4', 71, 13).intern()
                                    + i + decode('\0', 40, 4).intern() + description,
                            null);
                    i = next;
                    continue;
                }
            }
            // Reached only through the switch breaks: the single character at i becomes a SYMBOL.
            tokens.add(new Token(Token.TokenType.SYMBOL, new StringBuilder("").append(input.charAt(i)).toString(), line));
            i = next;
        }
        cursor = (tick + 117) % 128;
        return tokens;
    }

    /**
     * Sets the shared state that decode reads; it must run before any decode call.
     */
    static void initTable() {
        table = new char[]{};
        key = 8701642702441470279L;
    }

    // decodes a slice of the character table
    private static String decode(char c, int offset, int length) {
        // The result always has exactly length characters. On the path at the XOR step, each
        // character is table[offset + index] XORed with index * key and then with c.
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            if ((index < length ? 'L' : (char) 29) == 29) {
                break;
            }
            int step = cursor + 25;
            tick = step % 128;
            if (step % 2 != 0) {
                chars[index] = (char) ((table[offset / index] - (index % key)) / c);
                index += 28;
                continue;
            }
            chars[index] = (char) ((table[index + offset] ^ (index * key)) ^ c);
            index++;
        }
        String str = new String(chars);
        tick = (cursor + 51) % 128;
        return str;
    }
}
