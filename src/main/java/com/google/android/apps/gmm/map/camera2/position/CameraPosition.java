package com.google.android.apps.gmm.map.camera2.position;

import com.google.android.apps.gmm.map.api.geometry.ImmutableWorldPoint;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.ag.br;
import com.google.maps.geo.Extent;
import com.google.maps.geo.ExtentBuilder;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;
import java.util.Arrays;

/**
 * Where the map camera looks: its target, zoom level, tilt and bearing in degrees, and where the
 * target sits on the screen.
 */
public final class CameraPosition {
  /** Looks straight down at latitude and longitude 0 from the widest zoom. */
  public static final CameraPosition DEFAULT =
      new CameraPosition(new LatLng2(), 0f, 0f, 0f, CameraBounds.DEFAULT);

  /** Bits of the animated properties; property type n (1 to 5) is bit n - 1. */
  public static final int TARGET = 1;
  public static final int ZOOM = 2;
  public static final int TILT = 4;
  public static final int BEARING = 8;
  public static final int LOOK_AHEAD = 16;
  public static final int ALL = 31;
  public static final int ALL_PROPERTIES = ALL;
  /** The number of property types. */
  public static final int typeCount = 5;

  public final LatLng2 target;
  /** The target in world coordinates. */
  public final WorldPoint targetPoint;
  public final float zoom;
  public final float tilt;
  public final float bearing;
  public final CameraBounds bounds;
  /** The ground direction to the right of the screen, kept here by whoever first works it out. */
  public ImmutableWorldPoint rightVector;
  private ImmutableWorldPoint forwardVector;

  public CameraPosition(LatLng2 target, float zoom, float tilt, float bearing, CameraBounds bounds) {
    this.target = target;
    this.targetPoint = new WorldPoint();
    this.targetPoint.setLatLng(target.latitude, target.longitude);
    this.zoom = zoom;
    this.tilt = tilt;
    this.bearing = bearing;
    this.bounds = bounds;
  }

  public static CameraPositionBuilder builder() {
    return new CameraPositionBuilder();
  }

  /**
   * The position a camera proto describes, its zoom worked out from the altitude, field of view
   * and viewport height; null when the proto has no location.
   */
  @f.a.a_2
  public static CameraPosition fromProto(com.google.maps.camera.Camera proto) {
    com.google.maps.camera.CameraLocation location = proto.location;
    if (location == null) {
      return null;
    }
    com.google.maps.camera.CameraOrientation orientation = proto.orientation == null
        ? com.google.maps.camera.CameraOrientation.DEFAULT_INSTANCE : proto.orientation;
    com.google.maps.camera.Viewport viewport = proto.viewport == null
        ? com.google.maps.camera.Viewport.DEFAULT_INSTANCE : proto.viewport;
    float zoom = (float) com.google.android.apps.gmm.map.geometry.GeoMath.groundResolution(
        location.altitude, location.latitude, proto.fieldOfView, viewport.height);
    return new CameraPosition(new LatLng2(location.latitude, location.longitude), zoom,
        orientation.tilt, orientation.bearing, CameraBounds.DEFAULT);
  }

  /** A builder that starts from the given position's values. */
  public static CameraPositionBuilder toBuilder(CameraPosition position) {
    return new CameraPositionBuilder(position);
  }

  /** A builder that starts from the given position's values. */
  public static CameraPositionBuilder builder(CameraPosition position) {
    return new CameraPositionBuilder(position);
  }

  /** The value of property type 1 (target) to 5 (bounds). */
  public final Object getValue(int type) {
    switch (type) {
      case 1:
        return target;
      case 2:
        return zoom;
      case 3:
        return tilt;
      case 4:
        return bearing;
      case 5:
        return bounds;
      default:
        throw new IllegalArgumentException("type " + type);
    }
  }

  /**
   * The world direction on the ground that the bearing points at, in degrees clockwise from
   * north: x grows to the east and y to the north. Its length is 2^20.
   */
  public static WorldPoint directionVector(float bearing) {
    double radians = Math.toRadians(bearing);
    return new WorldPoint(
        (int) Math.round(Math.sin(radians) * (1 << 20)),
        (int) Math.round(Math.cos(radians) * (1 << 20)),
        0);
  }

  /** The direction of {@link #bearing} on the ground, as {@link #directionVector}. */
  public final ImmutableWorldPoint getForwardVector() {
    if (forwardVector == null) {
      forwardVector = new ImmutableWorldPoint(directionVector(bearing));
    }
    return forwardVector;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof CameraPosition)) {
      return false;
    }
    CameraPosition that = (CameraPosition) other;
    return target.equals(that.target) && Float.compare(zoom, that.zoom) == 0
        && Float.compare(tilt, that.tilt) == 0 && Float.compare(bearing, that.bearing) == 0
        && bounds.equals(that.bounds);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {target, zoom, tilt, bearing, bounds});
  }

  @Override
  public final String toString() {
    return "CameraPosition[" + target + " zoom " + zoom + " tilt " + tilt + " bearing " + bearing
        + "]";
  }

  /**
   * Describes the view of the position on a screen of the given size in pixels: its target with
   * the altitude from which a camera with the field of view (degrees, vertical) sees the screen's
   * height at the position's zoom, the screen's size, and the pixel density as its scale. A null
   * position gives null.
   */
  @f.a.a_2
  public static SegmentInfo toSegmentInfo(@f.a.a_2 CameraPosition position, float density,
      float fieldOfView, int width, int height) {
    if (position == null) {
      return null;
    }
    LatLng2 target = position.target;
    // Ground metres per density-independent pixel at the zoom, for 256-pixel tiles.
    double metersPerPixel = 2 * Math.PI * 6378137.0 * Math.cos(Math.toRadians(target.latitude))
        / (256.0 * Math.pow(2.0, position.zoom));
    double visibleHeight = height / density * metersPerPixel;
    double altitude = visibleHeight / 2 / Math.tan(Math.toRadians(fieldOfView) / 2);

    GeoPointBuilder point = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    point.G();
    GeoPoint geoPoint = (GeoPoint) point.b_3;
    geoPoint.longitude_ = target.longitude;
    geoPoint.latitude_ = target.latitude;
    geoPoint.altitude_ = altitude;
    geoPoint.flags |= 1 | 2 | 4;

    ExtentBuilder extent = (ExtentBuilder) Extent.DEFAULT_INSTANCE.a(br.e, null);
    extent.G();
    Extent size = (Extent) extent.b_3;
    size.width_ = width;
    size.height_ = height;
    size.flags |= 1 | 2;

    SegmentInfoBuilder info = (SegmentInfoBuilder) SegmentInfo.DEFAULT_INSTANCE.a(br.e, null);
    info.G();
    SegmentInfo result = (SegmentInfo) info.b_3;
    result.point_ = (GeoPoint) point.L();
    result.extent = (Extent) extent.L();
    result.scale_ = density;
    result.flags |= 1 | 2 | 4;
    return (SegmentInfo) info.L();
  }
}
