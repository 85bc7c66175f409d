/*
 * Closing action for a DirectionsNudgePresenter that saves the area around a trip's route for
 * offline use. It finds the trip's polyline, and if the polyline's bounding box has positive width
 * and height it does the following: it resets the route's stored setting to 0, names the area from
 * the trip's final leg, and converts the enlarged box from world coordinates to
 * latitude/longitude. It then packs the corners into a Segment inside a Payload2 and passes the
 * payload with its encoded bytes to the OfflineManager. The dismiss action runs on every path that
 * does not throw.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.routing.OfflineCallback;
import com.google.android.apps.gmm.directions.routing.RouteOptionsView;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Envelope;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.offline.backend.OfflineManager;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.au.a.a.messages.Coordinates;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.PayloadBuilder;
import com.google.maps.gmm.proto3.Segment;
import com.google.maps.gmm.proto3.SegmentBuilder;

/**
 * Stores the area around the trip's route for offline use, then runs the dismiss callback.
 */
final class CreateShortcutTask implements Runnable {
  CreateShortcutTask(DirectionsNudgePresenter directionsNudgePresenter, Trip trip) {
    this.presenter = directionsNudgePresenter;
    this.trip = trip;
  }

  private final DirectionsNudgePresenter presenter;
  private final Trip trip;

  @Override
  public final void run() {
    RouteOptionsView myRouteOptionsView = this.presenter.navigationStateProvider.get();
    Trip tripToEdit = this.trip;
    // A null trip throws before any lookup on the route view.
    if (tripToEdit == null) {
      throw new NullPointerException();
    }
    Polyline poline = myRouteOptionsView.findPolyline(tripToEdit);

    // When there is no polyline, or the box is flat in either axis, nothing is stored, but the
    // dismiss action below still runs.
    if (poline != null) {
      BoundingBox boundingBox = poline.getBoundingBox();
      if (boundingBox.max.y - boundingBox.min.y > 0 && boundingBox.max.x - boundingBox.min.x > 0) {
        SettingKey routeKey =
            RouteOptionsView.settingKeyFor(myRouteOptionsView.getRouteKey(tripToEdit));
        // When the route has no setting key, the reset is skipped and the storing goes ahead.
        if (routeKey != null) {
          PreferenceStore store = myRouteOptionsView.preferences;
          if (routeKey.isSyncable()) {
            store.sharedPreferences.edit().putInt(routeKey.toString(), 0).apply();
          }
        }
        // Build name of route
        int size = tripToEdit.routeData.routeProto.legs.size();
        String tracksProp = RouteTextFormatter.formatWaypoint(myRouteOptionsView.activity.getResources(),
            tripToEdit.routeData.routeProto.legs.get(size - 1));

        // Build extents
        Envelope tileExtents = new Envelope(boundingBox).expandBy(1.1, 1.1);
        LatLngBoundsBuilder bounds = new LatLngBoundsBuilder();
        // World points are turned into latitude/longitude (inverse Mercator projection).
        WorldPoint minCorner = tileExtents.min;
        double minHalfLatitude;
        // The assignment stores atan(exp(k*y)) - π/4, and adding it to itself gives
        // 2*atan(exp(k*y)) - π/2 radians; 57.29577951308232 is 180/π. For example, y = 0 gives
        // atan(1) = π/4, so the half value is 0 and the latitude is 0°.
        LatLng2 swCorner = new LatLng2(((minHalfLatitude = Math.atan(Math.exp(minCorner.y
            * 5.8516723170686385e-09)) + -0.7853981633974483) + minHalfLatitude) * 57.29577951308232,
            WorldPoint.xToLongitude(minCorner.x));
        bounds.extend(swCorner.latitude, swCorner.longitude);
        WorldPoint maxCorner = tileExtents.max;
        double maxHalfLatitude;
        LatLng2 neCorner = new LatLng2(((maxHalfLatitude = Math.atan(Math.exp(maxCorner.y
            * 5.8516723170686385e-09)) + -0.7853981633974483) + maxHalfLatitude) * 57.29577951308232,
            WorldPoint.xToLongitude(maxCorner.x));
        bounds.extend(neCorner.latitude, neCorner.longitude);
        LatLngBounds2 tempBounds = bounds.build();

        SegmentBuilder builder =
            (SegmentBuilder) Segment.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        // The south-east corner pairs the southwest latitude with the northeast longitude. The
        // north-west corner below pairs the northeast latitude with the southwest longitude.
        Coordinates southEast =
            new LatLng2(tempBounds.southwest.latitude, tempBounds.northeast.longitude).toCoordinates();
        builder.G();
        Segment segment = (Segment) builder.b_3;
        if (southEast == null) {
          throw new NullPointerException();
        }
        segment.southEast = southEast;
        // Bit 1 of bitField0 is set together with southEast, and bit 2 together with northWest.
        segment.bitField0 |= 1;
        Coordinates northWest =
            new LatLng2(tempBounds.northeast.latitude, tempBounds.southwest.longitude).toCoordinates();
        builder.G();
        Segment segment2 = (Segment) builder.b_3;
        if (northWest == null) {
          throw new NullPointerException();
        }
        segment2.northWest = northWest;
        segment2.bitField0 |= 2;
        Segment buildedSegment = (Segment) builder.L();

        PayloadBuilder payloadBuilder =
            (PayloadBuilder) Payload2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        payloadBuilder.G();
        Payload2 payload = (Payload2) payloadBuilder.b_3;
        if (buildedSegment == null) {
          throw new NullPointerException();
        }
        payload.payload = buildedSegment;
        // mode 1 marks the payload as a Segment, so the check below always takes the built segment
        // and never the default instance.
        payload.mode = 1;
        Payload2 p2 = (Payload2) payloadBuilder.L();

        // Start task to store the payload!
        OfflineManager offlineManager = myRouteOptionsView.offlineManager;
        com.google.ag.q segmentBytes =
            (p2.mode == 1 ? (Segment) p2.payload : Segment.DEFAULT_INSTANCE).F();
        com.google.common.m.a_2 encoding = com.google.common.m.a_2.d;
        int length = segmentBytes.a();
        byte[] bytes;
        // A serialized length of 0 skips allocating and copying a new array.
        if (length == 0) {
          bytes = com.google.ag.bt.a;
        } else {
          bytes = new byte[length];
          segmentBytes.b(bytes, 0, 0, length);
        }
        // The encoded segment bytes travel with the payload itself, the route name, a false flag,
        // and a callback bound to the route view.
        offlineManager.storePayload(
            com.google.ag.q.a(encoding.a(bytes, bytes.length)),
            p2,
            tracksProp,
            false,
            new OfflineCallback(myRouteOptionsView));
      }
    }

    // Runs after the offline request is handed off. It does not wait for that request to finish.
    this.presenter.onDismiss.run();
  }
}
