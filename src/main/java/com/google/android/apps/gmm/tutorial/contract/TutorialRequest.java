package com.google.android.apps.gmm.tutorial.contract;

import com.google.maps.entity.TutorialType;

/** Input part of the contract with a tutorial wanting to be shown, to be used for throttling. */
public interface TutorialRequest {

  TutorialType getType();

  /**
   * One of the TutorialTypeIds constants. TYPE_INITIAL and TYPE_RETURNING bypass throttling.
   */
  int getVisitType();

  /** Tries to show the tutorial with the given visibility and returns whether it was shown. */
  boolean tryShow(TutorialVisibility visibility);

  /**
   * Consulted when server options don't apply. Returning UNKNOWN_VISIBILITY then makes shouldShow
   * throw.
   */
  TutorialVisibility getVisibility();

  /**
   * Forced tutorials may be shown without full connectivity.
   */
  boolean isForced();

  /**
   * Returns true if the tutorial is eligible to be shown.
   */
  boolean isEligible();
}
