/*
 * Stores a gradient type when built and writes it to the given GradientDrawable in applyTo. The
 * context is not consulted, so every drawable receives the same value.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * A modifier which sets the type attribute of a gradient drawable.
 */
public class GradientTypeModifier extends com.google.android.libraries.curvular.j.bg {

  private final int gradientType;

  public GradientTypeModifier(Object[] ref, int gradientType) {
    super(ref);
    this.gradientType = GradientDrawable.RADIAL_GRADIENT;
  }

  @Override
  public final void applyTo(Context context, GradientDrawable drawable) {
    drawable.setGradientType(gradientType);
  }
}
