// Stand-in for the maker's utility library: ASCII text helpers.
package com.google.common.a;

public final class d_2 {
  private d_2() {}

  /** Whether the two texts are equal when ASCII letters are compared regardless of case. */
  public static boolean a(CharSequence s1, CharSequence s2) {
    int length = s1.length();
    if (s1 == s2) {
      return true;
    }
    if (length != s2.length()) {
      return false;
    }
    for (int i = 0; i < length; i++) {
      char c1 = s1.charAt(i);
      char c2 = s2.charAt(i);
      if (c1 == c2) {
        continue;
      }
      int alphaIndex = (c1 | 0x20) - 'a';
      if (alphaIndex >= 26 || alphaIndex < 0 || alphaIndex != (c2 | 0x20) - 'a') {
        return false;
      }
    }
    return true;
  }
}
