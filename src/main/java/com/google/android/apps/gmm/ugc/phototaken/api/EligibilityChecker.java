package com.google.android.apps.gmm.ugc.phototaken.api;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.util.a.cc;

/**
 * Checks if the user is eligible for the photo taken notification.
 */
public interface EligibilityChecker {
  /** Checks eligibility */
  cc<Boolean> checkEligibility(@f.a.a_2 AccountId account, boolean forceCheck);
}
