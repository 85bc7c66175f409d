/*
 * Wraps the drawable built from the source in a ClipDrawable. A fresh source drawable and clip are
 * made on every createDrawable call.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

public final class ClipValue extends DrawableValue {

  private final DrawableValue source;
  private final int gravity;
  private final int orientation;

  public ClipValue(Object[] ref, DrawableValue source,
      int gravity, int orientation) {
    super(ref);
    this.source = source;
    this.gravity = Gravity.LEFT;
    this.orientation = ClipDrawable.HORIZONTAL;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    // A ClipDrawable shows a share of its child set by its level, from 0 (nothing) to 10000 (all).
    // The level is left to whoever holds the result.
    return new ClipDrawable(source.createDrawable(context), gravity, orientation);
  }
}
