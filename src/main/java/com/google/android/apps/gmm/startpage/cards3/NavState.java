package com.google.android.apps.gmm.startpage.cards3;

/**
 * Navigation state in which the local zero card is shown.
 */
public enum NavState {

  UNKNOWN,

  BASE_MAP,

  /**
   * IN_NAV and FREE_NAV route chip taps to navigation search; FREE_NAV also omits the collapse
   * chip.
   */
  IN_NAV,

  FREE_NAV,
}
