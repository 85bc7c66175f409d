/*
 * Runs on the UI executor: recomputes the controller's pendingState.optionalAlert by filtering
 * sharing sources for the current account, then calls refreshState(false, true) to apply it.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.api.SharingListenable;
import com.google.android.apps.gmm.locationsharing.api.SharingLocationSource;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;

final class SharingStateUpdateTask implements Runnable {

  private final SharingStateRefresher owner;

  @Override
  public final void run() {
    SharingSnapshotBuilder sharingSnapshotBuilder = this.owner.controller.pendingState;
    SharingListenable<SharingLocationSource> sharingListenable = this.owner.controller.accountConsumer;
    AccountId accountId = this.owner.controller.accountCallback;
    // A null account is passed as Optional.absent(); the double cast only adapts the generic type
    // of absent().
    sharingSnapshotBuilder.optionalAlert = sharingListenable.filterSources(accountId != null ? Optional.of(accountId)
        : (Optional<AccountId>) (Optional) Optional.absent());
    this.owner.controller.refreshState(false, true);
  }

  SharingStateUpdateTask(SharingStateRefresher sharingStateRefresher) {
    this.owner = sharingStateRefresher;
  }
}
