package com.google.android.apps.gmm.notification.delivery.filter;

import com.google.maps.gmm.proto2.Marker;

import f.meta.RuntimeMarker;

/**
 * Checks whether or not a notification should be surfaced to the user.
 */
public interface NotificationSuppressionChecker {
  /**
   * @param syncEmail If syncEmail is null or empty, a marker that targets an account is
   *     suppressed.
   * @return true if the notification is to be suppressed.
   */
  boolean shouldShow(@RuntimeMarker String syncEmail, @RuntimeMarker Marker marker);
}
