// Stand-in for Guava's com.google.common.base.Strings (the maker's utility library, full name).
package com.google.common.base;

public final class Strings {
  private Strings() {}

  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  public static String nullToEmpty(String string) {
    return string == null ? "" : string;
  }

  public static String emptyToNull(String string) {
    return isNullOrEmpty(string) ? null : string;
  }

  public static String repeat(String string, int count) {
    if (count < 0) {
      throw new IllegalArgumentException("invalid count: " + count);
    }
    StringBuilder builder = new StringBuilder(string.length() * count);
    for (int i = 0; i < count; i++) {
      builder.append(string);
    }
    return builder.toString();
  }

  public static String lenientFormat(String template, Object... args) {
    return com.google.common.a.ct.a(template, args);
  }
}
