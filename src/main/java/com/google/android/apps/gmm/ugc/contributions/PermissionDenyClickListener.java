/*
 * Handles the deny button of the permission prompt the same way as a cancel. It reports -1 to the
 * log and to the callback, then persists a contribution entry for the account.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.content.DialogInterface;

import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.shared.account.AccountId;

final class PermissionDenyClickListener implements DialogInterface.OnClickListener {
   private final AccountId account;
   private final PermissionCallback callback;
   private final PhotoContributionController controller;

   PermissionDenyClickListener(PhotoContributionController controller, AccountId account, PermissionCallback callback) {
      this.controller = controller;
      this.account = account;
      this.callback = callback;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      PhotoContributionController controller = this.controller;
      PermissionCallback callback = this.callback;
      controller.logPermissionResult(-1);
      callback.onPermissionResult(-1);
      // Persisting runs after the callback, so the entry is written whatever the callback does
      // with the denial, unless the callback throws.
      controller.persistPhotoContribution(this.account);
   }
}
