package com.google.android.apps.gmm.base.views.fivestar;

import com.google.android.libraries.curvular.dz;

/** The attributes that layouts bind on a {@link FiveStarView}. */
public enum FiveStarProperties implements dz {
  /** The rating shown, a Number from 0 to 5. */
  FIVE_STAR_COUNT,
  /** How the stars look, a {@link FiveStarProperties2}. */
  FIVE_STAR_VIEW_PROPERTIES,
  /** The recorded call made with the chosen rating, as a Float, when the user taps a star. */
  ON_INTERACTIVE_STAR_CLICK,
  /** Whether a parent may take over a touch that starts on the stars, a Boolean. */
  ALLOW_PARENT_INTERCEPT_TOUCH_EVENT,
}
