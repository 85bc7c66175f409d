package com.google.android.apps.gmm.car.destinations.api;

/** A category of destinations */
public enum DestinationCategory {
  /**
   * Each constant needs a case in getCategoryTitle, which throws for any other value.
   */
  RECENT, NEARBY, PERSONAL
}
