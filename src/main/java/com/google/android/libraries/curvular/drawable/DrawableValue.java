package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** A spec that creates {@link Drawable}s from constant arguments. */
public abstract class DrawableValue extends TrackedValue {

  /**
   * Subclasses pass the array of inputs they were built from and keep their own copies of those
   * inputs as fields.
   */
  public DrawableValue(Object[] args) {
    super(args);
  }

  /** Create a new drawable according to this {@link DrawableValue}. */
  public abstract Drawable createDrawable(Context context);
}
