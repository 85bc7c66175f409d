package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.panel.callbacks.ExitRequestListener;

/** Hands the refresh task to the connection manager on an exit request. */
final class ExitListener implements ExitRequestListener {

  ExitListener(GuidedNavController host) {
    this.host = host;
  }

  private final GuidedNavController host;

  @Override
  public final void onExitRequested() {
    GuidedNavController host = this.host;
    // The refresh runs through the connection manager, not inline.
    host.carConnectionManager.whenReady(host.refreshRunnable);
  }
}
