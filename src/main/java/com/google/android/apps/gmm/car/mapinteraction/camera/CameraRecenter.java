/*
 * Sets the map camera's tilt and bearing to zero while keeping its target, zoom and bounds;
 * MapInteractionController passes it to its location tracker as the overlay controller.
 * attachListener stores the compass host and puts it in car visibility mode with display mode
 * never. hide needs that stored host before it moves the camera. show drops the host, so a hide
 * after show with no new attachListener throws.
 */
package com.google.android.apps.gmm.car.mapinteraction.camera;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.ui.CompassButtonHost;
import com.google.android.apps.gmm.map.ui.VisibilityMode;
import com.google.android.apps.gmm.map.ui.VisibilityModes;
import com.google.android.apps.gmm.mylocation.api.MapOverlayController;
import dagger.Lazy;

/**
 * Used in place of a my-location button: resets the tilt and bearing of the current camera
 * position.
 */
public final class CameraRecenter implements MapOverlayController {

  private final Lazy<MapController> mapProvider;

  @RuntimeMarker
  private CompassButtonHost mapUi;

  public CameraRecenter(Lazy<MapController> mapProvider) {
    if (mapProvider == null) {
      throw new NullPointerException();
    }
    this.mapProvider = mapProvider;
  }

  @Override
  public void attachListener(CompassButtonHost mapUi) {
    if (mapUi == null) {
      throw new NullPointerException();
    }
    this.mapUi = mapUi;
    mapUi.setVisibilityMode_(VisibilityModes.CAR);
    mapUi.setDisplayMode_(VisibilityMode.VISIBILITY_NEVER);
  }

  @Override
  public void show() {
    mapUi = null;
  }

  @Override
  public void hide() {
    // The host is only checked here, never used, so hide works only between an attachListener and
    // the next show.
    if (mapUi == null) {
      throw new NullPointerException();
    }
    // Starts from the renderer's current camera position so target, zoom and bounds carry over and
    // only tilt and bearing change.
    CameraPositionBuilder cpb =
        new CameraPositionBuilder(
            mapProvider.get().mapRendererProvider.get().getCameraController().position);
    cpb.tilt = 0.0f;
    cpb.bearing = 0.0f;
    // The position is built straight from the builder's fields, so any builder field not passed
    // here is not carried over.
    CameraPosition position =
        new CameraPosition(cpb.target, cpb.zoom, cpb.tilt, cpb.bearing, cpb.bounds);
    mapProvider.get().addVisualWithOptions(CameraUpdateFactory.setCamera(position), null);
  }
}
