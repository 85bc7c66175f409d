/*
 * Keeps the map drawing of a missing road report in step with the report's points: a route line
 * through the points, a connector line from the last point to a separate current point, and, in
 * LINE_AND_POINTS mode, a marker for each point. update() rebuilds all of these from a snapshot of
 * report.points, while setCurrentPoint() redraws only the connector. Both run under the instance
 * monitor, as clear() does, and they share render contexts that are created on first use. Whenever
 * markers exist, a StrokeWidthUpdater is scheduled to resize them to the camera zoom. clear()
 * removes the lines and markers and releases the render contexts, which the next update() creates
 * again.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MapView;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LineLayer;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.polyline.MapMarkerFactory;
import com.google.android.apps.gmm.map.polyline.RenderableItem;
import com.google.android.apps.gmm.map.polyline.RenderableItemFactory;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.android.apps.gmm.reportmissingroad.model.MissingRoadReport;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.rendering.Anchor;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteUtils;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;

/**
 * Draws a missing road report on the map. This class keeps track of the map overlays that need
 * to be created and deleted.
 */
public final class MissingRoadOverlay {

  /** The report that this class visualizes. */
  private final MissingRoadReport report;

  /**
   * With LINE_ONLY, update() draws the lines but creates no point markers.
   */
  private final DisplayMode displayMode;

  private final MapController mapController;

  private final MapMarkerFactory markerFactory;

  private final MapTaskRunner taskRunner;

  private final MapCamera camera;

  /**
   * Style context for the route line, created by the first update() that has two or more points,
   * reused afterwards and released in clear().
   */
  @Nullable
  private RenderContext routeContext;

  /**
   * Style context for the connector line, created the first time a connector is drawn; it follows
   * the same lifecycle as routeContext.
   */
  @Nullable
  private RenderContext connectorContext;

  /** The overlay for the route line.  */
  @Nullable
  private LineLayer routeLine;

  /** The line between the last report point and {@link #currentPoint}.  */
  @Nullable
  private LineLayer connectorLine;

  /** A point that should be connected to the last point in the report. */
  @Nullable
  private LatLng2 currentPoint = null;

  /**
   * Markers created by the last update(); clearPoints() removes them through markerFactory and
   * empties the list.
   */
  private final List<MutableCameraConfig> pointOverlays = new ArrayList<>();

  /**
   * Updater scheduled for the current markers; null when the last update() produced no markers,
   * and after clear().
   */
  @Nullable
  private StrokeWidthUpdater strokeUpdater;

  public MissingRoadOverlay(
      MissingRoadReport report,
      DisplayMode displayMode,
      MapController mapController,
      MapMarkerFactory markerFactory,
      MapTaskRunner taskRunner,
      MapCamera camera) {
    this.report = report;
    this.displayMode = displayMode;
    this.mapController = mapController;
    this.markerFactory = markerFactory;
    this.taskRunner = taskRunner;
    this.camera = camera;
  }

  /** Refreshes all map overlays. */
  synchronized void refresh() {
    update();
  }

  @Nullable
  synchronized LatLng2 getCurrentPoint() {
    return currentPoint;
  }

  synchronized void setCurrentPoint(LatLng2 newCurrentPoint) {
    this.currentPoint = newCurrentPoint;
    // Only the connector is redrawn here; the route line and markers stay as the last update()
    // left them.
    updateConnector(ImmutableList.copyOf(report.points));
  }

  /** Either creates or updates map overlays for the report. */
  synchronized void update() {
    // An immutable copy, so the whole update works on one fixed set of points even if
    // report.points changes meanwhile.
    List<LatLng2> points = ImmutableList.copyOf(report.points);

    updateConnector(points);

    // The old route line and markers are removed before anything is drawn, so an empty report ends
    // with nothing on the map, since updateConnector also draws nothing for it.
    clearPoints();
    if (!points.isEmpty()) {
      // A single point gives no line to draw, but it can still get a marker below.
      if (points.size() > 1) {
        // If possible, show a line between the points
        List<WorldPoint> roadPointsWp = new ArrayList<>(points.size());
        for (LatLng2 point : points) {
          roadPointsWp.add(toWorldPoint(point));
        }
        Polyline roadLine = Polyline.fromPoints(roadPointsWp);

        // Create the renderable route line
        if (routeContext == null) {
          RouteStep2 style = OverlayStyles.createRouteStyle();
          routeContext = mapController.mapContainer.get().getMapView().getRenderer()
              .getLabelBitmapFactory().createRenderContext(style);
        }
        routeLine = createPolyline(roadLine, routeContext);
      }

      if (displayMode == DisplayMode.LINE_AND_POINTS) {
        // Add a marker for every report point
        List<RenderableItem> renderableItems = RenderableItemFactory.createItems(points);
        int pointLayerIndex = RenderLayer.POLYLINE_MEASLES.ordinal() + RenderLayer.ORDINAL_OFFSET;
        for (RenderableItem item : renderableItems) {
          MutableCameraConfig marker =
              (MutableCameraConfig) item.createMarker(markerFactory, pointLayerIndex);
          pointOverlays.add(marker);
        }
      }
    }

    // The previous updater is handed to postToMain and the reference is dropped, so this overlay
    // refers to at most one updater at a time.
    if (strokeUpdater != null) {
      taskRunner.postToMain(strokeUpdater);
      strokeUpdater = null;
    }
    if (!pointOverlays.isEmpty()) {
      // The updater gets its own copy of the marker list, so later clearing pointOverlays does not
      // change what it iterates; it runs once now and once after a delay, and each run reposts
      // itself.
      strokeUpdater = new StrokeWidthUpdater(ImmutableList.copyOf(pointOverlays), camera, taskRunner);
      taskRunner.post(strokeUpdater);
      taskRunner.postDelayed(strokeUpdater);
    }
  }

  /** Redraws the line between the last report point and {@link #currentPoint}. */
  private void updateConnector(List<LatLng2> points) {
    // Remove previous connector if it exists
    if (connectorLine != null) {
      // The connector is deactivated and then released, the same order used for the route line.
      connectorLine.deactivate();
      connectorLine.release();
      connectorLine = null;
    }

    // A connector needs both a last report point and a current point; for points [A, B] and
    // current point C it runs from B to C, and otherwise the old connector simply stays removed.
    if (!points.isEmpty() && currentPoint != null) {
      LatLng2 lastDefinedPoint = points.get(points.size() - 1);
      WorldPoint lastWorldPoint = toWorldPoint(lastDefinedPoint);
      LatLng2 current = currentPoint;
      if (current == null) {
        throw new NullPointerException();
      }
      Polyline lineToNewPoint = Polyline.fromEndpoints(lastWorldPoint, toWorldPoint(current));
      if (connectorContext == null) {
        RouteStep2 style = OverlayStyles.createConnectorStyle();
        connectorContext = mapController.mapContainer.get().getMapView().getRenderer()
            .getLabelBitmapFactory().createRenderContext(style);
      }
      connectorLine = createPolyline(lineToNewPoint, connectorContext);
    }
  }

  /** Converts a point to a {@link WorldPoint}, or returns null for a null point. */
  @Nullable
  private static WorldPoint toWorldPoint(@Nullable LatLng2 point) {
    if (point == null) {
      return null;
    }
    WorldPoint worldPoint = new WorldPoint();
    worldPoint.setLatLng(point.latitude, point.longitude);
    return worldPoint;
  }

  /**
   * Builds a line layer from the polyline's vertices in the given style and registers it with the
   * renderer's line layer manager; the caller keeps the returned layer and is responsible for
   * deactivating and releasing it.
   */
  private LineLayer createPolyline(Polyline roadPolyline, RenderContext context) {
    MapView view = mapController.mapContainer.get().getMapView();
    LineLayer layer = view.getLineLayerFactory().createLineLayer(
        roadPolyline.getVertices(), context, Anchor.ORIGIN, Anchor.ORIGIN, RouteUtils.DEFAULT);
    view.getRenderer().getLineLayerManager().addLayer(layer);
    return layer;
  }

  /** Removes all overlays and deallocates any associated resources.  */
  synchronized void clear() {
    // The order is: drop the updater, remove the markers and route line, remove the connector, and
    // only then release both contexts, once every line drawn with them is gone.
    if (strokeUpdater != null) {
      taskRunner.postToMain(strokeUpdater);
      strokeUpdater = null;
    }
    clearPoints();
    if (connectorLine != null) {
      connectorLine.deactivate();
      connectorLine.release();
      connectorLine = null;

    }
    LabelBitmapFactory factory =
        mapController.mapContainer.get().getMapView().getRenderer().getLabelBitmapFactory();
    if (routeContext != null) {
      factory.releaseRenderContext(routeContext);
      routeContext = null;
    }
    if (connectorContext != null) {
      factory.releaseRenderContext(connectorContext);
      connectorContext = null;
    }
  }

  /**
   * Leaves the connector alone; update() and clear() handle it separately.
   */
  private void clearPoints() {
    if (routeLine != null) {
      routeLine.deactivate();
      routeLine.release();
      routeLine = null;
    }

    // Removal goes through the same factory that created the markers.
    markerFactory.removeMarkers(pointOverlays);
    pointOverlays.clear();
  }

}
