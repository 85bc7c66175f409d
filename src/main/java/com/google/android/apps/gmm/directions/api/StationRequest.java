/*
 * Abstract value type pairing a StepList transit request with a UserActionEvent station proto.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.maps.proto.UserActionEvent;
import com.google.maps.transit.steps.StepList;

public abstract class StationRequest {
  
  public abstract StepList getTransitRequest();

  public abstract UserActionEvent getStationProto();

}
