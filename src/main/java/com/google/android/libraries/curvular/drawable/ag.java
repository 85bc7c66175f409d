package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A drawable spec under the short names. A subclass makes its drawable in {@link #a}; the specs
 * under the long names make theirs in {@link #createDrawable}, and each method answers for the
 * other.
 */
public abstract class ag extends DrawableValue {
  public ag(Object... key) {
    super(key);
  }

  public Drawable a(Context context) {
    return createDrawable(context);
  }

  @Override
  public Drawable createDrawable(Context context) {
    return a(context);
  }
}
