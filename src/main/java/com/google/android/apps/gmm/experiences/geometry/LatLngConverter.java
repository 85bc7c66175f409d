/*
 * Finds the first point of a route's first leg and returns it as a latitude/longitude message.
 * getProjection picks a point codec from the route's encoding code. toLatLng decodes the first
 * leg's encoded points with that codec, takes the first x/y pair, inverts the Mercator y into
 * latitude and converts x into longitude, then builds a LatLngPoint. A missing codec, leg or pair,
 * or a decode IOException, gives null.
 */
package com.google.android.apps.gmm.experiences.geometry;

import com.google.ag.br;
import com.google.android.apps.gmm.map.geometry.DoubleLatLngCodec;
import com.google.android.apps.gmm.map.geometry.E7LatLngCodec;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.api.geometry.PointCodec;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.c.ev;
import com.google.maps.rendering.PathRequest;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.RouteInfo;
import com.google.maps.rendering.RouteTiming;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.LatLngPointBuilder;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

/** Converts route geometry into lat/lng points. */
public final class LatLngConverter {

  /**
   * Keyed by RouteFormat; getProjection returns null for any format without an entry here.
   */
  private static final Map<RouteFormat, PointCodec> projectionsByEncoding =
      new EnumMap<>(
          ev.a(
              RouteFormat.WORLD_ENCODING_LAT_LNG_E7, new E7LatLngCodec(),
              RouteFormat.WORLD_ENCODING_LAT_LNG_DOUBLE, new DoubleLatLngCodec()));

  @Nullable
  public static PointCodec getProjection(RouteInfo roadSearchRoadInfo) {
    // An unrecognized code makes forNumber return null, which is replaced by
    // WORLD_ENCODING_UNKNOWN before the lookup.
    RouteFormat routeFormat = RouteFormat.forNumber(roadSearchRoadInfo.code);
    if (routeFormat == null) {
      routeFormat = RouteFormat.WORLD_ENCODING_UNKNOWN;
    }

    return projectionsByEncoding.get(routeFormat);
  }

  /**
   * Converts a {@link RouteInfo} to the {@link LatLngPoint} of the first point of its first leg.
   *
   * <p>Returns null if the route has no leg or its coordinates cannot be decoded.
   */
  @Nullable
  public static LatLngPoint toLatLng(RouteInfo roadSearchRoadInfo) {
    PointCodec projection = getProjection(roadSearchRoadInfo);

    // A null timing is read as RouteTiming.DEFAULT_INSTANCE, both here and when fetching the leg
    // below.
    if (projection != null
        && (roadSearchRoadInfo.timing == null
                ? RouteTiming.DEFAULT_INSTANCE
                : roadSearchRoadInfo.timing)
            .legs.size()
            > 0) {
      PathRequest legInfo =
          (roadSearchRoadInfo.timing == null
                  ? RouteTiming.DEFAULT_INSTANCE
                  : roadSearchRoadInfo.timing)
              .legs.get(0);

      int[] coordinates;
      try {
        coordinates = projection.decode(legInfo.encodedPoints, 1);
      } catch (IOException e) {
        return null;
      }

      Polyline polyline = new Polyline(coordinates);
      // coords holds interleaved x/y values, so length >> 1 is the count of whole points; a length
      // of 1 gives 0 and the method returns null.
      if (polyline.coords.length >> 1 > 0) {
        WorldPoint point = new WorldPoint(polyline.coords[0], polyline.coords[1], 0);
        // Inverse Mercator projection of the point's y coordinate.
        double halfLatitude =
            Math.atan(Math.exp(point.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        // Latitude is 2·(atan(exp(y·scale)) − π/4) in radians, times 180/π for degrees; y = 0
        // gives atan(1) = π/4, so latitude 0.
        LatLng2 latLng =
            new LatLng2(
                (halfLatitude + halfLatitude) * 57.29577951308232,
                WorldPoint.xToLongitude(point.x));

        LatLngPointBuilder builder =
            (LatLngPointBuilder) LatLngPoint.DEFAULT_INSTANCE.a(br.e, null);
        double latitude = latLng.latitude;
        builder.G();
        LatLngPoint message = (LatLngPoint) builder.b_3;
        // Bit 1 of bitField0 is set together with latitude, and bit 2 below together with
        // longitude.
        message.bitField0 |= 1;
        message.latitude = latitude;
        double longitude = latLng.longitude;
        builder.G();
        message = (LatLngPoint) builder.b_3;
        message.bitField0 |= 2;
        message.longitude = longitude;
        return (LatLngPoint) builder.L();
      }
    }
    return null;
  }
}
