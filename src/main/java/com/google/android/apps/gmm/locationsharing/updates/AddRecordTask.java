/*
 * Runnable that appends one SubscriberChain to the updater's records. The record is built from the
 * account, the updater clock's time when the task runs, the sharer's legacy status, and the
 * Integer read through bk.a(future).
 */
package com.google.android.apps.gmm.locationsharing.updates;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.c.cw;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;

/** Adds a record of the current acl operation. */
final class AddRecordTask implements Runnable {
  private final AclUpdater updater;
  private final AccountId accountId;
  private final LocationSharer sharer;
  private final cc future;

  AddRecordTask(AclUpdater updater, AccountId accountId, LocationSharer sharer, cc future) {
    this.updater = updater;
    this.accountId = accountId;
    this.sharer = sharer;
    this.future = future;
  }

  @Override
  public void run() {
    AclUpdater updater = this.updater;
    AccountId accountId = this.accountId;
    LocationSharer sharer = this.sharer;
    cc future = this.future;
    cw records = updater.records;
    // The time is taken when this task runs, not when the update started.
    long currentTime = updater.clock.currentTimeMillis();
    PersonId aclStatus = sharer.getLegacyStatus();
    // Unboxing means a null value here throws NullPointerException before anything is added.
    int operationResult = (Integer) bk.a(future);
    records.add(new SubscriberChain(accountId, currentTime, aclStatus, operationResult));
  }
}
