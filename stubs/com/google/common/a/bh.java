// Stand-in for the maker's utility library: argument and state checks.
package com.google.common.a;

public final class bh {
  private bh() {}

  /** Throws IllegalArgumentException when the expression is false. */
  public static void a(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void a(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  public static void a(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalArgumentException(ct.a(template, args));
    }
  }

  /** Throws IllegalStateException when the expression is false. */
  public static void b(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void b(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  public static void b(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalStateException(ct.a(template, args));
    }
  }
}
