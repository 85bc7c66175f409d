package com.google.android.apps.gmm.base.placedata;

import com.google.maps.proto.ActionType;
import com.google.maps.proto.VisitTiming;

/**
 * A summary of a place visit.
 */
public abstract class PlaceVisitSummary {

  /** The timing information. */
  public abstract VisitTiming getTiming();

  /**
   * Carries no nullable annotation, unlike the optional getters here.
   */
  public abstract ActionType getInfo();

}
