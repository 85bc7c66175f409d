/*
 * Completion callback that sets the controller's permission status to 2 and then schedules
 * finishAccount for the stored account on the UI thread, ignoring the object it receives.
 */
package com.google.android.apps.gmm.locationsharing.prerequisite;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.h.e_2;

final class AccountConnectedCallback implements e_2 {
  private final PrerequisiteController controller;
  private final AccountId account;

  AccountConnectedCallback(PrerequisiteController controller, AccountId account) {
    this.controller = controller;
    this.account = account;
  }

  @Override
  public final void a(Object object) {
    PrerequisiteController controller = this.controller;
    AccountId account = this.account;
    // The status is written on the calling thread before finishAccount is queued, so finishAccount
    // sees the updated value.
    controller.permissionStatus = 2;
    controller.uiExecutor.execute(() -> controller.finishAccount(account), ThreadType.UI_THREAD);
  }
}
