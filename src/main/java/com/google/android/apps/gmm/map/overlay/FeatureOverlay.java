/*
 * Area renderable built with null bounds, tile, params and camera and a false flag, carrying a
 * public builder in dataSource for callers to fill.
 */
package com.google.android.apps.gmm.map.overlay;

import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.camera.Builder;
import com.google.android.apps.gmm.renderer.Bounded;
import com.google.android.apps.gmm.renderer.Camera2;

public final class FeatureOverlay extends AreaRenderable {

  public Builder<?> dataSource;

  protected FeatureOverlay() {
    super((Bounded) null, (TileCoord) null, (AreaRenderableParams) null, (Camera2) null, false);
  }
}
