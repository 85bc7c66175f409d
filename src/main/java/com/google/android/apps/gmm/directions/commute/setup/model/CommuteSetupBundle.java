/*
 * Groups a ServiceRequestHolder and a ThrottlerStateStore, both supplied through the injected
 * constructor; only the request holder is exposed as a public field.
 */
package com.google.android.apps.gmm.directions.commute.setup.model;

import javax.inject.Inject;

/**
 * Holds the dependencies used for commute setup.
 */
public final class CommuteSetupBundle {
  public final ServiceRequestHolder requestHolder;

  private final ThrottlerStateStore executor;

  @Inject
  public CommuteSetupBundle(ServiceRequestHolder requestHolder, ThrottlerStateStore executor) {
    this.requestHolder = requestHolder;
    this.executor = executor;
  }
}
