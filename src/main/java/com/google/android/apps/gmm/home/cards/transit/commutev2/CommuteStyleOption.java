package com.google.android.apps.gmm.home.cards.transit.commutev2;

import com.google.android.libraries.curvular.ViewToken;

/**
 * View properties for overall commute card styling.
 */
public enum CommuteStyleOption implements ViewToken {
  /**
   * Its value must be a Boolean. True applies the mod decoration and false applies the default.
   */
  USE_MOD_STYLING
}
