package com.google.android.apps.gmm.place.evinfo.evport;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Information about an EV charging station.
 */
public interface EvInfoViewModel extends ViewModel {

  /** Returns a text describing the type of connector. */
  String getConnectorTypeText();

  /** Returns the number of chargers at this station. */
  Integer getChargerCount();

  /** Returns whether the charging speed is available for this station. */
  Boolean hasChargingSpeed();

  /** Returns whether the charging cost is available for this station. */
  Boolean hasChargingCost();

  /**
   * Returns a text describing this station's charging speed.
   *
   * <p>If the station data does not contain a charging speed, this returns an empty string.
   */
  String getChargingSpeedText();

  /**
   * Returns a text describing this station's charging cost.
   *
   * <p>If the station data does not contain a charging cost, this returns an empty string.
   */
  String getChargingCostText();

}
