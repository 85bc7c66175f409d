/*
 * Stores inset and size values. When the curvular framework asks for a drawable, it delegates to
 * PlanItemViews.createBlurredShadow with the given context and those stored fields.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Drawable created by {@link PlanItemViews#createBlurredShadow}. */
final class PlanItemIconDrawable extends DrawableValue {

  private final int startInset;
  private final int topInset;
  private final int endInset;
  private final int size;

  PlanItemIconDrawable(Object[] nodes, int startInset, int topInset, int endInset, int size) {
    super(nodes);
    this.startInset = startInset;
    this.topInset = topInset;
    this.endInset = endInset;
    this.size = 20;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    // Every call builds a new shadow drawable from the stored fields, and nothing is cached
    // between calls.
    return PlanItemViews.createBlurredShadow(context, startInset, topInset, endInset, size);
  }
}
