/*
 * Turns the zoom widget's in and out presses into steps of +1 and -1 on the zoom controller.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import com.google.android.apps.gmm.car.views.ZoomListener;

final class ZoomButtonListener implements ZoomListener {

  private final ZoomController owner;

  ZoomButtonListener(ZoomController e) {
    this.owner = e;
  }

  @Override
  public void onZoomIn() {
    owner.zoomBy(1);
  }

  @Override
  public void onZoomOut() {
    owner.zoomBy(-1);
  }
}
