/*
 * Runs when the map's render-ready future completes, after LayoutController.pause attached it.
 * While the controller's paused flag is set, it subscribes the controller to renderer events,
 * connects the sheet model to the StateListener and schedules the first ShowCardRunnable after a
 * network-dependent delay.
 */
package com.google.android.apps.gmm.base.layout;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

/** Callback run when the map's render future completes. */
final class StateChangeCallback implements ResultCallback {
  private final LayoutController controller;

  @Override
  public final void onResult(Object obj) {
    final LayoutController controller = this.controller;
    if (controller.paused.get()) {
      controller.mapModule.get().mapRendererProvider.get().get().addEventListener(controller);
      controller.getLayoutState().setListener(controller.stateListener);
      long delay = NetworkTimeouts.getNetworkDelay(controller.networkState,
          controller.isMapBusy());
      if (controller.enabled && controller.visible) {
        controller.postDelayed(new ShowCardRunnable(controller), delay);
      }
    }
  }

  StateChangeCallback(LayoutController _controller) {
    controller = _controller;
  }
}
