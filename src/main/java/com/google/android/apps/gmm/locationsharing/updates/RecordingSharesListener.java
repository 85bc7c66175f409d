/*
 * Decorator for SharesListener that first appends a CompletedRecord of the account, a clock
 * reading and the outcome to the manager's operationLog, then forwards the call to an optional
 * delegate.
 */
package com.google.android.apps.gmm.locationsharing.updates;

import com.google.android.apps.gmm.shared.account.UserAccount;
import com.google.common.c.cw;
import com.google.maps.fuel.ShareStatus;

import java.util.List;

public final class RecordingSharesListener implements SharesListener {
  private final UserAccount account;
  private final LocationSharingManager state;
  private final SharesListener delegate;

  public RecordingSharesListener(LocationSharingManager state, UserAccount account, SharesListener delegate) {
    this.state = state;
    this.account = account;
    this.delegate = delegate;
  }

  @Override
  public final boolean onSharesUpdated(int outcome, List<ShareStatus> statuses) {
    LocationSharingManager state = this.state;
    UserAccount account = this.account;
    SharesListener delegate = this.delegate;
    cw operationLog = state.operationLog;
    long timestamp = state.clock.b();
    operationLog.add(new CompletedRecord(account, timestamp, outcome));
    return delegate != null && delegate.onSharesUpdated(outcome, statuses);
  }
}
