/*
 * Handles a signed-in account event. If an account switcher exists, it is updated on its own
 * executor. The account list manager is refreshed on every event, even when there is no switcher.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.shared.account.SignedInAccount;

final class MapLayerUpdateListener
    implements com.google.android.libraries.i.b.f_2<SignedInAccount> {

  private final LayersPageHost controller;

  MapLayerUpdateListener(LayersPageHost controller) {
    this.controller = controller;
  }

  @Override
  public void a(com.google.android.libraries.i.b.b_2<SignedInAccount> eventData) {
    LayersPageHost controller = this.controller;
    SignedInAccount result = eventData.b();
    AccountSwitcherController accountSwitcherController = controller.accountSwitcherController;
    if (accountSwitcherController != null) {
      accountSwitcherController.executor.execute(
          new ApplyAccountUpdateRunnable(accountSwitcherController, result));
    }
    controller.accountListManager.get().refresh();
  }

}
