/*
 * Action callback that, on a result, clears the controller's pending request and then passes the
 * result code and stored account to handleShareResult.
 */
package com.google.android.apps.gmm.locationsharing.prerequisite;

import com.google.android.apps.gmm.shared.account.AccountId;

final class ShareEnabledCallback implements com.google.android.apps.gmm.locationsharing.model.ActionCallback {
  private final PrerequisiteController controller;
  private final AccountId account;

  ShareEnabledCallback(PrerequisiteController controller, AccountId account) {
    this.controller = controller;
    this.account = account;
  }

  @Override
  public final void onResult(int result) {
    PrerequisiteController controller = this.controller;
    AccountId account = this.account;
    // clearRequest runs first, so handleShareResult sees no pending request.
    controller.clearRequest();
    controller.handleShareResult(result, account);
  }
}
