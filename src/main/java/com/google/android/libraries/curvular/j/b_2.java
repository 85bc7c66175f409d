package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.b_2} under the short package name. */
public class b_2 extends com.google.android.libraries.curvular.drawable.b_2 {
  protected b_2() {
    super();
  }
}
