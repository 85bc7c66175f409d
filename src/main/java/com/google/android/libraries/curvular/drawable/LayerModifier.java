package com.google.android.libraries.curvular.drawable;

import android.graphics.drawable.LayerDrawable;

/**
 * Base class that alters layers of a {@link LayerDrawable}.
 */
public abstract class LayerModifier extends TrackedValue {
  public LayerModifier(Object[] args) {
    super(args);
  }

  /**
   * layerIndex is the position of the layer in the LayerDrawable's array.
   */
  public abstract void applyTo(LayerDrawable drawable, int layerIndex);
}
