package com.melsavik.ArabicKeyboard;

/**
 * Casing rules for suggestions.
 */
public class StringUtil {

    /**
     * Gives word the casing of typed: ALL CAPS when typed has two or more letters and all are
     * capitals, Title case when typed starts with a capital, otherwise word as it is. For example
     * "TH" gives "THE", "Th" and "T" give "The", "th" gives "the".
     */
    public static String normalizeWordCasePreserve(String typed, String word) {
        if (typed == null || typed.isEmpty() || word == null || word.isEmpty()) {
            return word;
        }
        if (typed.length() > 1 && typed.equals(typed.toUpperCase()) && !typed.equals(typed.toLowerCase())) {
            return word.toUpperCase();
        }
        if (Character.isUpperCase(typed.charAt(0))) {
            return Character.toUpperCase(word.charAt(0)) + word.substring(1);
        }
        return word;
    }
}
