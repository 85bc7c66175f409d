package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.ae} under the short package name. */
public class ae extends com.google.android.libraries.curvular.drawable.ae {
  public ae(int resId) {
    super(resId);
  }
}
