/*
 * Immutable event carrying a travel mode, built by DriveModeSubscriber from a DRIVE
 * TravelModeEvent.
 */
package com.google.android.apps.gmm.navigation.service.speed.events;

import com.google.maps.entity.TravelMode;

public class DriveStartedEvent
{
  public final TravelMode mode;
  
  public DriveStartedEvent(TravelMode travelMode)
  {
    this.mode = travelMode;
  }
}
