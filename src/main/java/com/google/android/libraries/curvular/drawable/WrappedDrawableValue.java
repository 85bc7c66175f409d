/*
 * Builds the source's drawable on each createDrawable call and returns it wrapped in a
 * FlippedDrawable. The constructor's args go only to the superclass, not to the wrapper.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.shadow.FlippedDrawable;

public final class WrappedDrawableValue extends DrawableValue {
  private final DrawableValue source;

  public WrappedDrawableValue(Object[] args, DrawableValue source) {
    super(args);
    this.source = source;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    Drawable drawable = source.createDrawable(context);
    return new FlippedDrawable(drawable);
  }
}
