/*
 * Receives the loaded list of WeightedArea records and draws each one as a translucent red polygon
 * overlay on the map, then moves the camera to fit all of them. For each area it builds a style
 * message and wraps it in a RouteStep2, which it registers with the texture set to get a Marker.
 * It encodes four corners as little-endian degree doubles, then creates and adds an overlay from a
 * RouteSegment that carries the marker id. Each overlay and its geometry are stored in
 * OfflineDebugModel, so clearOverlays can remove them and the bounds pass can read them.
 */
package com.google.android.apps.gmm.settings.offline;

import android.graphics.Color;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.location.heatmap2.WeightedArea;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.model.MapDataProvider;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.api.overlay.LabelProvider;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.common.i.a_2;
import com.google.common.i.c_2;
import com.google.common.i.e_2;
import com.google.common.i.t;
import com.google.common.i.u;
import com.google.common.i.v;
import com.google.common.i.w;
import com.google.common.util.a.bj;
import com.google.maps.rendering.LayerStyle;
import com.google.maps.rendering.LayerStyleBuilder;
import com.google.maps.rendering.LegDetails;
import com.google.maps.rendering.LegDetailsBuilder;
import com.google.maps.rendering.style.RouteAlternative;
import com.google.maps.rendering.style.RouteAlternativeBuilder;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.RouteSegment;
import com.google.maps.rendering.RouteSegmentBuilder;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.rendering.TransitDetails;
import com.google.maps.rendering.TransitDetailsBuilder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * a_ receives the successful result and a(Throwable) the failure.
 */
final class DebugLocationCallback implements bj {

  private final OfflineDebugFragment fragment;

  DebugLocationCallback(OfflineDebugFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a_(Object result) {
    // The result arrives as a raw List, and each element is cast to WeightedArea in the loop, so
    // any other element type throws ClassCastException.
    List areas = (List) result;
    // Earlier overlays and points are cleared first, so each load replaces the drawn areas instead
    // of adding to them.
    fragment.model.clearOverlays();

    for (WeightedArea area : (List<WeightedArea>) areas) {
      OfflineDebugModel model = fragment.model;
      w geometry = area.getGeometry();
      MapDataProvider dataProvider = model.mapView.getDataProvider();

      // Polygon style: translucent red fill with a dark red outline.
      LegDetailsBuilder legBuilder = (LegDetailsBuilder) LegDetails.DEFAULT_INSTANCE.a(br.e, null);
      legBuilder.G();
      LegDetails leg = (LegDetails) legBuilder.b_3;
      // Every field written on these messages is paired with a bit OR-ed into bitField, and the
      // value and its bit are always set together.
      leg.bitField |= 2;
      leg.pointCount = 100000;
      int fillColor = Color.argb(30, 255, 0, 0);
      legBuilder.G();
      leg = (LegDetails) legBuilder.b_3;
      leg.bitField |= 1;
      leg.endOffset = fillColor;
      LayerStyleBuilder strokeBuilder = (LayerStyleBuilder) LayerStyle.DEFAULT_INSTANCE.a(br.e, null);
      int strokeColor = Color.argb(255, 100, 0, 0);
      strokeBuilder.G();
      LayerStyle stroke = (LayerStyle) strokeBuilder.b_3;
      stroke.bitField |= 1;
      stroke.color = strokeColor;
      strokeBuilder.G();
      stroke = (LayerStyle) strokeBuilder.b_3;
      stroke.bitField |= 2;
      stroke.layerType = 16;
      LayerStyle layerStyle = (LayerStyle) strokeBuilder.L();
      legBuilder.G();
      leg = (LegDetails) legBuilder.b_3;
      if (layerStyle == null) {
        throw new NullPointerException();
      }
      if (!leg.steps.a()) {
        leg.steps = bk.a(leg.steps);
      }
      leg.steps.add(layerStyle);
      LegDetails legDetails = (LegDetails) legBuilder.L();

      RouteStepBuilder2 stepBuilder = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
      RouteAlternativeBuilder alternativeBuilder =
          (RouteAlternativeBuilder) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
      alternativeBuilder.G();
      RouteAlternative alternative = (RouteAlternative) alternativeBuilder.b_3;
      alternative.bitField |= 1;
      alternative.travelMode = 0;
      alternativeBuilder.G();
      alternative = (RouteAlternative) alternativeBuilder.b_3;
      if (legDetails == null) {
        throw new NullPointerException();
      }
      alternative.leg = legDetails;
      alternative.bitField |= 2;
      stepBuilder.G();
      RouteStep2 step = (RouteStep2) stepBuilder.b_3;
      if (!step.alternatives.a()) {
        step.alternatives = bk.a(step.alternatives);
      }
      step.alternatives.add((RouteAlternative) alternativeBuilder.L());
      RouteStep2 routeStep = (RouteStep2) stepBuilder.L();

      // The id of the returned Marker is copied into the segment further down, which ties the
      // segment to this registered style.
      Marker marker = dataProvider.getTextureSet().register(routeStep);

      // Corner coordinates in degrees, as (lat, lng) pairs.
      double[] coordinates = new double[8];
      // Exactly four points are read, for i = 0..3. Each coordinate is scaled by 180/π to convert
      // radians to degrees and stored at 2i and 2i+1, so point 2 fills indexes 4 and 5.
      for (int i = 0; i < 4; i++) {
        t point = geometry.a(i);
        int index = i + i;
        coordinates[index] = point.a * 57.29577951308232;
        coordinates[index + 1] = point.b * 57.29577951308232;
      }

      TransitDetailsBuilder polygonBuilder =
          (TransitDetailsBuilder) TransitDetails.DEFAULT_INSTANCE.a(br.e, null);
      // Eight doubles of eight bytes each make the 64 bytes. Little-endian order is set before
      // asDoubleBuffer, because the view takes the buffer's order at creation. The put moves only
      // the view's position, so byteBuffer stays at position 0.
      ByteBuffer byteBuffer = ByteBuffer.allocate(64);
      byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
      byteBuffer.asDoubleBuffer().put(coordinates);
      com.google.ag.q encodedCoordinates = com.google.ag.q.a(byteBuffer);
      polygonBuilder.G();
      TransitDetails polygon = (TransitDetails) polygonBuilder.b_3;
      polygon.bitField |= 1;
      polygon.headsign = encodedCoordinates;
      polygonBuilder.G();
      polygon = (TransitDetails) polygonBuilder.b_3;
      polygon.bitField |= 2;
      // Set to 4, the same as the number of points packed above.
      polygon.arrivalStop = 4;
      polygonBuilder.G();
      polygon = (TransitDetails) polygonBuilder.b_3;
      polygon.bitField |= 8;
      polygon.arrivalTime = 0;

      RouteSegmentBuilder segmentBuilder =
          (RouteSegmentBuilder) RouteSegment.DEFAULT_INSTANCE.a(br.e, null);
      segmentBuilder.G();
      RouteSegment segment = (RouteSegment) segmentBuilder.b_3;
      segment.travelMode = (TransitDetails) polygonBuilder.L();
      segment.bitField |= 1;
      segmentBuilder.G();
      segment = (RouteSegment) segmentBuilder.b_3;
      segment.bitField |= 4;
      segment.isTolled = false;
      int markerId = marker.getId();
      segmentBuilder.G();
      segment = (RouteSegment) segmentBuilder.b_3;
      segment.bitField |= 0x80;
      // The marker id from the texture-set registration is stored here, with bit 0x80 set for it.
      segment.trafficDelaySeconds = markerId;
      segmentBuilder.G();
      segment = (RouteSegment) segmentBuilder.b_3;
      segment.bitField |= 0x200;
      segment.startIndex = 0;
      segmentBuilder.G();
      segment = (RouteSegment) segmentBuilder.b_3;
      segment.bitField |= 0x400;
      segment.endIndex = 0;
      RouteSegment routeSegment = (RouteSegment) segmentBuilder.L();

      // The overlay uses the lat/lng double encoding, which matches the little-endian degree
      // doubles packed into headsign.
      LabelProvider labelProvider = dataProvider.getTileDataSource()
          .createOverlay(routeSegment, RouteFormat.WORLD_ENCODING_LAT_LNG_DOUBLE);

      dataProvider.getTileDataSource().addOverlay(labelProvider);

      // Both lists gain one entry per area. The geometry goes in through a raw List, and the
      // bounds loop below reads these entries as u.
      model.overlays.add(labelProvider);
      ((List) model.points).add(geometry);
    }

    // Build bounds for camera.
    OfflineDebugModel model = fragment.model;
    // Both intervals start out empty. The union below treats an interval whose low (b) exceeds its
    // high (a) as empty, and the longitude starts with low π and high −π.
    a_2 latitudes = new a_2(1.0, 0.0);
    e_2 longitudes = new e_2();
    longitudes.b = 3.141592653589793;
    longitudes.a = -3.141592653589793;
    v coords = new v(latitudes, longitudes);
    // The latitude union works like this: an empty running interval takes the other's ends, and
    // otherwise lows take the min and highs the max, with an empty other skipped. For example,
    // [0.1, 0.3] with [0.2, 0.5] gives [0.1, 0.5]. The longitude union is left to coords.b.a.
    for (u latLng : model.points) {
      a_2 union = coords.a;
      a_2 other = latLng.a;
      double unionLow = union.b;
      if (!(unionLow > union.a)) {
        double otherLow = other.b;
        if (!(otherLow > other.a)) {
          union.b = Math.min(unionLow, otherLow);
          union.a = Math.max(union.a, other.a);
        }
      } else {
        union.b = other.b;
        union.a = other.a;
      }
      coords.b.a(latLng.b);
    }

    LatLngBoundsBuilder boundsBuilder = new LatLngBoundsBuilder();
    // The low corner comes from both interval lows and the high corner from both highs. Each
    // corner goes through c_2 and t before being scaled by 180/π into degrees for the builder.
    double lowLat = coords.a.b;
    c_2 lowLatAngle = new c_2(lowLat);
    double lowLng = coords.b.b;
    c_2 lowLngAngle = new c_2(lowLng);
    double lowCornerLat = new t(lowLatAngle, lowLngAngle).a;
    double lowLat2 = coords.a.b;
    c_2 lowLatAngle2 = new c_2(lowLat2);
    double lowLng2 = coords.b.b;
    c_2 lowLngAngle2 = new c_2(lowLng2);
    LatLngBoundsBuilder withLowCorner = boundsBuilder.extend(lowCornerLat * 57.29577951308232,
        new t(lowLatAngle2, lowLngAngle2).b * 57.29577951308232);
    double highLat = coords.a.a;
    c_2 highLatAngle = new c_2(highLat);
    double highLng = coords.b.a;
    c_2 highLngAngle = new c_2(highLng);
    double highCornerLat = new t(highLatAngle, highLngAngle).a;
    double highLat2 = coords.a.a;
    c_2 highLatAngle2 = new c_2(highLat2);
    double highLng2 = coords.b.a;
    c_2 highLngAngle2 = new c_2(highLng2);
    LatLngBounds2 bounds = withLowCorner.extend(highCornerLat * 57.29577951308232,
        new t(highLatAngle2, highLngAngle2).b * 57.29577951308232).build();

    MapController mapView = model.mapView;
    CameraUpdate update = CameraUpdateFactory.fitSquareBounds(bounds, 50);
    // A duration of 0 makes the camera jump straight to the fitted bounds.
    update.durationMillis = 0;
    mapView.moveCamera(update);
  }

  @Override
  public final void a(Throwable throwable) {
    // Do nothing.
  }
}
