/*
 * Building the module constructs a LocationAnalytics from the given logger and keeps no reference
 * to it.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

public final class LocationModule {

  public LocationModule(AnalyticsLogger logger) {
    new LocationAnalytics(logger);
  }
}
