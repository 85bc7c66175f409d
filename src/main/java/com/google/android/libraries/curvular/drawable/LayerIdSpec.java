package com.google.android.libraries.curvular.drawable;

import android.graphics.drawable.LayerDrawable;

/**
 * Class that assigns an android resource ID to a layer in a {@link LayerDrawable}
 */
public final class LayerIdSpec extends LayerModifier {
  /**
   * Stored unchanged and set on whichever layer index applyTo receives.
   */
  private final int layerId;

  public LayerIdSpec(Object[] args, int layerId) {
    super(args);
    this.layerId = layerId;
  }

  /**
   * Assigns an id to the layer at the current index in the {@link LayerDrawable}.
   */
  @Override
  public final void applyTo(LayerDrawable drawable, int index) {
    // The id lets the layer be found later through LayerDrawable.findDrawableByLayerId.
    drawable.setId(index, layerId);
  }
}
