/*
 * Immutable event carrying a travel mode; WalkToDriveDetector posts it with DRIVE and
 * DriveModeSubscriber handles it.
 */
package com.google.android.apps.gmm.navigation.service.speed.events;

import com.google.maps.entity.TravelMode;

public class TravelModeEvent
{
  public final TravelMode mode;
  
  public TravelModeEvent(TravelMode travelMode)
  {
    this.mode = travelMode;
  }
}
