/*
 * Adapts one stored-event lookup result into the value the receiver collects for each geofence.
 */
package com.google.android.apps.gmm.geofence;

import com.google.android.apps.gmm.geofence.proto.GeofenceEvent;
import com.google.android.apps.gmm.geofence.proto.TransitionTypes;
import com.google.common.util.a.ad;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;

final class GeofenceResultFunction
  implements ad
{
  private final GeofenceManager manager;

  GeofenceResultFunction(GeofenceManager paramGeofenceManager)
  {
    this.manager = paramGeofenceManager;
  }

  // Passes a stored event through; a missing event yields the empty future.
  @Override
  public final cc a(Object paramObject)
  {
    // The cast assumes the incoming object is a GeofenceEvent or null; any other type throws
    // ClassCastException.
    GeofenceEvent localGeofenceEvent = (GeofenceEvent)paramObject;
    if ((localGeofenceEvent != null) && (TransitionTypes.toValue(localGeofenceEvent.transitionType_) == 0)) {}
    return localGeofenceEvent != null ? new bz<>(localGeofenceEvent) : bz.a;
  }
}
