// Stand-in for the maker's utility library: text helpers for display strings.
package com.google.common.a;

public final class cm {
  private cm() {}

  /** Whether the text is null or holds only whitespace. */
  public static boolean a(String text) {
    return text == null || text.trim().isEmpty();
  }

  /** The text cut to at most maxLength chars, never between the two halves of a surrogate pair. */
  public static String b(String text, int maxLength) {
    if (text.length() <= maxLength) {
      return text;
    }
    int end = maxLength;
    if (end > 0 && Character.isHighSurrogate(text.charAt(end - 1)) && Character.isLowSurrogate(text.charAt(end))) {
      end--;
    }
    return text.substring(0, end);
  }

  /** The text cut so that it and a trailing "..." fit in maxLength chars; short texts stay whole. */
  public static String c(String text, int maxLength) {
    if (text.length() <= maxLength) {
      return text;
    }
    return b(text, Math.max(0, maxLength - 3)) + "...";
  }
}
