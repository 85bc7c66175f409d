/*
 * Builds a StateFilterDrawable with one state entry per StateLayerSpec, in array order. Each
 * layer's optional tint becomes a PorterDuff color filter, which the drawable applies when that
 * state is selected.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** A {@link DrawableValue} implementation that creates {@link StateListDrawable}s. */
public final class StateListSpec extends DrawableValue implements VariableContent {
  private final StateLayerSpec[] layers;

  public StateListSpec(StateLayerSpec[] layers) {
    super(layers);
    this.layers = layers;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    StateFilterDrawable stateDrawable = new StateFilterDrawable();
    // Array order is kept, and a state list picks the first entry whose state set matches, so a
    // catch-all layer placed early hides every layer after it.
    for (StateLayerSpec layer : layers) {
      Drawable drawable = layer.getDrawableSpec().createDrawable(context);
      ColorValue2 tint = layer.getTint();
      PorterDuffColorFilter filter = null;
      if (tint != null) {
        int color = tint.resolveColor(context);
        PorterDuff.Mode mode = layer.getTintMode();
        // A tint without a tint mode is rejected with a NullPointerException; with no tint the
        // filter stays null and no mode is needed.
        if (mode == null) {
          throw new NullPointerException();
        }
        filter = new PorterDuffColorFilter(color, mode);
      }
      stateDrawable.addStateWithFilter(layer.getStateSpec().values, drawable, filter);
    }
    return stateDrawable;
  }

  @Override
  public final boolean hasVariableContent() {
    // Each non-null layer is a StateLayerSpec and so is VariableContent; the loop returns true at
    // the first layer that reports variable content, and false when none do or the array is empty.
    for (Object otherSpec : layers) {
      if (otherSpec instanceof SpecMarker) {
        SpecMarker marker = (SpecMarker) otherSpec;
        if (marker instanceof VariableContent) {
          if (((VariableContent) marker).hasVariableContent()) {
            return true;
          }
        } else if (marker instanceof Decorable) {
          return true;
        }
      }
    }
    return false;
  }
}
