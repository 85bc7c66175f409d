/*
 * Answers a reset request by showing route options on the guided navigation screen, wrapped in a
 * UI transaction batch so the resulting stack changes are grouped.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.panel.callbacks.ResetRequestListener;

/** Shows the route options on a reset request. */
final class ResetListener implements ResetRequestListener {
  private final GuidedNavController host;

  ResetListener(GuidedNavController host) {
    this.host = host;
  }

  @Override
  public final void onResetRequested() {
    GuidedNavController host = this.host;
    host.carUiTransactions.depth++;
    host.guidedNavScreen.showRouteOptions();
    host.carUiTransactions.release();
  }
}
