/*
 * Wraps an injected AnalyticsLogger in a public final field named request, stored without a null
 * check.
 */
package com.google.android.apps.gmm.directions.commute.setup.model;

import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;

import javax.inject.Inject;

/** A wrapper for delivering an {@link AnalyticsLogger}. */
public class ServiceRequestHolder {

  public final AnalyticsLogger request;

  @Inject
  public ServiceRequestHolder(AnalyticsLogger request) {
    this.request = request;
  }
}
