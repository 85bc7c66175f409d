package com.google.android.apps.gmm.locationsharing.reporting;

import android.content.Context;

/**
 * Creates the location client used for location reports.
 */
public interface LocationClientFactory {
  /**
   * ReportingDependencies calls this in its constructor and keeps the result.
   */
  com.google.android.gms.location.g_2 createClient(Context context);
}
