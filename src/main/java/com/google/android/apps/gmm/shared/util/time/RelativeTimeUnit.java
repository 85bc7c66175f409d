/*
 * Categories that computeTimeAgo assigns to how long ago data was updated.
 */
package com.google.android.apps.gmm.shared.util.time;

enum RelativeTimeUnit {
  UNKNOWN,
  DAYS_AGO,
  HOURS_AGO,
  MINUTES_AGO,
  NOW
}
