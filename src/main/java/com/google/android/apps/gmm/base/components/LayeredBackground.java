/*
 * Backs the shadowed backgrounds. It keeps the shadow color, stroke width, shadow radius and
 * backdrop ripple, and on each createDrawable call it builds a new shadow oval and a new backdrop
 * drawable for that Context.
 */
package com.google.android.apps.gmm.base.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class LayeredBackground extends DrawableValue {
  private final ColorValue2 color;
  private final Dimension strokeWidth;
  private final Dimension shadowRadius;
  private final DrawableValue backdrop;

  LayeredBackground(Object[] args, ColorValue2 color, Dimension strokeWidth, Dimension shadowRadius, DrawableValue backdrop) {
    super(args);
    this.color = color;
    this.strokeWidth = strokeWidth;
    this.shadowRadius = shadowRadius;
    this.backdrop = backdrop;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    Drawable shadow = Backgrounds.createShadowDrawable(context, color, strokeWidth, shadowRadius);
    // LayerDrawable draws its layers in array order, so the shadow oval goes underneath and the
    // ripple is painted over it.
    return new LayerDrawable(new Drawable[]{shadow, backdrop.createDrawable(context)});
  }
}
