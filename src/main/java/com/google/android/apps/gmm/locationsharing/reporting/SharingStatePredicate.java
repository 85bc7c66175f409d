package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.bi;
import com.google.common.c.ef;
import com.google.common.c.hd;
import org.b.a.u;

/**
 * Predicate that returns true if any of an account's location sharers is an owner, and otherwise
 * whether the account has active sharing at the cutoff time.
 */
public final class SharingStatePredicate implements bi<AccountId> {
  private final ReportingRules sharingStore;
  private final u cutoffTime;

  public SharingStatePredicate(ReportingRules sharingStore, u cutoffTime) {
    this.sharingStore = sharingStore;
    this.cutoffTime = cutoffTime;
  }

  @Override
  public boolean a(AccountId account) {
    Iterable<LocationSharer> sharers = (ef) sharingStore.getLocationSharers().c(account);
    // Because || short-circuits, getActiveSharing runs only when the owner test is false.
    return hd.b(sharers.iterator(), (bi<LocationSharer>) LocationSharer::isOwner) != -1
        || sharingStore.getActiveSharing(cutoffTime, account).a();
  }
}
