package com.google.android.apps.gmm.personalscore.exemplars.viewmodel;

/**
 * Enumeration of the possible types modeled
 */
public enum CardType {
  /**
   * ExpandableCardImpl turns PLACE and null into INTERSTITIAL_PROGRESS. Only DetailedCardImpl
   * reports PLACE.
   */
  PLACE, INTERSTITIAL_PROGRESS, INTERSTITIAL_COMPLETE
}
