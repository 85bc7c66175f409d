/*
 * Wraps the ClockProvider whose dispatcher GeofenceBroadcastReceiver uses to submit stored-event
 * lookups.
 */
package com.google.android.apps.gmm.geofence;

import com.google.android.apps.gmm.cache.ClockProvider;

public final class GeofenceStore
{
  public final ClockProvider dataService;

  @f.b.a_2
  public GeofenceStore(ClockProvider paramClockProvider)
  {
    this.dataService = paramClockProvider;
  }
}
