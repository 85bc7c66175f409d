package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.ah} under the short package name. */
public class ah extends com.google.android.libraries.curvular.drawable.ah {
  protected ah() {
    super();
  }
}
