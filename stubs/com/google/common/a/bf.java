// Stand-in for the maker's utility library: string helpers.
package com.google.common.a;

public final class bf {
  private bf() {}

  /** Whether the string is null or empty. */
  public static boolean a(String string) {
    return string == null || string.isEmpty();
  }

  /** The string, or "" for null. */
  public static String b(String string) {
    return string == null ? "" : string;
  }

  /** The string, or null for "". */
  public static String c(String string) {
    return a(string) ? null : string;
  }
}
