/*
 * Chip variants, including separate cases for no upcoming departures and a plain notification.
 */
package com.google.android.apps.gmm.transit.notification;

public enum TransitChipType {
  SINGLE_CHIP,
  DOUBLE_CHIP,
  NO_UPCOMING_DEPARTURES,
  SIMPLE_NOTIFICATION
}
