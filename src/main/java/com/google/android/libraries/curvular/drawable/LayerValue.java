/*
 * Builds each layer spec's drawable in array order and stacks them in a LayerDrawable. Index 0 is
 * drawn first, at the bottom, and later layers paint over it.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class LayerValue extends DrawableValue {

  private final DrawableValue[] layers;

  public LayerValue(Object[] ref, DrawableValue[] layers) {
    super(ref);
    this.layers = layers;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    // An empty layers array gives an empty LayerDrawable.
    Drawable[] result = new Drawable[layers.length];
    for (int i = 0; i < layers.length; ++i) {
      result[i] = layers[i].createDrawable(context);
    }
    return new LayerDrawable(result);
  }
}
