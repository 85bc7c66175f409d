/*
 * Forwards the map's pre-zoom notice to the presenter's navigationController.onMapZoom. It is
 * installed in createScreen and cleared in onPause.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import com.google.android.apps.gmm.car.mapinteraction.controller.PreZoomListener;

final class MapInteractionCallback implements PreZoomListener {
  private final RouteSelectPresenter presenter;

  MapInteractionCallback(RouteSelectPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onZoomChanging() {
    presenter.navigationController.onMapZoom();
  }
}
