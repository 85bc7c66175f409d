package com.google.android.apps.gmm.map.geometry;

import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.LatLngPointBuilder;
import java.io.Serializable;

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
