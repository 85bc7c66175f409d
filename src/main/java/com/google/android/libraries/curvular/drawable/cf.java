package com.google.android.libraries.curvular.drawable;

/** A string resource spec under the short names. */
public class cf extends StringResourceSpec {
  public cf(int id) {
    super(id);
  }

  /** The string resource. */
  public static com.google.android.libraries.curvular.j.cf d(int stringId) {
    return new com.google.android.libraries.curvular.j.cf(stringId);
  }
}
