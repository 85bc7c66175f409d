/*
 * Turns a saved DirectionsRequest into three things: the set of map tiles its stored polylines
 * cross, a Trip model used for on-route checks, and an updated request stamped with a time, start
 * segment, travel preference and fallback position. Values flow from the request's origin,
 * constraints, vehicle options and time window into these outputs, and no method keeps state
 * between calls.
 */
package com.google.android.apps.gmm.directions.savedroute;

import android.content.Context;
import android.location.Location;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.directions.request2.DirectionsRequest;
import com.google.android.apps.gmm.directions.request2.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.request2.TimeWindow;
import com.google.android.apps.gmm.directions.request2.VehicleOptions;
import com.google.android.apps.gmm.directions.request2.VehicleOptionsBuilder;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.geometry.ZoomScales;
import com.google.android.apps.gmm.map.internal.style.HasTileCoord;
import com.google.android.apps.gmm.map.internal.style.LineTileIterator;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.TripBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.RouteLeg;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.RouteSegment2;
import com.google.au.proto.TransitRouteDetails;
import com.google.au.proto.TransitSearchResult;
import com.google.au.proto.TransitStopInfo;
import com.google.au.proto.TransitTextSpan;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.common.travel.TravelMode;
import com.google.maps.proto.routing.AvoidOptions;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.proto.routing.RouteStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class RouteConverter {

  /**
   * Collects every tile, at each zoom from min to max inclusive, that the polylines pass through;
   * min above max gives an empty set, and the TreeSet keeps each tile once however many segments
   * or polylines reach it.
   */
  public static Set<TileCoord> getTilesForRoute(DirectionsRequest directionsRequest, int min, int max) {
    List<List<WorldPoint>> polylines = new ArrayList<>();
    RouteSegment2 origin = directionsRequest.origin;
    TransitSearchResult segmentInfo =
        (origin == null ? RouteSegment2.defaultInstance : origin).segmentInfo;
    TransitRouteDetails routeRequest =
        (segmentInfo == null ? TransitSearchResult.DEFAULT_INSTANCE : segmentInfo).routeRequest;

    // Latitude sums come from text and longitude sums from label at the same index, and the index
    // runs over text's size, so label must be at least as long.
    for (TransitTextSpan line : (routeRequest == null ?
        TransitRouteDetails.DEFAULT_INSTANCE : routeRequest).labels) {
    int length = line.text.size();
    // Labels without points add no polyline, so every stored polyline has at least one point.
    if (length == 0) {
      continue;
    }
    List<WorldPoint> polyline = new ArrayList<>();
    int lat = 0;
    int lng = 0;
    // Coordinates are stored as deltas in units of 1e-7 degrees.
    for (int i = 0; i < length; ++i) {
      // Sums carry across the line: if successive values are 100 then 50, lat goes to 100 then
      // 150, which is 1.5e-5 degrees at the second point.
      lat += line.text.c(i);
      lng += line.label.c(i);
      WorldPoint wp = new WorldPoint();
      wp.setFromLatLng((lat * 1.0e-7), lng * 1.0e-7);
      polyline.add(wp);
    }
    polylines.add(polyline);
  }

    Set<TileCoord> tilesToLoad = new TreeSet<>();
    for (int z = min; z <= max; z++) {
      float scale = ZoomScales.scaleForZoom(z);
      int tileDim = (int)(256.0F * scale);
      for (int j = 0, nump = polylines.size(); j < nump; ++j) {
        List<WorldPoint> polyline = polylines.get(j);
        // A lone point forms no segment, so its tiles come from LineTileIterator.create.
        if (polyline.size() == 1) {
          WorldPoint wp = polyline.get(0);
          HasTileCoord tileIter = LineTileIterator.create(wp, z, tileDim);
          for (TileCoord tc = tileIter.getTileCoord(); tc != null; tc = tileIter.getTileCoord()) {
            tilesToLoad.add(tc);
          }
        } else {
          // Each consecutive pair of points is walked as one segment, so n points give n-1 walks;
          // tiles shared at joints are already in the set.
          for (int i = 1; i < polyline.size(); ++i) {
            WorldPoint wp1 = polyline.get(i-1);
            WorldPoint wp2 = polyline.get(i);
            LineTileIterator tileIter = new LineTileIterator(wp1, wp2, z, tileDim);
            for (TileCoord tc = tileIter.getTileCoord(); tc != null;
                tc = tileIter.getTileCoord()) {
              tilesToLoad.add(tc);
            }
          }
        }
      }
    }
    return tilesToLoad;
  }

  /**
   * Returns null for a null request or when the arrival lists fewer than two transitLines;
   * otherwise the Trip combines the origin segment, the arrival's frequency options and the
   * request's time window.
   */
  @f.a.a_2
  public static Trip buildRouteModel(@f.a.a_2 DirectionsRequest directionsRequest,
      Context context, @f.a.a_2 int mode) {
    if (directionsRequest == null) {
      return null;
    }
    RouteData routeData = new RouteData(
        directionsRequest.origin == null ?
            RouteSegment2.defaultInstance : directionsRequest.origin);
    RouteLeg constraints = directionsRequest.constraints;
    TransitStopInfo arrival = (constraints == null ?
        RouteLeg.defaultInstance : constraints).arrival;
    if (arrival == null) {
      arrival = TransitStopInfo.DEFAULT_INSTANCE;
    }
    List<PlaceDetails> transitLines = arrival.transitLines;
    if (transitLines.size() >= 2) {
      TripBuilder tripBuilder = new TripBuilder();
      tripBuilder.routeData = routeData;
      RouteRequest4 frequency = arrival.frequency;
      AvoidOptions avoidOptions = (frequency == null ?
          RouteRequest4.defaultInstance : frequency).avoidOptions;
      TravelMode travelMode = TravelMode.forNumber((avoidOptions == null ?
          AvoidOptions.defaultInstance : avoidOptions).travelMode);
      if (travelMode == null) {
        travelMode = TravelMode.MIXED;
      }
      tripBuilder.travelMode = travelMode;
      // Only NAVIGATION_REQUEST marks the trip time dependent; any other mode leaves the builder's
      // default.
      if (mode == RouteFormatOptions.NAVIGATION_REQUEST) {
        tripBuilder.timeDependent = true;
      }
      Waypoint[] waypoints = null;
      // A missing or unrecognized status counts as SUCCESS, so only a known non-success status
      // takes the fallback path.
      RouteStatus status = RouteStatus.forNumber(routeData.details.status);
      if (status == null) {
        status = RouteStatus.SUCCESS;
      }
      // On success RouteTextFormatter supplies the waypoints; otherwise each transitLine becomes
      // one Waypoint, so three lines give three waypoints.
      if (status == RouteStatus.SUCCESS) {
        waypoints =
            RouteTextFormatter.formatWaypoints(routeData, context);
      } else {
        waypoints = new Waypoint[transitLines.size()];
        for (int i = 0; i < transitLines.size(); i++) {
          waypoints[i] =
              Waypoint.create(transitLines.get(i), context);
        }
      }
      RouteTextFormatter.validateWaypointCount(waypoints.length);
      tripBuilder.waypoints = waypoints;
      tripBuilder.requestOptions =
          new SerializableProto<>(
              frequency == null ? RouteRequest4.defaultInstance : frequency);
      // With no time window the departure time is the default instance's timestampMillis.
      tripBuilder.departureTime =
          (directionsRequest.timeWindow == null ?
              TimeWindow.defaultInstance :
              directionsRequest.timeWindow)
              .timestampMillis;
      tripBuilder.activeIndex = directionsRequest.presenceBits;
      return new Trip(tripBuilder);
    } else {
      return null;
    }
  }

  /**
   * Returns directionsRequest's values with routeFlags bit value 8 added and requestTimeMillis set
   * to timeMillis, the stamp SavedRouteUtil.tryRestoreRoute ages against. Returns null only when
   * routeDetails is given but Route.toSegment yields no segment.
   */
  @f.a.a_2
  public static DirectionsRequest withDepartureDetails(
      DirectionsRequest directionsRequest,
      long timeMillis,
      @f.a.a_2 RouteDetails routeDetails, @f.a.a_2 int mode, @f.a.a_2 Location location) {
    bl directionsRequestBuilder = (bl) DirectionsRequest.defaultInstance.a(br.e, null);
    directionsRequestBuilder.G();
    bk requestInstance = directionsRequestBuilder.b_3;
    ds.a.a(requestInstance.getClass()).b(requestInstance, directionsRequest);
    DirectionsRequestBuilder builder = (DirectionsRequestBuilder)directionsRequestBuilder;
    if (routeDetails != null) {
      RouteSegment2 routeSegment = Route.toSegment(routeDetails);
      // A routeDetails with no segment aborts the whole update instead of keeping the old start.
      if (routeSegment == null) {
        return null;
      }
      builder.setStartLocation(routeSegment);
    }
    builder.G();
    DirectionsRequest d = (DirectionsRequest)builder.b_3;
    d.routeFlags = d.routeFlags | 8;
    d.requestTimeMillis = timeMillis;
    // Vehicle options are rebuilt only when something changes: mode 0 keeps the existing
    // preference type, and a null location keeps the existing routingPreferences.
    if (mode != 0 || location != null) {
      VehicleOptions vehicleOptions = directionsRequest.vehicleOptions == null ?
          VehicleOptions.defaultInstance : directionsRequest.vehicleOptions;
      bl vehicleOptionsBuilder = (bl)VehicleOptions.defaultInstance.a(br.e, null);
      vehicleOptionsBuilder.G();
      bk optionsInstance = vehicleOptionsBuilder.b_3;
      ds.a.a(optionsInstance.getClass()).b(optionsInstance, vehicleOptions);
      VehicleOptionsBuilder opts = (VehicleOptionsBuilder)vehicleOptionsBuilder;
      if (mode != 0) {
        opts.setPreferenceType(mode);
      }
      if (location != null) {
        CoordinatePairBuilder preferences = (CoordinatePairBuilder)
            CoordinatePair.defaultInstance.a(br.e, null);
        double latitude = location.getLatitude();
        preferences.G();
        CoordinatePair c = (CoordinatePair) preferences.b_3;
        // Flag bit values 1 and 2 mark latitude and longitude as present; isNearRouteStart reads
        // this coordinate back when it has no fix.
        c.flags = 1 | c.flags;
        c.latitude = latitude;
        double longitude = location.getLongitude();
        preferences.G();
        CoordinatePair c2 = (CoordinatePair) preferences.b_3;
        c2.flags = 2 | c2.flags;
        c2.longitude = longitude;
        opts.setRoutingPreferences(preferences);
      }
      builder.setVehicleOptions(opts);
    }
    return (DirectionsRequest) builder.L();
  }
}
