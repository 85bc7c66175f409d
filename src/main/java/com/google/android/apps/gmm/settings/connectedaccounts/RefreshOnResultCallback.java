/*
 * Calls ed.a on the controller once the future it watches completes, whether it succeeds or fails;
 * the result value and the throwable are both ignored.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.common.util.a.bj;

final class RefreshOnResultCallback implements bj {
  private final ConnectedAccountsController controller;

  RefreshOnResultCallback(ConnectedAccountsController controller) {
    this.controller = controller;
  }

  @Override
  public final void a_(Object connectionOk) {
    ConnectedAccountsController controller = this.controller;
    az curvularContext = controller.curvularContext;
    ed.a(controller);
  }

  /**
   * Identical to the success path, so a failure leads to the same call as a success.
   */
  @Override
  public final void a(Throwable connectionFailed) {
    ConnectedAccountsController controller = this.controller;
    az curvularContext = controller.curvularContext;
    ed.a(controller);
  }
}
