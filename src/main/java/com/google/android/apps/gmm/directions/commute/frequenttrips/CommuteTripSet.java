package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.directions.commute.schedule.CommuteTrip;
import com.google.common.base.Optional;

/**
 * A set of {@link CommuteTrip}, consisting of a toWork trip and a toHome trip.
 */
public abstract class CommuteTripSet {

  /**
   * Because the constructor is package-private, only classes in this package can subclass.
   */
  CommuteTripSet() {
  }

  public abstract Optional<CommuteTrip> getToWork();

  public abstract Optional<CommuteTrip> getToHome();

}
