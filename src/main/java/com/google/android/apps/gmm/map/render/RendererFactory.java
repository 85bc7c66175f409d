/*
 * Creates per-overlay rendering objects from the dependencies given at construction. createUpdater
 * picks a draw order for an area overlay from its area's label draw mode. buildRenderState
 * combines the stored dependencies, the current display density and the call's arguments into a
 * new ClientLineOverlay.
 */
package com.google.android.apps.gmm.map.render;

import android.content.Context;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.style.LabelDrawMode;
import com.google.android.apps.gmm.map.internal.style.MapArea;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.camera.CameraConfig;
import com.google.android.apps.gmm.map.camera.PolygonLayer;
import com.google.android.apps.gmm.map.model.geometry.Projector;
import com.google.android.apps.gmm.map.render.overlay.FeatureCollection;
import com.google.android.apps.gmm.renderer.Bounded;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.renderer.RenderLayers;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.android.apps.gmm.renderer.RenderOptions;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.maps.rendering.RouteTiming;

final class RendererFactory implements LayerFactory2 {
  private final LineSetStore lineSetStore;
  private final GlSceneRenderer renderer;
  private final MapTaskRunner taskRunner;
  private final EventBus eventBus;
  private final MapCamera camera;
  private final Context context;

  RendererFactory(
      LineSetStore lineSetStore,
      GlSceneRenderer renderer,
      MapTaskRunner taskRunner,
      EventBus eventBus,
      MapCamera camera,
      Context context) {
    this.lineSetStore = lineSetStore;
    this.renderer = renderer;
    this.taskRunner = taskRunner;
    this.eventBus = eventBus;
    this.camera = camera;
    this.context = context;
  }

  @Override
  public final LayerUpdater createUpdater(
      AbstractAreaOverlay areaOverlay, @f.a.a_2 MapArea mapArea) {
    LabelDrawMode labelDrawMode;
    Bounded drawOrder;
    // A missing area is handled as LabelDrawMode.DEFAULT.
    if (mapArea == null) {
      labelDrawMode =
          LabelDrawMode.DEFAULT;
    } else {
      labelDrawMode =
          mapArea.displayMode;
    }
    // The switch is on ordinal numbers: ordinal 1 draws above labels, 2 draws above labels and
    // callouts, and any other ordinal gets the shared client-injected order. Reordering
    // LabelDrawMode's constants therefore changes this mapping.
    switch (labelDrawMode.ordinal()) {
      case 1:
        drawOrder = RenderLayer.CLIENT_INJECTED_AREAS_ABOVE_LABELS;
        break;
      case 2:
        drawOrder = RenderLayer.CLIENT_INJECTED_AREAS_ABOVE_LABELS_AND_CALLOUTS;
        break;
      default:
        drawOrder = RenderLayers.CLIENT_INJECTED_DRAW_ORDER;
        break;
    }

    return new LayerUpdater(areaOverlay, drawOrder);
  }

  @Override
  public final RenderOptions getRenderer() {
    // A new RenderOptions is returned on every call, so callers never share one.
    return new RenderOptions();
  }

  @Override
  public final PolygonLayer buildRenderState(
      CameraConfig config, FeatureCollection collection,
      Projector projector, RouteTiming routeTiming) {
    // Density is read from the context's resources on each call, so each overlay uses the display
    // metrics that are current when it is built.
    return new ClientLineOverlay(
        lineSetStore, renderer, taskRunner, eventBus, camera,
        context.getResources().getDisplayMetrics().density, routeTiming, config, collection,
        projector);
  }
}
