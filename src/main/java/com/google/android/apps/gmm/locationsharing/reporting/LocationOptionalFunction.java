package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.locationsharing.api.SharingState;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import org.b.a.n;
import org.b.a.u;

/**
 * Function that gives the interval between an account's last sample time and the cutoff time,
 * if the account has a sharing state with a known sample time.
 */
final class LocationOptionalFunction implements ao<AccountId, Optional<n>> {
  private final ReportingRules sharingStore;
  private final u cutoffTime;

  LocationOptionalFunction(ReportingRules sharingStore, u cutoffTime) {
    this.sharingStore = sharingStore;
    this.cutoffTime = cutoffTime;
  }

  /**
   * Returns a_2.a when the account has no sharing state or the state has no last sample time.
   */
  @Override
  public Optional<n> a(AccountId account) {
    SharingState sharingState = (SharingState) sharingStore.getSharingStates().get(account);
    Optional optionalState;
    // The map lookup gives null for an unknown account.
    if (sharingState != null) {
      optionalState = Optional.of(sharingState);
    } else {
      optionalState = Optional.absent();
    }
    Optional interval;
    if (optionalState.isPresent()) {
      Optional<u> sampleTime = ((SharingState) optionalState.get()).getLastSampleTime();
      if (sampleTime.isPresent()) {
        // The sample time is passed before cutoffTime.
        interval = Optional.of(new n(sampleTime.get(), cutoffTime));
      } else {
        interval = Optional.absent();
      }
    } else {
      interval = Optional.absent();
    }
    return interval;
  }
}
