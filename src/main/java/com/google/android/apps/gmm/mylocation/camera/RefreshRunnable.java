/*
 * Queued by ChevronEnabler; calls refreshState only when mapView and resources are both set, since
 * rebuilding the overlay needs both.
 */
package com.google.android.apps.gmm.mylocation.camera;

final class RefreshRunnable implements Runnable {

  private final MyLocationController2 controller;

  @Override
  final public void run() {
    MyLocationController2 controller1 = controller;
    if(controller1.mapView != null && controller1.resources != null)
      controller1.refreshState();
  }

  RefreshRunnable(MyLocationController2 controller1) {
    controller = controller1;
  }
}
