/*
 * Places a tappable marker for each dashed route, up to a limit, and builds tappable line records
 * for routes whose flags have bit 0x200 set. When the label layer is added, onLabelAdded picks the
 * kept dashed routes into infoByRoute and builds a placement filter from their ids. onStateChanged
 * then hands that filter to each placement state. onLabelAdded also builds scored features with
 * buildOverlays and registers them with addOverlays. Taps on markers or lines reach the optional
 * RouteSelectionListener through the executor, while onLabelRemoved and reset unregister the
 * features.
 */
package com.google.android.apps.gmm.directions.overlay;

import android.content.Context;
import android.graphics.Rect;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.LineLayer;
import com.google.android.apps.gmm.map.api.camera.OverlayManager;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.scoring.LabelFilter;
import com.google.android.apps.gmm.map.label.LabelLayer;
import com.google.android.apps.gmm.map.label.PlacementListener;
import com.google.android.apps.gmm.map.label.PlacementState;
import com.google.android.apps.gmm.map.scoring.FeatureKind;
import com.google.android.apps.gmm.map.scoring.feature.LayerManager;
import com.google.android.apps.gmm.map.scoring.feature.ScoredFeature;
import com.google.android.apps.gmm.map.scoring.feature.ScoredFeatureBuilder;
import com.google.android.apps.gmm.map.route.TrafficLegendStyle;
import com.google.android.apps.gmm.map.traffic.callout.placement.CalloutFactory;
import com.google.android.apps.gmm.map.traffic.callout.placement.CollisionPolicy;
import com.google.android.apps.gmm.map.traffic.callout.placement.FeatureFilter;
import com.google.android.apps.gmm.map.callout.MarkerOverlapScorer;
import com.google.android.apps.gmm.map.traffic.callout.placement.RouteShape;
import com.google.android.apps.gmm.map.callout.StepMatcher;
import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.c.ii;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.maps.rendering.FeatureExtensionKey;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.PathRequestBuilder;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.RouteUtils;
import com.google.maps.routing2.BinaryPayload;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing.proto.RouteExtension;
import com.google.maps.routing.proto.StyleExtension;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/** Shows markers and lines for a list of routes on the map. */
public class RouteOverlay implements PlacementListener {
  private static final GoogleLogger TAG =
      GoogleLogger.forInjectedClassName("com/google/android/apps/gmm/directions/g/b/e");

  /**
   * Input routes with duplicates removed in first-seen order; onLabelAdded and buildOverlays both
   * walk them in this order.
   */
  public final List<Coordinates> routes;
  private final OverlayManager renderer;
  private final LabelBitmapFactory iconProvider;
  private final LabelManager overlayManager;
  private final LayerManager layerManager;
  private final StyleBitmap geometryFactory;
  /**
   * Selects the secondary render style in buildVertices and is passed on to the callout factory
   * and to the side text lookup.
   */
  private final boolean useAlternate;
  /**
   * Largest number of dashed routes onLabelAdded keeps; -1, or any other negative value, keeps
   * every dashed route, and 0 keeps none.
   */
  private final int maxCount;
  @Nullable public final RouteSelectionListener listener;
  public final Executor executor;
  private final CalloutFactory labelFactory;
  /**
   * Placement filter over the kept routes' ids; it is null until the first onLabelAdded, so
   * onStateChanged adds nothing before then.
   */
  @Nullable private LabelFilter<FeatureProto> pendingItem;
  /**
   * Features currently registered with the layer manager; volatile so a reader on another thread
   * sees the latest list, which is replaced rather than changed in place.
   */
  public volatile ImmutableList<ScoredFeature> overlays = ImmutableList.of();
  /**
   * Line shape of each kept dashed route; buildOverlays only builds features for its keys, so
   * onLabelAdded must fill it first.
   */
  private ImmutableMap<Coordinates, RouteShape> infoByRoute;
  public boolean highlighted;
  /**
   * Line records that clearVertices and reset walk; buildVertices does not assign this field, so
   * records reach it only when a caller stores them.
   */
  public ImmutableList<LineLayer> vertices;

  /**
   * Creates an overlay for the given routes.
   */
  public static RouteOverlay create(
      List<Coordinates> routes,
      MapController mapController,
      Context context,
      Executor executor,
      int maxCount,
      @Nullable RouteSelectionListener listener) {
    // A null list is treated as no routes, giving an overlay that shows nothing.
    if (routes == null) {
      routes = ImmutableList.of();
    }
    // Every map service comes from the same map object; highlighted is copied from the controller
    // settings once, at creation.
    return new RouteOverlay(
        routes,
        mapController.mapComponents.get().getMap().getRenderer(),
        mapController.mapComponents.get().getMap().getIconProvider(),
        mapController.mapComponents.get().getMap().getLabelManager(),
        mapController.mapComponents.get().getMap().getLayerManager(),
        new StyleBitmap(mapController.mapComponents.get().getMap().getLineRenderer()),
        context,
        executor,
        mapController.settings.highlighted,
        mapController.mapComponents.get().getMap().getUseAlternate(),
            maxCount,
            listener);
  }

  /**
   * Constructor
   *
   * @param routes the route list to display
   * @param executor the executor to use for route selection callbacks
   * @param listener Listener to be notified of selected routes.
   */
  private RouteOverlay(
      List<Coordinates> routes,
      OverlayManager renderer,
      LabelBitmapFactory iconProvider,
      LabelManager overlayManager,
      LayerManager layerManager,
      StyleBitmap geometryFactory,
      Context context,
      Executor executor,
      boolean highlighted,
      boolean useAlternate,
      int maxCount,
      @Nullable RouteSelectionListener listener) {
    // Deduplicates through a set before copying, so [A, B, A] becomes [A, B] with order kept; a
    // null element makes the copy throw a NullPointerException.
    this.routes = ImmutableList.copyOf(ImmutableSet.copyOf(routes));
    if (renderer == null) {
      throw new NullPointerException();
    }
    this.renderer = renderer;
    if (iconProvider == null) {
      throw new NullPointerException();
    }
    this.iconProvider = iconProvider;
    if (overlayManager == null) {
      throw new NullPointerException();
    }
    this.overlayManager = overlayManager;
    if (layerManager == null) {
      throw new NullPointerException();
    }
    this.layerManager = layerManager;
    this.geometryFactory = geometryFactory;
    if (executor == null) {
      throw new NullPointerException();
    }
    this.executor = executor;
    this.highlighted = highlighted;
    this.pendingItem = null;
    this.useAlternate = useAlternate;
    this.maxCount = maxCount;
    this.listener = listener;
    // The callout factory shares the icon provider and the style choice; reset clears its state.
    this.labelFactory = new CalloutFactory(context, iconProvider, useAlternate);
    this.vertices = ImmutableList.of();
    this.infoByRoute = ImmutableMap.of();
  }

  /**
   * Removes the vertex records from the renderer.
   */
  public void clearVertices() {
    // Records are removed from the renderer, but the list itself is kept, so a later reset still
    // walks the same records.
    for (LineLayer record : ii.a(vertices)) {
      renderer.removeRecord(record);
    }
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public void onStateChanged(PlacementState state) {
    // Read into a local once so the null check and the add see the same value, even if
    // onLabelAdded replaces the field in between.
    LabelFilter<FeatureProto> pendingItem = this.pendingItem;
    if (pendingItem != null) {
      state.spatialIndex.items.add(pendingItem);
    }
  }

  @Override
  public void onLabelAdded(LabelLayer label) {
    List<Coordinates> routes = this.routes;
    int count = maxCount;

    // Keeps up to maxCount dashed routes (-1 keeps all of them).
    ImmutableMap.Builder<Coordinates, RouteShape> routeShapes = new ImmutableMap.Builder<>();
    // Only dashed routes count toward n. Example with maxCount 2 and routes A dashed, B not
    // dashed, C dashed, D dashed: A and C are kept, n reaches 2, and the loop stops at D.
    int max = count == -1 ? routes.size() : count;
    int n = 0;
    for (Coordinates info : routes) {
      if (n == max) {
        break;
      }
      // The route extension is read only when kind is 22, otherwise the default extension is used;
      // a null style likewise falls back to the default instance.
      StyleExtension style =
          (info.kind == 22
                  ? (RouteExtension) info.payload
                  : RouteExtension.DEFAULT_INSTANCE)
              .style;
      if (style == null) {
        style = StyleExtension.DEFAULT_INSTANCE;
      }
      // The shape is built for every visited route, dashed or not, but stored only for dashed
      // ones; any payload type other than 1 yields the default binary payload.
      Polyline polyline =
          Polyline.fromProto(
              style.payloadType == 1
                  ? (BinaryPayload) style.payload
                  : BinaryPayload.DEFAULT_INSTANCE);
      StyleExtension style2 =
          (info.kind == 22
                  ? (RouteExtension) info.payload
                  : RouteExtension.DEFAULT_INSTANCE)
              .style;
      if (style2 == null) {
        style2 = StyleExtension.DEFAULT_INSTANCE;
      }
      if (TrafficLegendStyle.fromProto(style2).dashed) {
        routeShapes.put(info, new RouteShape(polyline));
        n += 1;
      }
    }
    // Replaces the previous map wholesale, so routes dropped since the last call no longer get
    // features.
    infoByRoute = routeShapes.build();

    // Collects the feature ids of the kept routes for the placement filter.
    ImmutableSet.Builder<Object> ids = ImmutableSet.builder();
    // One id per kept route; equal ids collapse into one entry in the set.
    for (Coordinates info : infoByRoute.keySet()) {
      ids.add(DrivingSideResolver.resolve(info));
    }
    ImmutableSet<Object> filteredIds = ids.build();
    // Stored for onStateChanged, which adds it to the spatial index of each state it is given from
    // now on.
    pendingItem =
        new FeatureFilter(
            filteredIds);

    // buildOverlays first unregisters the old features, so building and then calling addOverlays
    // leaves only the new features registered.
    overlays = buildOverlays();
    addOverlays();
  }

  @Override
  public void onLabelRemoved(LabelLayer label) {
    // With the shapes emptied, a buildOverlays call before the next onLabelAdded yields no
    // features.
    infoByRoute = ImmutableMap.of();
    clearOverlays();
  }

  /**
   * Clears existing overlays and vertex records.
   */
  public void reset() {
    infoByRoute = ImmutableMap.of();
    clearOverlays();
    labelFactory.clear();
    for (LineLayer record : vertices) {
      renderer.hideRecord(record);
      renderer.addRecord(record);
    }
    // Emptied last, after each record has been handed to the renderer, so a clearVertices
    // afterwards touches no record.
    vertices = ImmutableList.of();
  }

  /**
   * Builds the scored features for the kept routes.
   */
  public ImmutableList<ScoredFeature> buildOverlays() {
    // Unregisters and empties the current features before building, so a caller that drops the
    // returned list leaves no features registered.
    clearOverlays();
    ImmutableList.Builder<ScoredFeature> features = ImmutableList.builder();
    // Walks routes in input order and skips routes that are not dashed or not kept by
    // onLabelAdded, so with a non-negative maxCount at most maxCount features are built.
    for (Coordinates info : routes) {
      StyleExtension style =
          (info.kind == 22
                  ? (RouteExtension) info.payload
                  : RouteExtension.DEFAULT_INSTANCE)
              .style;
      if (style == null) {
        style = StyleExtension.DEFAULT_INSTANCE;
      }
      if (TrafficLegendStyle.fromProto(style).dashed
          && infoByRoute.containsKey(info)) {
        StyleExtension style2 =
            (info.kind == 22
                    ? (RouteExtension) info.payload
                    : RouteExtension.DEFAULT_INSTANCE)
                .style;
        if (style2 == null) {
          style2 = StyleExtension.DEFAULT_INSTANCE;
        }
        ScoredFeature feature = null;
        TrafficLegendStyle style3 = TrafficLegendStyle.fromProto(style2);
        AnchoredLabel<FeatureProto> markerAnchor = null;
        if (style3.dashed) {
          String text =
              DrivingSideResolver.resolveSide(info, useAlternate);
          Category category =
              (info.kind == 22
                      ? (RouteExtension) info.payload
                      : RouteExtension.DEFAULT_INSTANCE)
                  .category;
          if (category == null) {
            category = Category.DEFAULT_INSTANCE;
          }
          // The category id orders the marker only for highlighted styles; all other markers get
          // 0. Example: category id 5 gives 5 when highlighted, else 0.
          int zIndex = category.id;
          if (!style3.highlighted) {
            zIndex = 0;
          }
          FeatureProto marker = labelFactory.createFeature(zIndex, highlighted, text, null);
          // Placement uses the lat/lng E7 world encoding, and the anchor's listener reports taps
          // on this route's marker.
          AnchoredLabel<FeatureProto> anchor =
              overlayManager.findPlacement(marker, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
          anchor.addListener(new MarkerTapCallback(this, info));
          markerAnchor = anchor;
        }
        // The route's shape comes from infoByRoute, where the containsKey check above ensures an
        // entry. It is combined with an empty step list and an overlap scorer built from an empty
        // rectangle and no markers.
        StepMatcher matcher =
            new StepMatcher(
                true,
                infoByRoute.get(info),
                Collections.emptyList(),
                new MarkerOverlapScorer(new Rect(), ImmutableList.of()));
        StyleExtension style4 =
            (info.kind == 22
                    ? (RouteExtension) info.payload
                    : RouteExtension.DEFAULT_INSTANCE)
                .style;
        if (style4 == null) {
          style4 = StyleExtension.DEFAULT_INSTANCE;
        }
        // Priority depends on the route and its style's highlighted flag, with the last argument
        // fixed to false.
        int priority =
            CalloutFactory.getLabelOffset(
                info, TrafficLegendStyle.fromProto(style4).highlighted, false);
        // The feature's own z-index stays 0, whatever z-index the marker got above.
        if (markerAnchor != null) {
          feature =
              new ScoredFeatureBuilder()
                  .setZIndex(0)
                  .setAnchor(markerAnchor)
                  .setMatcher(matcher)
                  .setKind(FeatureKind.JAMCIDENTS)
                  .setPriority(priority)
                  .setCollisionPolicy(CollisionPolicy.DEFAULT)
                  .build();
        }
        if (feature != null) {
          // Every returned feature must carry overlays for addOverlays to register, so an empty
          // one fails the build instead of being returned.
          if (feature.getOverlays().isEmpty()) {
            throw new IllegalStateException();
          } else {
            features.add(feature);
          }
        }
      }
    }
    return features.build();
  }

  /**
   * Removes existing overlays.
   */
  private void clearOverlays() {
    // Removes each feature id from both the layer manager and the label manager; emptying the list
    // afterwards makes a repeated call do nothing.
    for (ScoredFeature feature : overlays) {
      layerManager.removeFeature(feature.getId());
      overlayManager.removeLabel(feature.getId());
    }
    overlays = ImmutableList.of();
  }

  /**
   * Adds the current overlays to the layer manager.
   */
  public void addOverlays() {
    // Does not clear first; it relies on buildOverlays having unregistered the previous features,
    // as onLabelAdded arranges.
    for (ScoredFeature feature : overlays) {
      layerManager.addFeature(
          feature.getId(),
          feature.getLabel(),
          feature.getStyle(),
          feature.getFilter(),
          feature.getOverlays());
    }
  }

  /**
   * Builds a line record for each given route whose flags contain 0x200.
   */
  public ImmutableList<LineLayer> buildVertices(List<Coordinates> routes) {
    // The parameter and this builder shadow the routes and vertices fields; the records are
    // returned, not stored.
    ImmutableList.Builder<LineLayer> vertices = ImmutableList.builder();
    for (Coordinates info : routes) {
      // Masking with 0x200 leaves either 0 or 512, so routes without that bit are skipped. For
      // example, flags 0x201 pass and flags 0x001 are skipped.
      if (((info.kind == 22
                      ? (RouteExtension) info.payload
                      : RouteExtension.DEFAULT_INSTANCE)
                  .flags
              & 0x200)
          != 512) {
        continue;
      }
      StyleExtension style =
          (info.kind == 22
                  ? (RouteExtension) info.payload
                  : RouteExtension.DEFAULT_INSTANCE)
              .style;
      if (style == null) {
        style = StyleExtension.DEFAULT_INSTANCE;
      }
      Polyline polyline =
          Polyline.fromProto(
              style.payloadType == 1
                  ? (BinaryPayload) style.payload
                  : BinaryPayload.DEFAULT_INSTANCE);
      try {
        StyleBitmap factory = geometryFactory;
        LabelBitmapFactory iconFactory = this.iconProvider;
        boolean useAlternate = this.useAlternate;
        TrafficLegendStyle trafficLegendStyle = TrafficLegendStyle.fromProto(style);
        // Uses the secondary style when useAlternate is set, otherwise the primary one; the chosen
        // context decides the zoom or viewport below.
        RenderContext context =
            iconFactory.getRenderContext(
                useAlternate ? trafficLegendStyle.secondaryStyle : trafficLegendStyle.primaryStyle);
        // The style's priority value is passed as both zoom arguments of the path request.
        int zoom =
            TrafficLegendStyle.fromProto(style)
                .priority;
        List<WorldPoint> points = polyline.getPoints();
            PathRequestBuilder path =
                    StyleBitmap.createRequestBuilder(
                StyleBitmap.toWorldPoints(points),
                    0,
                    0,
                zoom,
                zoom,
                RouteUtils.DEFAULT_VALUE
            );
        // When a viewport exists it is attached as the route extension and the zoom is left unset.
        // Without one, the context zoom is applied unless it is -1.
        Object viewport = context.getViewport();
        if (viewport == null) {
          if (context.getZoom() != -1) {
            path.setZoom(context.getZoom());
          }
        } else {
          path.setExtension(FeatureExtensionKey.ROUTE_EXTENSION, viewport);
        }
        LineLayer record =
            factory
                .overlayManager
                .createRecord(
                    path.build(),
                    RouteFormat.WORLD_ENCODING_LAT_LNG_DOUBLE);
        // Taps on the line reach the selection listener through VertexTapCallback for this route.
        record.addListener(new VertexTapCallback(this, info));
        vertices.add(record);
      } catch (IllegalArgumentException ex) {
        Logger.logError("Invalid vertex encoding. Should not happen considering we hardcode a lat/lng e7 encoding.");
      }
    }
    return vertices.build();
  }
}
