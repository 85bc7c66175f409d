/*
 * Declares the factory that overlays depend on. It builds polygon render state from a camera
 * config, a feature source, a projector and a finished RouteTiming. It also creates a LayerUpdater
 * for an overlay and an optional map area.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.CameraConfig;
import com.google.android.apps.gmm.map.camera.PolygonLayer;
import com.google.android.apps.gmm.map.geometry.SegmentProjector;
import com.google.android.apps.gmm.map.internal.style.MapArea;
import com.google.android.apps.gmm.map.render.source.FeatureSource;
import com.google.android.apps.gmm.renderer.LayerRenderer;
import com.google.maps.rendering.RouteTiming;

import javax.annotation.Nullable;

/**
 * Layer factory interface.
 */
public interface LayerFactory2 {
  /**
   * Builds the render state.
   */
  PolygonLayer buildRenderState(CameraConfig config, FeatureSource source,
      SegmentProjector segmentProjector, RouteTiming timing);

  /**
   * Creates a layer updater.
   */
  LayerUpdater createUpdater(AbstractAreaOverlay layer, @Nullable MapArea area);

  /**
   * Exposes the LayerRenderer that goes with this factory.
   */
  LayerRenderer getRenderer();
}
