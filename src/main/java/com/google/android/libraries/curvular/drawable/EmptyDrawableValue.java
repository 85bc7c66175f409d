/*
 * A drawable spec whose createDrawable returns a new EmptyDrawable on every call. It carries
 * nothing beyond the key passed to the superclass.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.graphics.EmptyDrawable;

public final class EmptyDrawableValue extends DrawableValue {

  public EmptyDrawableValue(Object[] ref) {
    super(ref);
  }

  @Override
  public final Drawable createDrawable(Context context) {
    return new EmptyDrawable();
  }
}
