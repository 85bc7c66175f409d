package com.google.android.apps.gmm.directions.vehicle.model;

import com.google.android.apps.gmm.directions.station.view.StationStatusInfo;
import com.google.common.a.bi;

/**
 * Predicate that tests the time of a vehicle update's view model against the given time.
 */
public final class ActiveAfterPredicate implements bi {
  private final org.b.a.b_2 time;

  public ActiveAfterPredicate(org.b.a.b_2 time) {
    this.time = time;
  }

  /**
   * Only the view model's time decides the result. Any argument that is not a VehicleUpdate throws
   * ClassCastException.
   */
  @Override
  public boolean a(Object obj) {
    org.b.a.b_2 connectionTime = this.time;
    VehicleUpdate update = (VehicleUpdate)obj;
    StationStatusInfo vehicle = update.viewModel();
    return vehicle.getTime().b(connectionTime);
  }
}
