/*
 * Selects the twelve-hour or twenty-four-hour time pattern when departure clock times are
 * formatted.
 */
package com.google.android.apps.gmm.transit.notification;

public enum HourDisplayMode {
  HOUR_12,
  HOUR_24
}
