package com.cydero.ads.utils;

public class StringUtils {
    /**
     * Joins two comma-separated keyword lists, leaving out a null or empty one.
     */
    public static String concatenateKeywords(String keywords, String otherKeywords) {
        if (keywords == null || keywords.isEmpty()) {
            return otherKeywords;
        }
        if (otherKeywords == null || otherKeywords.isEmpty()) {
            return keywords;
        }
        return keywords + "," + otherKeywords;
    }
}
