package com.google.android.apps.gmm.search.promo;

/** This enum is used to indicate the kind of promo that should be displayed. */
public enum PromoKind {
  /**
   * ANY lets the factory choose between the shortlist and personal score promos.
   */
  ANY,
  SHORTLIST,
  PERSONAL_SCORE
}
