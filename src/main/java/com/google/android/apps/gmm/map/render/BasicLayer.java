/*
 * Builds a route-line overlay that stays fixed, with no camera rotation or scaling. The
 * constructor pins the inherited renderable at the overlay origin with unit scale. createWorker
 * turns a route segment into a RouteTiming message, adding one tile entry for each segment
 * rectangle. It then hands that message to the LayerFactory2 to build the render state, and
 * returns null when the factory answers with the NO_LAYER sentinel.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.camera.LabelConfig;
import com.google.android.apps.gmm.map.camera.LabelFactory;
import com.google.android.apps.gmm.map.camera.PolygonLayer;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.geometry.SegmentProjector;
import com.google.android.apps.gmm.map.internal.style.MapArea;
import com.google.android.apps.gmm.map.internal.style.RoadTileInfo;
import com.google.android.apps.gmm.map.render.source.FeatureSource;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.maps.rendering.MessageBuilder;
import com.google.maps.rendering.RouteSegment;
import com.google.maps.rendering.RouteTiming;
import com.google.maps.rendering.RouteUtils;
import com.google.maps.rendering.TransitDetails;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Basic, unscaled, un-rotated layer that does no camera transformation.
 */
public final class BasicLayer extends AbstractAreaOverlay implements LabelConfig {

  public BasicLayer(RouteSegment segment, SegmentProjector segmentProjector,
      FeatureSource featureSource, RoadTileInfo info, RenderContext renderContext,
      RenderStyleManager manager, LayerFactory2 layerFactory, GlSceneRenderer renderer, MapCamera camera,
      MapTaskRunner taskRunner, EventBus eventBus, LabelFactory labelFactory) {
    super(segment, segmentProjector, featureSource, info, renderContext, manager, layerFactory,
        renderer, camera, taskRunner, eventBus, labelFactory);

    // Anchor and scale are set only here, because this class has no pose setter that could change
    // them later.
    renderable.setAnchor(origin);
    renderable.setUniformScale(1.0f);
  }

  @Override
  @Nullable
  protected final ClientLineOverlay createWorker(AbstractAreaOverlay overlay,
      LayerFactory2 layerFactory, FeatureSource featureSource, SegmentProjector segmentProjector,
      MapArea area, RouteSegment routeSegment,
      RenderContext renderContext) {
    // A segment without travel details falls back to the default instance, so computeSegmentRects
    // never receives null.
    TransitDetails travelMode = routeSegment.travelMode;
    if (travelMode == null) {
      travelMode = TransitDetails.DEFAULT_INSTANCE;
    }
    List<com.google.ag.q> segments =
        AbstractAreaOverlay.computeSegmentRects(travelMode, segmentProjector);
    int rangeBegin = routeSegment.startIndex;
    int rangeEnd = routeSegment.endIndex;
    // A zero from fromValue counts as unset and is replaced with DEFAULT_VALUE.
    int routeType = RouteUtils.fromValue(routeSegment.distanceMeters);
    if (routeType == 0) {
      routeType = RouteUtils.DEFAULT_VALUE;
    }
    // The builder starts from the default RouteTiming, and each loop pass below adds to this same
    // builder before L() finishes it.
    MessageBuilder timingBuilder =
        (MessageBuilder) RouteTiming.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);

    // Each rectangle gets one appendTileProto call with the same range and route type. An empty
    // list yields a timing message with no tile entries.
    for (com.google.ag.q segment : segments) {
      int count = segmentProjector.getPointCount(segment);
      appendTileProto(timingBuilder, count, segment, renderContext,
          rangeBegin, rangeEnd, routeType);
    }
    PolygonLayer layer = layerFactory.buildRenderState(overlay, featureSource,
        segmentProjector, (RouteTiming) timingBuilder.L());
    // The sentinel is checked by reference. Any other result is cast, so a factory returning a
    // different PolygonLayer type would fail here with ClassCastException.
    return layer != ResourceLoader.NO_LAYER ? (ClientLineOverlay) layer : null;
  }
}
