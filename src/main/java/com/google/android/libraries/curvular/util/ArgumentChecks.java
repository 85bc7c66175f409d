package com.google.android.libraries.curvular.util;

/** Checks on the arguments that the layout code hands in. */
public final class ArgumentChecks {

  private ArgumentChecks() {}

  /** Returns the reference, or throws a NullPointerException if it is null. */
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
