package com.google.android.apps.gmm.navigation.ui.common.callouts;

/**
 * How much of one star a rating fills.
 */
public enum StarRating {
  FULL,
  HALF,
  EMPTY
}
