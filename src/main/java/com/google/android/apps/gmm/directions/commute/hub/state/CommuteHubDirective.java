package com.google.android.apps.gmm.directions.commute.hub.state;

import com.google.maps.proto.OptionTypes;

import javax.annotation.Nullable;

/** An object encapsulating a directive received by the commute hub. */
public abstract class CommuteHubDirective {

  /**
   * May be null. Directive equality compares this value, and two nulls count as equal.
   */
  @Nullable
  public abstract OptionTypes getDestinationType();

}
