/*
 * Builds the add-photos card background. Each call to a(Context) creates a new rectangular
 * GradientDrawable with a dashed stroke and stacks it over the drawable produced by innerDrawable.
 * Corner radius, stroke width and stroke color are held as unresolved values and turned into
 * concrete numbers only against the Context passed in.
 */
package com.google.android.apps.gmm.gsashared.module.carouselitems.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.v;

/** Background of the add photos card: a dashed rectangle drawn over another drawable. */
final class CardBackgroundDrawable extends ag {
  private final aw cornerRadius;
  private final aw strokeWidth;
  private final v strokeColor;
  private final ag innerDrawable;

  CardBackgroundDrawable(
      Object[] data,
      aw cornerRadius,
      aw strokeWidth,
      v strokeColor,
      ag innerDrawable
  ) {
    super(data);
    this.cornerRadius = cornerRadius;
    this.strokeWidth = strokeWidth;
    this.strokeColor = strokeColor;
    this.innerDrawable = innerDrawable;
  }

  @Override
  public final Drawable a(Context context) {
    GradientDrawable dashedRectShape = new GradientDrawable();
    dashedRectShape.setCornerRadius(cornerRadius.c(context));
    dashedRectShape.setShape(GradientDrawable.RECTANGLE);
    // Dashes are 30 wide with gaps of 20. GradientDrawable.setStroke takes these in pixels, so
    // they do not scale with screen density.
    dashedRectShape.setStroke(strokeWidth.c(context), strokeColor.b(context),
        30, 20);
    // LayerDrawable draws its layers in array order, so the dashed outline is painted over the
    // inner drawable.
    return new LayerDrawable(new Drawable[]{innerDrawable.a(context),
        dashedRectShape});
  }
}
