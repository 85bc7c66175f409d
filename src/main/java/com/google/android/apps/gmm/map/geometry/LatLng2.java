package com.google.android.apps.gmm.map.geometry;

import com.google.ag.br;
import com.google.au.a.a.messages.Coordinates;
import com.google.geo.proto.common.model.CoordinatesBuilder;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.LatLngPointBuilder;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import java.io.Serializable;
import java.util.Locale;

/**
 * A point on the earth as latitude and longitude in degrees.
 */
public final class LatLng2 implements Serializable {
  public final double latitude;
  public final double longitude;

  public LatLng2() {
    this(0.0, 0.0);
  }

  public LatLng2(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  /** Reads a point message whose coordinates are in degrees. */
  public static LatLng2 fromProto(LatLngPoint proto) {
    return new LatLng2(proto.latitude, proto.longitude);
  }

  /** Writes this point as a message with coordinates in degrees. */
  public final LatLngPoint toProto() {
    LatLngPointBuilder builder = LatLngPoint.DEFAULT_INSTANCE.toBuilder();
    builder.ensureMutable();
    builder.instance.bitField0 |= 3;
    builder.instance.latitude = this.latitude;
    builder.instance.longitude = this.longitude;
    return builder.build();
  }

  /** Writes this point as a geo point in degrees, without an altitude. */
  public final GeoPoint toGeoPoint() {
    GeoPointBuilder builder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    GeoPoint point = (GeoPoint) builder.b_3;
    // Bit 1 marks the longitude and bit 2 the latitude.
    point.flags |= 3;
    point.latitude_ = latitude;
    point.longitude_ = longitude;
    return (GeoPoint) builder.L();
  }

  /** Writes this point as coordinates in millionths of a degree, rounded to the nearest. */
  public final Coordinates toCoordinates() {
    CoordinatesBuilder builder = (CoordinatesBuilder) Coordinates.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    Coordinates coordinates = (Coordinates) builder.b_3;
    // Bit 1 marks the latitude and bit 2 the longitude.
    coordinates.bitField0 |= 3;
    coordinates.latitudeE6 = (int) Math.round(latitude * 1e6);
    coordinates.longitudeE6 = (int) Math.round(longitude * 1e6);
    return (Coordinates) builder.L();
  }

  /** The position as "latitude,longitude" with six decimals and '.' as the decimal mark. */
  public final String toDisplayString() {
    return String.format(Locale.US, "%f,%f", latitude, longitude);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LatLng2)) {
      return false;
    }
    LatLng2 that = (LatLng2) other;
    return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(that.latitude)
        && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(that.longitude);
  }

  @Override
  public final int hashCode() {
    long bits = Double.doubleToLongBits(latitude) * 31 + Double.doubleToLongBits(longitude);
    return (int) (bits ^ (bits >>> 32));
  }

  @Override
  public final String toString() {
    return latitude + "," + longitude;
  }
}
