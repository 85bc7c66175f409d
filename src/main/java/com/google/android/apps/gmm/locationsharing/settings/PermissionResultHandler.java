/*
 * Receives the result of the permission request that enableReporting started. Only status 0
 * continues: it calls enableReporting again for the same account to handle the next issue, then
 * queues a listener refresh. Any other status changes nothing.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.shared.account.AccountId;

final class PermissionResultHandler implements PermissionCallback {
  private final LocationSharingSettingsManager manager;
  private final AccountId account;

  @Override
  public final void onPermissionResult(int status) {
    LocationSharingSettingsManager manager = this.manager;
    AccountId account = this.account;
    if (status == 0) {
      manager.enableReporting(account);

      manager.executor.execute(new ListenerNotifier(manager));
    }
  }

  PermissionResultHandler(LocationSharingSettingsManager manager, AccountId account) {
    this.manager = manager;
    this.account = account;
  }
}
