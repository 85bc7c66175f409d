package com.google.android.apps.gmm.home.cards.commutesetup;

import com.google.android.libraries.curvular.BindingSpec;

/**
 * Eligibility check and {@link BindingSpec} for the CommuteSetupCard.
 */
public interface CommuteSetupCardProvider {
  /**
  * Returns true if the provider meets the criteria to show cards.
  */
  boolean isEligible();

  /** Returns a {@link BindingSpec} for the commute setup card. */
  BindingSpec<CommuteSetupCard> getCard();
}
