package com.google.android.libraries.curvular.g;

/** The recording view models of {@link e_2}, under a second short name. */
public final class e {
  private e() {}

  public static <T> T a(Class<T> type) {
    return e_2.a(type);
  }
}
