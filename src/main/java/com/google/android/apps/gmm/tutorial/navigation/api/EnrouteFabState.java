package com.google.android.apps.gmm.tutorial.navigation.api;

/**
 * State consulted by the enroute FAB tutorial.
 */
public interface EnrouteFabState {

  /** Whether the tutorial may be shown. */
  Boolean isEligible();

  /** Whether the promo card takes the larger top margin in landscape. */
  Boolean isEnabled();
}
