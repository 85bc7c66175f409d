package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/** A color spec under the short names; {@link #b} is its color. */
public abstract class v extends ColorValue2 {
  public v(Object... key) {
    super(key);
  }

  /** The packed ARGB color in this context. */
  public int b(Context context) {
    return resolveColor(context);
  }
}
