/*
 * Keeps the AnalyticsLogger passed to its constructor in a public final field named service.
 */
package com.google.android.apps.gmm.ugc.posttrip.inject;

import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

public final class PostTripServiceHolder {

  public final AnalyticsLogger service;

  @f.b.a_2
  public PostTripServiceHolder(AnalyticsLogger service) {
    this.service = service;
  }
}
