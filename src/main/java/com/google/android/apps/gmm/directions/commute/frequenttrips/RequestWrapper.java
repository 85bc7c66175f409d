/*
 * Pairs an int mode code, which stays mutable, with a final CommuteTrip model; the package-private
 * constructor sets both.
 */
package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.directions.commute.schedule.CommuteTrip;

final class RequestWrapper {
  /** One of the {@link Mode} values. */
  public int mode;

  public final CommuteTrip model;

  RequestWrapper(int mode, CommuteTrip model) {
    this.mode = mode;
    this.model = model;
  }
}
