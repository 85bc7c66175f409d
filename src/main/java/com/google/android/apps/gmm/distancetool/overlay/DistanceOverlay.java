/*
 * Builds the rendering pieces used to draw a measured route on the map. The constructor loads the
 * dot bitmap, registers a dot style sized to that bitmap's width in the style cache, and obtains
 * two marker sinks. createPolyline turns LatLng2 points into a polyline layer by packing their
 * projected coordinates into a PathRequest wrapped in a RouteTiming. Entries queued in
 * pendingPoints reach the marker factory in one batch through flushPending.
 */
package com.google.android.apps.gmm.distancetool.overlay;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.api.render.LayerRegistry;
import com.google.android.apps.gmm.map.camera.MapObjectFactory;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;
import com.google.android.apps.gmm.map.camera.PolygonLayer;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.api.render.StyleCache;
import com.google.android.apps.gmm.map.camera.ValueSink;
import com.google.android.apps.gmm.map.polyline.MapMarkerFactory;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.android.apps.maps.R;
import com.google.maps.rendering.LayerStyle;
import com.google.maps.rendering.LayerStyleBuilder;
import com.google.maps.rendering.PathRequest;
import com.google.maps.rendering.PathRequestBuilder;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.RouteTiming;
import com.google.maps.protos.rendering.RouteTimingBuilder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class DistanceOverlay {
  public final MapMarkerFactory resultListener;
  public final MapObjectFactory overlayManager;
  public final RenderContext dotRenderable;
  public final List<MutableCameraConfig> pendingPoints;
  public final ValueSink<PolygonLayer> startMarkers;
  public final ValueSink<PolygonLayer> endMarkers;

  /**
   * The object factory comes from the scene of the controller's map renderer, so that renderer
   * must be available at construction.
   */
  @f.b.a_2
  public DistanceOverlay(MapController mv, MapMarkerFactory listener, Resources resources) {
    this.pendingPoints = new ArrayList<MutableCameraConfig>();
    this.overlayManager = mv.mapRendererProvider.get().getScene().getMapObjectFactory();
    this.resultListener = listener;
    Bitmap dotBitmap = BitmapFactory.decodeResource(resources, R.drawable.distance_tool_dot);
    StyleCache styleCache = this.overlayManager.getStyleCache();
    LayerStyleBuilder styleBuilder = (LayerStyleBuilder) LayerStyle.DEFAULT_INSTANCE.a(br.e, null);
    int width = dotBitmap.getWidth();
    styleBuilder.G();
    LayerStyle style = (LayerStyle) styleBuilder.b_3;
    // Flag bit 2 marks the width field as set; the width is the bitmap's width in pixels.
    style.flags |= 2;
    style.width = width;
    LayerStyle dotStyle = (LayerStyle) styleBuilder.L();
    // The dot style is registered at the distance tool polyline's ordinal shifted by
    // ORDINAL_OFFSET, together with the bitmap.
    this.dotRenderable = styleCache.register(
        dotStyle,
        RenderLayer.DISTANCE_TOOL_POLYLINE.ordinal() + RenderLayer.ORDINAL_OFFSET,
        dotBitmap);
    // The start and end sinks come from two separate getListenerFactory calls.
    this.startMarkers = this.overlayManager.getListenerFactory();
    this.endMarkers = this.overlayManager.getListenerFactory();
  }

  /**
   * Hands the pendingPoints list to the marker factory and clears it.
   */
  public final void flushPending() {
    // An empty queue is not submitted.
    if (!this.pendingPoints.isEmpty()) {
      // submit receives the list itself, and the list is then emptied for reuse.
      this.resultListener.submit(this.pendingPoints);
      this.pendingPoints.clear();
    }
  }

  /**
   * Creates a polyline layer through the given points.
   */
  public final PolygonLayer createPolyline(List<LatLng2> points) {
    // The coordinates packed below are the projected values, not the input latitude and longitude.
    List<LatLng2> projectedPoints = GeoMath.projectPoints(points);
    // Two doubles per point. Example: 3 points give 6 doubles and a 48-byte buffer.
    double[] array = new double[projectedPoints.size() << 1];
    for (int i = 0; i < projectedPoints.size(); ++i) {
      LatLng2 point = projectedPoints.get(i);
      // Even slots hold the latitude field and odd slots the longitude field of each projected
      // point.
      array[i << 1] = point.latitude;
      array[(i << 1) + 1] = point.longitude;
    }
    PathRequestBuilder pathBuilder = (PathRequestBuilder) PathRequest.DEFAULT_INSTANCE.a(br.e, null);
    // Coordinates are stored as little-endian doubles, latitude and longitude interleaved.
    ByteBuffer buffer = ByteBuffer.allocate(array.length << 3);
    // The order must be set before asDoubleBuffer, because a view buffer keeps the byte order in
    // effect when it is created.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // Writing through the view leaves the byte buffer's own position at zero.
    buffer.asDoubleBuffer().put(array);
    q coordinates = q.a(buffer);
    pathBuilder.G();
    PathRequest request = (PathRequest) pathBuilder.b_3;
    // Each field write also sets its presence bit: 1 for coordinates, 2 for the point count, 0x400
    // and 0x800 for the two zero offsets, 0x100 for the zoom.
    request.flags |= 1;
    request.coordinates = coordinates;
    int pointCount = projectedPoints.size();
    pathBuilder.G();
    request = (PathRequest) pathBuilder.b_3;
    request.flags |= 2;
    request.pointCount = pointCount;
    pathBuilder.G();
    request = (PathRequest) pathBuilder.b_3;
    request.flags |= 0x400;
    request.startOffset = 0;
    pathBuilder.G();
    request = (PathRequest) pathBuilder.b_3;
    request.flags |= 0x800;
    request.endOffset = 0;
    // The zoom is taken from the registered dot style.
    int zoom = this.dotRenderable.getZoom();
    pathBuilder.G();
    request = (PathRequest) pathBuilder.b_3;
    request.flags |= 0x100;
    request.zoom = zoom;
    PathRequest path = (PathRequest) pathBuilder.L();
    LayerRegistry layerRegistry = this.overlayManager.getLayerRegistry();
    RouteTimingBuilder timingBuilder = (RouteTimingBuilder) RouteTiming.DEFAULT_INSTANCE.a(br.e, null);
    timingBuilder.G();
    RouteTiming timing = (RouteTiming) timingBuilder.b_3;
    if (path == null) {
      throw new NullPointerException();
    }
    if (!timing.paths.a()) {
      timing.paths = bk.a(timing.paths);
    }
    timing.paths.add(path);
    // The route format names a latitude/longitude double encoding, matching how the buffer above
    // was filled.
    return layerRegistry.createLayer(
        (RouteTiming) timingBuilder.L(),
        this.overlayManager.getStyleCache().getCurrentStyle(),
        RouteFormat.WORLD_ENCODING_LAT_LNG_DOUBLE);
  }
}
