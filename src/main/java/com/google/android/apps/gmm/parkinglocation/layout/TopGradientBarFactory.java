/*
 * Creates the sheet's top gradient drawable from the quantum_gradient_bar_top resource, with alpha
 * 190 out of 255.
 */
package com.google.android.apps.gmm.parkinglocation.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class TopGradientBarFactory extends DrawableValue {

  TopGradientBarFactory(Object[] deps) {
    super(deps);
  }

  @Override
  public final Drawable createDrawable(Context context) {
    // mutate() gives this drawable its own state, so setAlpha does not change other users of the
    // same resource.
    Drawable gradientDrawable = context.getResources().getDrawable(R.drawable.quantum_gradient_bar_top).mutate();
    gradientDrawable.setAlpha(190);
    return gradientDrawable;
  }
}
