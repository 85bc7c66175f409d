/*
 * Account callback that checks the answer to a permission prompt for fine location. A grant hands
 * off to onPermissionGranted. A denial sets permission status 3, and a status still at 1 after the
 * scan becomes 4; both finish the account on the UI thread.
 */
package com.google.android.apps.gmm.locationsharing.prerequisite;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Callback for resolving account Id when a permission prompt is answered */
final class PermissionResultCallback implements AccountCallback {
  private final PrerequisiteController controller;
  private final String[] permissions;
  private final int[] grantResults;

  PermissionResultCallback(PrerequisiteController controller, String[] permissions, int[] grantResults) {
    this.controller = controller;
    this.permissions = permissions;
    this.grantResults = grantResults;
  }

  @Override
  public final void onAccountReady(AccountId accountId) {
    PrerequisiteController controller = this.controller;
    String[] permissions = this.permissions;
    int[] grantResults = this.grantResults;
    // permissions and grantResults are read by the same index, so grantResults must be at least as
    // long as permissions.
    for (int i = 0; i < permissions.length; ++i) {
      if (permissions[i].equals("android.permission.ACCESS_FINE_LOCATION")) {
        // 0 is PackageManager.PERMISSION_GRANTED; a grant returns at once and skips finishAccount
        // here.
        if (grantResults[i] == 0) {
          controller.onPermissionGranted(accountId);
          return;
        }
        // A denied entry only records status 3 and the loop continues.
        controller.permissionStatus = 3;
      }
    }
    // Status 1 survives the loop when fine location is absent from the array, such as an answer
    // listing only coarse location, and then becomes 4.
    if (controller.permissionStatus == 1) {
      controller.permissionStatus = 4;
    }
    controller.uiExecutor.execute(() -> controller.finishAccount(accountId), ThreadType.UI_THREAD);
  }
}
