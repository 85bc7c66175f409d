/*
 * Treats a permission prompt dismissed without a choice as a denial. The result -1 is logged and
 * reported to the callback, and a contribution entry is still persisted for the account.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.content.DialogInterface;

import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.shared.account.AccountId;

final class PermissionCancelListener implements DialogInterface.OnCancelListener {
   private final AccountId account;
   private final PermissionCallback callback;
   private final PhotoContributionController controller;

   PermissionCancelListener(PhotoContributionController controller, AccountId account, PermissionCallback callback) {
      this.controller = controller;
      this.account = account;
      this.callback = callback;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      PhotoContributionController controller = this.controller;
      PermissionCallback callback = this.callback;
      // -1 is non-zero, so logPermissionResult counts it on the not-granted branch rather than the
      // branch kept for 0.
      controller.logPermissionResult(-1);
      callback.onPermissionResult(-1);
      controller.persistPhotoContribution(this.account);
   }
}
