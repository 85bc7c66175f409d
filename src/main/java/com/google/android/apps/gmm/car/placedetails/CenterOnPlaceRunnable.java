package com.google.android.apps.gmm.car.placedetails;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;

/**
 * Centers the map on the current place.
 */
final class CenterOnPlaceRunnable implements Runnable {

  /** The instance that owns this runnable. */
  private final PlaceDetailsPresenter presenter;

  /**
   * Creates an instance of a runnable for centering the map on the selected entity.
   *
   * @param presenter The instance that owns this runnable.
   */
  CenterOnPlaceRunnable(PlaceDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    PlaceDetailsPresenter owner = presenter;
    // Keeps the current camera zoom when useZoomLevel is set. Otherwise the zoom is 15.
    float zoom = owner.useZoomLevel
        ? owner.mapController.renderer.getCameraController().getCameraState().position.zoom
        : 15.0F;
    Rect areaIgnored = presenter.cameraController.getViewportRect();
    CameraUpdate update =
        CameraUpdateFactory.centerZoomWithRect(presenter.currentPlace.getLocation(), zoom,
            areaIgnored);
    update.durationMillis = -1;
    // Centers on the current place within the viewport rectangle taken from the component manager.
    presenter.mapController.addVisualWithOptions(update, null);
  }
}
