/*
 * Runnable that appends one AclRecord to the shared SharingContext.pending collection. The record
 * pairs an account and the share it sent with a clock reading and the StorageEntry obtained from
 * the given future.
 */
package com.google.android.apps.gmm.locationsharing.updates;

import com.google.android.apps.gmm.shared.account.UserAccount;
import com.google.common.c.cw;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;
import com.google.maps.offering.detail.StorageEntry;

public final class RecordingRunnable implements Runnable {
  private final UserAccount account;
  private final cc future;
  private final StorageEntry share;
  private final SharingContext context;

  public RecordingRunnable(SharingContext context, UserAccount account, StorageEntry share, cc future) {
    this.context = context;
    this.account = account;
    this.share = share;
    this.future = future;
  }

  @Override
  public final void run()
  {
    SharingContext context = this.context;
    UserAccount account = this.account;
    StorageEntry share = this.share;
    cc future = this.future;
    cw pending = context.pending;
    long timestamp = context.clock.b();
    // The clock value is taken before bk.a(future) runs, so the timestamp does not depend on when
    // that call returns. A result that is not a StorageEntry throws ClassCastException.
    StorageEntry response = (StorageEntry) bk.a(future);
    pending.add(new AclRecord(account, timestamp, share, response));
  }
}
