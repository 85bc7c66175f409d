package com.google.android.libraries.curvular.drawable;

/** A dimension resource under the short names. */
public class ae extends DimenResource implements com.google.android.libraries.curvular.j.aw {
  public ae(int resId) {
    super(resId);
  }
}
