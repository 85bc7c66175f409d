package com.google.android.apps.gmm.locationsharing.user;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.cx;

import java.util.List;

/** Looks up account ids to see if there are any that should produce a notification */
final class ActiveSharingLookupRunnable implements Runnable {

  private final UserRescuer rescuer;
  private final List accounts;
  private final cx future;

  /**
   * Must run on the UI thread with the store loaded. Accounts are tried in list order, and the
   * first one holding a share that passes the check below is reported.
   */
  @Override
  public final void run() {
    UserRescuer rescuer = this.rescuer;
    List<AccountId> accounts = this.accounts;
    cx<AccountId> future = this.future;

    // Lookup sharing settings for each account
    AccountId activeSharingAccount = null;
    for (AccountId account : accounts) {
      // Checked per account, so an empty account list skips the assertions and reports null.
      ThreadType.UI_THREAD.checkThread(true);
      if (!rescuer.sharingStore.isLoaded()) {
        throw new IllegalStateException();
      }

      // Check sharing settings for this account
      boolean isActiveShare = false;
      // One matching share is enough for the account; the remaining shares are skipped.
      for (LocationSharer share : rescuer.sharingStore.getSharesFor(account)) {
        if (share.isExpired()) {
          isActiveShare = true;
          break;
        }
      }

      // Send the found account id back to the background thread
      if (isActiveShare) {
        activeSharingAccount = account;
        break;
      }
    }

    // Store the result and execute the next step of the chain
    future.b(activeSharingAccount);
  }

  ActiveSharingLookupRunnable(UserRescuer rescuer, List accounts, cx future) {
    this.rescuer = rescuer;
    this.accounts = accounts;
    this.future = future;
  }
}
