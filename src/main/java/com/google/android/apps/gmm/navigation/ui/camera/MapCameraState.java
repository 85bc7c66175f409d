/*
 * Remembers bounds to restore, plus when they were set and how long they stay valid. applyCamera
 * drops the bounds if they have expired or are centred near (0, 0). It then either fits the
 * remaining bounds to the display size, or re-moves the map to the renderer's current target and
 * zoom.
 */
package com.google.android.apps.gmm.navigation.ui.camera;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.libraries.clock.Clock;

import javax.annotation.Nullable;

public class MapCameraState {
  @Nullable
  public LatLngBounds2 lastLocation;
  /**
   * Added to lastUpdateTime to get the moment the saved bounds expire.
   */
  public long holdDurationMs;
  public long lastUpdateTime;
  public final MapController mapContainer;
  private final Resources resources;
  public final Clock clock;

  public MapCameraState(MapController mapController, Resources resources, Clock clock) {
    if (mapController == null) {
      throw new NullPointerException(String.valueOf("mapContainer"));
    }
    this.mapContainer = mapController;
    if (resources == null) {
      throw new NullPointerException(String.valueOf("resources"));
    }
    this.resources = resources;
    if (clock == null) {
      throw new NullPointerException(String.valueOf("clock"));
    }
    this.clock = clock;
  }

  public final void applyCamera() {
    if (this.lastLocation != null) {
      long l11 = this.lastUpdateTime;
      // A zero lastUpdateTime means the bounds never expire. Otherwise, with time 10000, hold 5000
      // and now 15000, the bounds are dropped.
      if (l11 != 0L && l11 + this.holdDurationMs <= this.clock.now()) {
        this.lastLocation = null;
      } else {
        LatLng2 latLng2 = this.lastLocation.getCenter();
        LatLng2 latLng22 = new LatLng2(0.0, 0.0);
        // Bounds centred next to (0, 0) are treated as unset.
        boolean bl2 = latLng2 != null && GeoMath.distanceBetween(latLng2, latLng22) < 500.0;
        if (bl2) {
          this.lastLocation = null;
        }
      }
    }
    CameraUpdate cameraUpdate;
    if (this.lastLocation == null) {
      CameraPosition cameraPosition = this.mapContainer.mapRendererProvider.get().getState().cameraPosition;
      // Only target and zoom are carried over from the current position.
      cameraUpdate = CameraUpdateFactory.moveTo(cameraPosition.target, cameraPosition.zoom);
    } else {
      int n3 = this.resources.getDisplayMetrics().widthPixels;
      int n4 = this.resources.getDisplayMetrics().heightPixels;
      // Fits the saved bounds to the full display width and height in pixels.
      cameraUpdate = CameraUpdateFactory.fitBounds(this.lastLocation, n3, n4);
    }
    MapController mapController = this.mapContainer;
    mapController.hasListener = true;
    mapController.moveCamera(cameraUpdate, null);
  }
}
