package com.google.android.apps.gmm.directions.vehicle.model;

import java.util.Comparator;

/**
 * Comparator for vehicle updates, ordered by the time of their view model.
 */
public final class VehicleComparator implements Comparator {
  public static final Comparator INSTANCE = new VehicleComparator();


  /**
   * Ascending by getTime() compareTo. Arguments are cast without checks, so a non-VehicleUpdate
   * throws ClassCastException.
   */
  @Override
  public int compare(Object o1, Object o2) {
    VehicleUpdate a = (VehicleUpdate)o1;
    VehicleUpdate b = (VehicleUpdate)o2;

    return a.viewModel().getTime().compareTo(b.viewModel().getTime());
  }

  private VehicleComparator() {}
}
