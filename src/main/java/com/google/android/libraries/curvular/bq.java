package com.google.android.libraries.curvular;

/** View ids generated for layouts, under the short names; see {@link IdGenerator}. */
public final class bq {
  private bq() {}

  /** A view id that no other generated id repeats. */
  public static int a() {
    return IdGenerator.generateId();
  }
}
