package com.dralatec.traceback.ads;

/**
 * A token read by {@link Tokenizer}: its type, its text and the line it stands on.
 */
public final class Token {

    /**
     * Token kinds as the tokenizer assigns them: SYMBOL punctuation and operators, STRING quoted text,
     * VARIABLE integer numbers (also a quoted single character's code), IDENT decimal numbers,
     * OPERATOR the two boolean words, NAME identifiers, KEYWORD reserved words, WORD other literals.
     */
    public enum TokenType {
        SYMBOL, STRING, VARIABLE, WORD, NAME, OPERATOR, KEYWORD, IDENT;

        /** The parser's name for the identifier kind. */
        public static final TokenType IDENTIFIER = NAME;
    }

    private final TokenType type;
    private final String text;
    private final int position;

    public Token(TokenType type, String text, int position) {
        this.type = type;
        this.text = text;
        this.position = position;
    }

    public TokenType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public int getPosition() {
        return position;
    }

    /** Whether this token is the given symbol or word; quoted text never matches. */
    public boolean matches(String expected) {
        return type != TokenType.STRING && text.equals(expected);
    }

    public boolean isIdentifier() {
        return type == TokenType.NAME;
    }

    /** Whether the token can name an object literal's member. */
    public boolean isName() {
        return type == TokenType.NAME || type == TokenType.STRING;
    }

    public boolean isInteger() {
        return type == TokenType.VARIABLE;
    }

    public boolean isDecimal() {
        return type == TokenType.IDENT;
    }

    public boolean isBoolean() {
        return type == TokenType.OPERATOR;
    }

    public boolean isLiteral() {
        return isInteger() || isDecimal() || isBoolean() || type == TokenType.WORD;
    }

    public boolean isString() {
        return type == TokenType.STRING;
    }

    public boolean isKeyword() {
        return type == TokenType.KEYWORD;
    }

    public boolean isOperator() {
        return type == TokenType.SYMBOL;
    }

    @Override
    public String toString() {
        return type + " " + text + " @" + position;
    }
}
