package com.google.android.apps.gmm.reportmapissue.model;

import com.google.maps.proto.TrafficAccess;

/** A road direction a reporter can pick; DIRECTIONALITY_HINT is the prompt before a choice. */
public enum DirectionalityHint {
  DIRECTIONALITY_HINT(TrafficAccess.UNKNOWN_TRAFFIC_ACCESS);

  /** The road access this hint stands for, used to preselect it. */
  public final TrafficAccess trafficAccess;

  DirectionalityHint(TrafficAccess trafficAccess) {
    this.trafficAccess = trafficAccess;
  }
}
