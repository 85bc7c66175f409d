/*
 * Builder for GeofenceEvent, seeded with GeofenceEvent.DEFAULT_INSTANCE through the superclass
 * constructor.
 */
package com.google.android.apps.gmm.geofence.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GeofenceEventBuilder extends bl<GeofenceEvent, GeofenceEventBuilder> implements dh
{
  GeofenceEventBuilder()
  {
    super(GeofenceEvent.DEFAULT_INSTANCE);
  }
}
