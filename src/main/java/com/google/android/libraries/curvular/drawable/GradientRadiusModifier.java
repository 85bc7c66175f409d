package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * A modifier which sets the radius attribute of a gradient drawable.
 */
public final class GradientRadiusModifier extends GradientModifier {
  private final Dimension radius;

  public GradientRadiusModifier(Object[] ref, Dimension radius) {
    super(ref);
    this.radius = radius;
  }

  @Override
  public final void applyTo(Context context, GradientDrawable drawable) {
    // A float pixel radius; GradientDrawable uses it only for RADIAL_GRADIENT.
    drawable.setGradientRadius(radius.getPixels(context));
  }
}
