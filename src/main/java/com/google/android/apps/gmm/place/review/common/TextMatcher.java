package com.google.android.apps.gmm.place.review.common;

import com.google.common.a.be;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Performs utilities for matching text strings against search queries.
 */
public final class TextMatcher {

  /**
   * Matches runs of letters and digits, and also empty runs, which add nothing when appended.
   */
  private static final Pattern WORD_PATTERN = Pattern.compile("[\\p{L}0-9]*");

  /**
   * Returns the start and end indices of the ranges in outerText that match innerText, ignoring
   * case and any characters other than letters and digits.
   */
  public static List<be<Integer, Integer>> findHighlightRanges(String outerText,
      String innerText) {
    // Keep only the letters and digits of the inner text, lowercased.
    List<be<Integer, Integer>> ranges = new ArrayList<>();
    StringBuilder normalizedInner = new StringBuilder();
    Matcher matcher = WORD_PATTERN.matcher(innerText);
    while (matcher.find()) {
      normalizedInner.append(matcher.group().toLowerCase(Locale.getDefault()));
    }

    // An inner text with no letters or digits gives an empty list rather than matching everywhere.
    if (!normalizedInner.toString().isEmpty()) {

      StringBuilder regex = new StringBuilder();
      int cp;
      // Steps by code point so supplementary characters are copied whole. Only letters and digits
      // reach the pattern, so none need escaping. For example, "ab" becomes "a[^\p{L}0-9]*b",
      // which matches "a-b".
      for (int i = 0; i < normalizedInner.length(); i += Character.charCount(cp)) {
        // Allow any run of other characters between consecutive letters or digits.
        if (i != 0) {
          regex.append("[^\\p{L}0-9]*");
        }
        cp = normalizedInner.codePointAt(i);
        regex.append(Character.toChars(cp));
      }

      Matcher outerMatcher =
          Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE).matcher(outerText);
      // Each find resumes after the previous match, so ranges never overlap; end is exclusive.
      while (outerMatcher.find()) {
        Integer from = Integer.valueOf(outerMatcher.start());
        Integer to = Integer.valueOf(outerMatcher.end());
        ranges.add(new be<>(from, to));
      }
    }
    return ranges;
  }
}
