/*
 * Turns a title into a sort key. It trims the title, skips leading punctuation, lowercases it and
 * drops one leading English article. It then replaces the first character with an uppercase,
 * unaccented form, so "  The Beatles" becomes "Beatles".
 */
package com.google.android.apps.auto.sdk;

import android.text.TextUtils;

import java.text.Normalizer;
import java.util.BitSet;
import java.util.Locale;

public final class TitleNormalizer {
    private static final String[] articles = {"the ", "an ", "a "};
    /**
     * Holds the punctuation and whitespace characters to skip at the start of a title, indexed by
     * char code.
     */
    private static final BitSet ignoredChars = new BitSet();

    static {
        for (char c : "\t #\"@$%&*(!`^):;'{}[]|\\/<>.,?~+-=_".toCharArray()) {
            ignoredChars.set(c, true);
        }
    }

    public static String toSortKey(String str) {
        int length;
        int length2;
        String trim = str.trim();
        if (TextUtils.isEmpty(trim)) {
            return trim;
        }
        // Skip leading punctuation and whitespace.
        int i = 0;
        // If every character is ignored, the string is kept whole, so "???" stays "???".
        while (true) {
            if (i >= trim.length()) {
                break;
            } else if (!TitleNormalizer.ignoredChars.get(trim.charAt(i))) {
                trim = trim.substring(i);
                break;
            } else {
                i++;
            }
        }
        String lowerCase = trim.toLowerCase(Locale.US);
        // Drop a leading article unless nothing would remain.
        int i2 = 0;
        String[] strArr = TitleNormalizer.articles;
        int length3 = strArr.length;
        String str2 = lowerCase;
        while (true) {
            if (i2 >= length3) {
                break;
            }
            String str3 = strArr[i2];
            // An article must be followed by a space to count, so a bare "The" is kept and ends up
            // keyed as "The".
            if (lowerCase.startsWith(str3)) {
                length2 = str3.length();
                str2 = lowerCase.substring(length2).trim();
                break;
            }
            i2++;
        }
        if (TextUtils.isEmpty(str2)) {
            str2 = lowerCase;
        }
        StringBuilder sb = new StringBuilder(str2);
        String substring = str2.substring(0, 1);
        // NFD splits an accented letter into its base and a combining mark, and the regex then
        // keeps only an ASCII letter or digit, so "é" becomes "E"; a character with no such base,
        // such as a CJK ideograph, is uppercased as it is.
        String replaceAll = Normalizer.normalize(substring, Normalizer.Form.NFD).replaceAll("[^a-z0-9]", "");
        if (TextUtils.isEmpty(replaceAll)) {
            length = substring.toUpperCase(Locale.US).charAt(0);
        } else {
            length = replaceAll.toUpperCase(Locale.US).charAt(0);
        }
        sb.setCharAt(0, (char) length);
        return sb.toString();
    }
}
