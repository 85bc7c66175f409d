/*
 * Carries one eligibility request onto a worker thread: run calls the checker's isEligible with
 * the stored account and flag, then hands the boxed result to the object that checkEligibility
 * created and returned.
 */
package com.google.android.apps.gmm.ugc.phototaken;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.util.a.cx;

final class EligibilityRunnable implements Runnable {
  private final PhotoTakenEligibilityChecker owner;
  private final cx future;
  private final AccountId account;
  private final boolean forceCheck;

  EligibilityRunnable(PhotoTakenEligibilityChecker owner, cx future,
      AccountId account, boolean forceCheck) {
    this.owner = owner;
    this.future = future;
    this.account = account;
    this.forceCheck = forceCheck;
  }

  @Override
  public final void run() {
    this.future.b(Boolean.valueOf(
        owner.isEligible(account, forceCheck)));
  }
}
