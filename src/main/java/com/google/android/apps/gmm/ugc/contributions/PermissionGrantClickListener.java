/*
 * Handles the grant button of the permission prompt by handing off to the controller, which issues
 * the actual storage permission request.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.content.DialogInterface;

import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.shared.account.AccountId;

final class PermissionGrantClickListener implements DialogInterface.OnClickListener {
   private final AccountId account;
   private final PermissionCallback callback;
   private final PhotoContributionController controller;

   PermissionGrantClickListener(PhotoContributionController controller, AccountId account, PermissionCallback callback) {
      this.controller = controller;
      this.account = account;
      this.callback = callback;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Unlike deny and cancel, nothing is logged here. The result is logged later by the
      // forwarder wrapped around the callback, and the controller persists the entry itself.
      this.controller.requestPhotoPermission(this.account, this.callback);
   }
}
