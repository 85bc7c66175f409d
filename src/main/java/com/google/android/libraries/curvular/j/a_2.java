package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.a_2} under the short package name. */
public class a_2 extends com.google.android.libraries.curvular.drawable.a_2 {
  public a_2(int complexValue) {
    super(complexValue);
  }
}
