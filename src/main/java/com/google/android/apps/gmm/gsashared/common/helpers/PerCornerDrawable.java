/*
 * Builds a filled, stroked rectangle GradientDrawable whose four corners may each have a different
 * radius. The constructor only stores its inputs and passes the compare tokens to the superclass.
 * a(Context) reads every stored value for the given context and returns a new drawable on each
 * call.
 */
package com.google.android.apps.gmm.gsashared.common.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.v;

/**
 * A Curvular {@link ag} to draw potentially varying corner radii around all corners.
 */
final class PerCornerDrawable extends ag {

  private final v                     color;
  /**
   * The order is top-left, top-right, bottom-right, bottom-left. With fewer than four entries,
   * a(Context) throws ArrayIndexOutOfBoundsException.
   */
  private final aw[]                  cornerRadii;
  private final aw                    strokeWidth;
  private final v                     strokeColor;

  PerCornerDrawable(
      Object[] compareTokens,
      v color,
      aw[] cornerRadii,
      aw strokeWidth,
      v strokeColor) {
    super(compareTokens);
    this.color = color;
    this.cornerRadii = cornerRadii;
    this.strokeWidth = strokeWidth;
    this.strokeColor = strokeColor;
  }

  @Override
  public Drawable a(Context context) {
    int color = this.color.b(context);

    GradientDrawable drawable = new GradientDrawable();
    // Each value appears twice because setCornerRadii takes an x and a y radius per corner, so
    // equal pairs give circular corners.
    drawable.setCornerRadii(
        new float[]{
            cornerRadii[0].c(context),
            cornerRadii[0].c(context),
            cornerRadii[1].c(context),
            cornerRadii[1].c(context),
            cornerRadii[2].c(context),
            cornerRadii[2].c(context),
            cornerRadii[3].c(context),
            cornerRadii[3].c(context),
        });
    drawable.setShape(GradientDrawable.RECTANGLE);
    drawable.setColor(color);
    drawable.setStroke(strokeWidth.c(context), strokeColor.b(context));
    return drawable;
  }
}
