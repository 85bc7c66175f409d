/*
 * Supplies the top gradient bar drawable at alpha 190 of 255; mutate() first gives it its own
 * state, so the alpha change does not reach other users of that resource.
 */
package com.google.android.apps.gmm.place.heroimage.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ag;

final class GradientDrawableProvider extends ag {

  GradientDrawableProvider(Object[] objArr) {
    super(objArr);
  }

  @Override
  public final Drawable a(Context context) {
    Drawable drawable = context.getResources().getDrawable(R.drawable.quantum_gradient_bar_top).mutate();
    drawable.setAlpha(190);
    return drawable;
  }
}
