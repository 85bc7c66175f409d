/*
 * Kinds of callout a navigation session can show; NONE means none applies.
 */
package com.google.android.apps.gmm.navigation.ui.common.callouts;

public enum CalloutType {
  OPENING_HOURS,
  GAS_PRICE,
  HOTEL_PRICE,
  USER_STAR_RATING,
  NONE
}
