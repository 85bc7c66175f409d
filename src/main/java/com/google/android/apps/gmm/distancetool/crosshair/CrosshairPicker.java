/*
 * Finds the map location under the on-screen crosshair view. The view is looked up by id on first
 * use, its center is taken from getX/getY plus half its size, and that screen point is unprojected
 * through the map camera into a WorldPoint. The world point is then converted to latitude and
 * longitude. The result is null when the view cannot be found or the unprojection fails.
 */
package com.google.android.apps.gmm.distancetool.crosshair;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.maps.R;

import dagger.Lazy;

public final class CrosshairPicker {
  private final Lazy<MapCamera> mapViewProvider;
  @f.a.a_2
  public View crosshairView;
  public final Activity activity;

  @f.b.a_2
  public CrosshairPicker(Activity activity, Lazy<MapCamera> mapViewProvider) {
    this.activity = activity;
    this.mapViewProvider = mapViewProvider;
  }

  @f.a.a_2
  public final LatLng2 getCrosshairLatLng() {
    LatLng2 defaultReturn = null;
    // The lookup is cached only once it succeeds, so a missing view is searched for again on every
    // call.
    if (this.crosshairView == null) {
      this.crosshairView = this.activity.findViewById(R.id.floating_crosshairs);
    }
    View view = this.crosshairView;
    if (view != null) {
      float left = view.getX();
      float centerX = ((float)view.getWidth() / 2 + left);
      float centerY = (view.getY() + (float)view.getHeight() / 2);
      MapCamera camera;
      // When the current frame state is INVALID, a new MapCamera is built from the injected one;
      // otherwise the injected camera is used directly.
      if (FrameState.current.get() == FrameState.INVALID) {
        camera = new MapCamera(this.mapViewProvider.get());
      } else {
        camera = this.mapViewProvider.get();
      }
      // Scratch array that unprojectToWorld needs.
      float[] fArray = new float[8];
      WorldPoint worldPoint = new WorldPoint();
      // A false return means the point did not unproject, so the method returns null instead of a
      // location.
      if (!MapProjection.unprojectToWorld(camera, centerX, centerY, worldPoint, fArray)) {
        worldPoint = null;
      }
      // Inverse Mercator projection of the world y coordinate, converted to degrees.
      LatLng2 latLng = worldPoint != null ? new LatLng2((Math.atan(Math.exp(worldPoint.y * 5.8516723170686385E-9)) * 2.0 + -1.5707963267948966) * 57.29577951308232, WorldPoint.xToLongitude(worldPoint.x)) : null;
      return latLng;
    }
    return defaultReturn;
  }
}
