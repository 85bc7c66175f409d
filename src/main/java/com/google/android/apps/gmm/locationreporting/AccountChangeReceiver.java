/*
 * Broadcast receiver that, on any received intent, clears the controller's pending requests and
 * then, if the controller holds a current account, runs the controller's account switch again for
 * that same account.
 */
package com.google.android.apps.gmm.locationreporting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.shared.account.AccountId;

final class AccountChangeReceiver extends BroadcastReceiver {
  private final LocationReportingManager controller;

  AccountChangeReceiver(LocationReportingManager controller) {
    this.controller = controller;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    this.controller.pendingRequests.clear();

    AccountId account = controller.currentAccount;
    if (account != null) {
      controller.switchAccount(account);
    }
  }
}
