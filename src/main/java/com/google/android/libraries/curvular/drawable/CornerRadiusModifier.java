package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * A modifier which sets the corner radius attributes of a gradient drawable.
 */
public class CornerRadiusModifier extends com.google.android.libraries.curvular.j.bg {
  private final Dimension radius;

  public CornerRadiusModifier(Object[] ref, Dimension radius) {
    super(ref);
    this.radius = radius;
  }

  @Override
  public final void applyTo(Context context, GradientDrawable drawable) {
    // One unrounded pixel radius for all four corners.
    drawable.setCornerRadius(radius.getPixels(context));
  }
}
