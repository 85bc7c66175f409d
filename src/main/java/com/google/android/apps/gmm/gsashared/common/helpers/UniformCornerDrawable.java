/*
 * Builds a filled, stroked rectangle GradientDrawable with one radius for all four corners. The
 * constructor only stores its inputs and passes the compare tokens to the superclass. a(Context)
 * reads each value for the given context and returns a new drawable on every call.
 */
package com.google.android.apps.gmm.gsashared.common.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.v;

/**
 * A Curvular {@link ag} to draw the same corner radius around all corners.
 */
public final class UniformCornerDrawable extends ag {

  private final v                     color;
  private final aw                    cornerRadius;
  private final aw                    strokeWidth;
  private final v                     strokeColor;

  public UniformCornerDrawable(
      Object[] compareTokens,
      v color,
      aw cornerRadius,
      aw strokeWidth,
      v strokeColor) {
    super(compareTokens);
    this.color = color;
    this.cornerRadius = cornerRadius;
    this.strokeWidth = strokeWidth;
    this.strokeColor = strokeColor;
  }

  @Override
  public Drawable a(Context context) {
    int color = this.color.b(context);

    GradientDrawable drawable = new GradientDrawable();
    // setCornerRadius applies one radius to every corner, so no per-corner array is built as in
    // PerCornerDrawable.
    drawable.setCornerRadius(cornerRadius.c(context));
    drawable.setShape(GradientDrawable.RECTANGLE);
    drawable.setColor(color);
    drawable.setStroke(strokeWidth.c(context), strokeColor.b(context));
    return drawable;
  }
}
