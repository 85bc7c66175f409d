package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.overlay.TransformedRenderable;
import com.google.android.apps.gmm.renderer.Bounded;

/**
 * Renderable that refreshes the rendering of its layer whenever its timestamp is updated.
 */
public final class LayerUpdater extends TransformedRenderable {
  private final AbstractAreaOverlay layer;

  LayerUpdater(AbstractAreaOverlay layer, Bounded bounded) {
    super(bounded);
    this.layer = layer;
  }

  /**
   * Every timestamp update, even one that repeats the previous value, makes the owning layer
   * re-run updateRendering.
   */
  @Override
  public final void setTimestamp(long timestamp) {
    super.setTimestamp(timestamp);
    layer.updateRendering();
  }
}
