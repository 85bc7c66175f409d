/*
 * Receives a windowed average speed together with the travel mode attributed to it.
 */
package com.google.android.apps.gmm.navigation.service.speed;

import com.google.maps.entity.TravelMode;

public abstract interface SpeedListener {

  public abstract void onSpeedChanged(float averageSpeed, TravelMode travelMode);
}
