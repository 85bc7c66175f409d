// Stand-in for the maker's utility library: string helpers (bf) under their long name in this package.
package com.google.common.a;

public final class Strings {
  private Strings() {}

  public static boolean isNullOrEmpty(String string) {
    return bf.a(string);
  }

  public static String nullToEmpty(String string) {
    return bf.b(string);
  }

  public static String emptyToNull(String string) {
    return bf.c(string);
  }
}
