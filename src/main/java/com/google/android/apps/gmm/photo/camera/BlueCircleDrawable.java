/*
 * Builds a solid GradientDrawable filled with qu_google_blue_500, using shape 1 and a square size
 * of 24 times the display density.
 */
package com.google.android.apps.gmm.photo.camera;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * A blue circle drawable, 24dp across.
 */
final class BlueCircleDrawable extends ag {

  BlueCircleDrawable(Object[] args) {
    super(args);
  }

  @Override
  public final Drawable a(Context context) {
    GradientDrawable gradientDrawable = new GradientDrawable();
    gradientDrawable.setColor(context.getResources().getColor(R.color.qu_google_blue_500));
    gradientDrawable.setShape(1);
    // At density 2.0 this gives 48 pixels a side, and at 1.5 it gives 36. Rounding keeps the size
    // whole for fractional densities.
    int sizePx = Math.round(24.0f * context.getResources().getDisplayMetrics().density);
    gradientDrawable.setSize(sizePx, sizePx);
    return gradientDrawable;
  }

}
