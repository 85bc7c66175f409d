/*
 * Bundles an injected RouteRequestCallback and RouteOptions into public final fields for callers
 * that make direction requests.
 */
package com.google.android.apps.gmm.directions.commute.setup.model;

import com.google.android.apps.gmm.directions.api.RouteOptions;
import com.google.android.apps.gmm.directions.api.RouteRequestCallback;

import javax.inject.Inject;

/**
 * A wrapper for delivering currently used objects for direction API requests.
 *
 */
public class DirectionsParams {

  public final RouteRequestCallback routeRequest;

  public final RouteOptions routeOptions;

  /**
   * Both arguments are stored as given, with no null checks.
   */
  @Inject
  public DirectionsParams(
      RouteRequestCallback routeRequest,
      RouteOptions routeOptions) {
    this.routeRequest = routeRequest;
    this.routeOptions = routeOptions;
  }
}
