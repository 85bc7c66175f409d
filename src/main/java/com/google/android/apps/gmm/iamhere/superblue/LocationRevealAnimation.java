package com.google.android.apps.gmm.iamhere.superblue;

import android.annotation.SuppressLint;
import android.graphics.Point;

import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.model.MapProjection;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.render.CameraProjection;
import com.google.android.apps.gmm.mylocation.camera.api.LocationEngine;
import javax.annotation.Nullable;

/**
 * An animation that reveals IamHereFragment from the location of the blue dot.
 */
@SuppressLint("NewApi")
public final class LocationRevealAnimation extends RevealAnimation {
  /**
   * Map containing the blue dot.
   */
  private final MapController mapView;

  /**
   * Provider of the user's location.
   */
  private final LocationEngine myLocationProvider;

  /**
   * The reveal centre follows the blue dot by projecting the engine's world point through the
   * current camera settings.
   */
  public LocationRevealAnimation(MapController mapView, LocationEngine myLocationProvider) {
    this.mapView = mapView;
    this.myLocationProvider = myLocationProvider;
  }

  @Override
  @Nullable
  public final Point getRevealCenter() {
    MapProjection projection = new CameraProjection(this.mapView.getSettings());
    WorldPoint worldPoint = new WorldPoint();
    // Returns null when the engine has no position. RevealAnimation then falls back to its own
    // centre.
    if (!this.myLocationProvider.fillWorldPoint(worldPoint)) {
      return null;
    }
    // Mercator y back to latitude: 2 * (atan(exp(y * k)) - pi / 4), in degrees.
    double halfLatitude = Math.atan(Math.exp(worldPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    // Adding the half to itself gives the full angle in radians. 57.29577951308232 is 180/pi,
    // which converts it to degrees.
    return projection.toScreen(new LatLng2(
        (halfLatitude + halfLatitude) * 57.29577951308232,
        WorldPoint.xToLongitude(worldPoint.x)));
  }
}
