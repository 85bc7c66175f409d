/*
 * Fluent builder for StationRequest: set the StepList and the UserActionEvent, each setter
 * returning the builder, then call build.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.maps.proto.UserActionEvent;
import com.google.maps.transit.steps.StepList;

public abstract class StationRequestBuilder {
  public abstract StationRequestBuilder setTransitRequest(StepList stepList);

  public abstract StationRequestBuilder setStationProto(UserActionEvent userActionEvent);

  public abstract StationRequest build();
}
