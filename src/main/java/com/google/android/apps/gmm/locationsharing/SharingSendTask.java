/*
 * Queued by AccountUpdateTask when the person has a display email; run passes the person, the
 * status option and the account unchanged to the handler's startSharing.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;

/**
 * Starts sharing for the given record.
 */
final class SharingSendTask implements Runnable {

  private final LocationSharingHandler handler;
  private final PersonInfo sharingRecord;
  /**
   * Absent on the share response path, the only path that queues this task.
   */
  private final Optional optionalStatus;
  /**
   * May be null when the account lookup found no account.
   */
  private final AccountId account;

  SharingSendTask(
      LocationSharingHandler handler,
      PersonInfo record,
      Optional optionalStatus,
      AccountId account) {
    this.handler = handler;
    this.sharingRecord = record;
    this.optionalStatus = optionalStatus;
    this.account = account;
  }

  /** {@inheritDoc} */
  @Override
  public final void run() {
    handler.sharingSender.startSharing(sharingRecord, optionalStatus, account);
  }

}
