package com.google.android.apps.gmm.map.geometry;

/** The four ground corners a camera sees, as latitude and longitude, with their bounds. */
public final class CameraViewport {
  public final LatLng2 topLeft;
  public final LatLng2 topRight;
  public final LatLng2 bottomLeft;
  public final LatLng2 bottomRight;
  public final LatLngBounds2 bounds;

  public CameraViewport(LatLng2 bottomLeft, LatLng2 bottomRight, LatLng2 topLeft,
      LatLng2 topRight, LatLngBounds2 bounds) {
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bounds = bounds;
  }
}
