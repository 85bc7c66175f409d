package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * A modifier that sets the shape of a gradient drawable.
 */
public final class ShapeModifier extends GradientModifier {
  private final int shape;

  public ShapeModifier(Object[] ref, int shape) {
    super(ref);
    this.shape = shape;
  }

  @Override
  public final void applyTo(Context context, GradientDrawable drawable) {
    // shape is one of the GradientDrawable shape constants and is not checked here.
    drawable.setShape(shape);
  }
}
