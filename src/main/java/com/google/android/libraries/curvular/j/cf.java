package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.cf} under the short package name. */
public class cf extends com.google.android.libraries.curvular.drawable.cf {
  public cf(int id) {
    super(id);
  }
}
