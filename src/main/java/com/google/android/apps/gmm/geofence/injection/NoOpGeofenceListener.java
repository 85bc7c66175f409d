/*
 * Single shared GeofenceListener; the private constructor keeps INSTANCE as the only object of
 * this class.
 */
package com.google.android.apps.gmm.geofence.injection;

import com.google.android.apps.gmm.geofence.GeofenceListener;

public final class NoOpGeofenceListener
  implements GeofenceListener
{
  public static final GeofenceListener INSTANCE = new NoOpGeofenceListener();

  private NoOpGeofenceListener()
  {
  }
}
