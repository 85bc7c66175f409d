/*
 * A Runnable given to the place card's PromptPresenter in StopoverController.createScreen. When it
 * runs, it rebuilds the card list shown in the viewport and then starts a camera animation toward
 * the first stop. It reads controller state (viewport, placeCard, map camera, resources, location
 * controller and stops) at run time. Because placeCard is dereferenced without a check, it must
 * run only while the controller holds a card, between createScreen and onRemoved.
 */
package com.google.android.apps.gmm.car.stopover;

import android.content.res.Resources;
import android.graphics.Rect;

import com.google.android.apps.gmm.car.placedetails.ui.CameraAnimation;
import com.google.android.apps.gmm.car.overlay.card.CarCardListBuilder;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.car.overlay.card.PromptPresenter;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera.bounds.CameraBounds;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;

final class PlaceDetailsRunnable implements Runnable {

  private final StopoverController controller;

  PlaceDetailsRunnable(StopoverController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
      CarComponentManager viewport = this.controller.viewport;
      PromptPresenter placeCard = this.controller.placeCard;
      CarCardListBuilder cardListBuilder = placeCard.cardListBuilder;
      // Rebuilds the list from the builder.
      viewport.setCardList(cardListBuilder.build());
      StopoverController controller = this.controller;
      MapCamera mapCamera = controller.mapController.mapRendererProvider.get().getCamera();

      // The resources come from the binder's context and are used by the animation.
      Resources resources = controller.binder.a.getResources();

      Rect viewportBounds = controller.viewport.getViewportRect();

      CameraBounds viewportCameraBounds = controller.viewport.getCameraBounds();

      LocationController locationController = controller.myLocation;

      // stops always has at least two entries (the controller constructor enforces this), so index
      // 0 exists. Its location may be null, and the animation then gets a null target point.
      LatLng2 stopLocation = controller.stops.get(0).getLocation();
      WorldPoint point = null;
      if (stopLocation != null) {
        WorldPoint worldPoint = new WorldPoint();
        // Converts latitude and longitude into the map's world coordinates for the camera.
        worldPoint.setFromLatLng(stopLocation.latitude, stopLocation.longitude);
        point = worldPoint;
      }
      CameraAnimation animation = new CameraAnimation(mapCamera,
          controller.appState, resources,
          viewportBounds, viewportCameraBounds,
          locationController, point);
    // The animation is started on the same renderer whose camera it was built from.
    controller.mapController.mapRendererProvider.get().
        getAnimationController().startAnimation(animation);
  }
}
