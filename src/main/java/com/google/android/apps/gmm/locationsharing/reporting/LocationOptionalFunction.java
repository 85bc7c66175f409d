package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.locationsharing.api.SharingState;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.ao;
import com.google.common.a.bb;
import com.google.common.a.bv;
import org.b.a.n;
import org.b.a.u;

/**
 * Function that gives the interval between an account's last sample time and the cutoff time,
 * if the account has a sharing state with a known sample time.
 */
final class LocationOptionalFunction implements ao<AccountId, bb<n>> {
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
  public bb<n> a(AccountId account) {
    SharingState sharingState = (SharingState) sharingStore.getSharingStates().get(account);
    bb optionalState;
    // The map lookup gives null for an unknown account.
    if (sharingState != null) {
      optionalState = new bv<>(sharingState);
    } else {
      optionalState = com.google.common.a.a_2.a;
    }
    bb interval;
    if (optionalState.a()) {
      bb<u> sampleTime = ((SharingState) optionalState.b()).getLastSampleTime();
      if (sampleTime.a()) {
        // The sample time is passed before cutoffTime.
        interval = new bv<>(new n(sampleTime.b(), cutoffTime));
      } else {
        interval = com.google.common.a.a_2.a;
      }
    } else {
      interval = com.google.common.a.a_2.a;
    }
    return interval;
  }
}
