/*
 * StateListener that takes a card-list supplier, stores the list it yields on the car app state,
 * and then settles the map camera. In free-movement camera mode it moves the camera to the car app
 * state's bounds, and in every case it turns session tracking off.
 */
package com.google.android.apps.gmm.car.navigation.freenav;

import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.cards.common.CardCameraHelper;
import com.google.android.apps.gmm.car.navigation.api.StateListener;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.common.NavigationCommon;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStatus;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavState;
import com.google.common.a.cu;

final class LocationUpdateListener implements StateListener {
  private final FreeNavController controller;

  LocationUpdateListener(FreeNavController controller) {
    this.controller = controller;
  }

  @Override
  public void setSupplier(cu<CarCardList> callback) {
    controller.carAppState.setCardList(callback.a());
    NavigationCommon navigationCommon = controller.session.navigationCommon;
    // Uses the cached status when present, otherwise asks the status provider; the result must be
    // a FreeNavState or the cast throws.
    NavigationStatus status = navigationCommon.cachedStatus;
    if (((FreeNavState) (status == null
        ? navigationCommon.statusProvider.getStatus() : status)).cameraState.mode
        == CameraMode.FREE_MOVEMENT) {
      CameraBounds bounds = controller.carAppState.getCameraBounds();
      CardCameraHelper.moveCamera(bounds, controller.mapView, controller.preferences);
    }
    controller.session.trackingController.setEnabled(false);
  }
}
