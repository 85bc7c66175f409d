/*
 * Builds a GradientDrawable by starting from a blank one and letting each GradientModifier set it
 * up, in array order, on each createDrawable call.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * A {@link DrawableValue} implementation that creates GradientDrawables.
 */
public class GradientDrawableSpec extends com.google.android.libraries.curvular.j.ag {
  private final GradientModifier[] steps;

  public GradientDrawableSpec(GradientModifier[] steps) {
    super(steps);
    this.steps = steps;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    GradientDrawable drawable = new GradientDrawable();
    // Every step works on the same drawable, so a later step can overwrite what an earlier one
    // set.
    for (GradientModifier syncer : steps) {
      syncer.applyTo(context, drawable);
    }
    return drawable;
  }
}
