/*
 * Holds the car mode flag in one static Boolean set from server parameters by updateFromConfig;
 * isCarModeEnabled throws NullPointerException until updateFromConfig has stored a value.
 */
package com.google.android.apps.gmm.car.state;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

/**
 * Static class for holding the current car mode state.
 */
public final class CarModeHolder {

  @f.a.a_2
  private static Boolean carModeEnabled = null;

  public static synchronized boolean isCarModeEnabled() {
    if (carModeEnabled == null) {
      throw new NullPointerException();
    }
    return carModeEnabled;
  }

  public static synchronized void updateFromConfig(ServerParameters serverParameters) {
    carModeEnabled = serverParameters.getCarParameters().carModeEnabled;
  }
}
