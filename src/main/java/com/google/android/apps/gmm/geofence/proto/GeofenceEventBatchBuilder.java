/*
 * Builder for GeofenceEventBatch, always started from GeofenceEventBatch.DEFAULT_INSTANCE through
 * the superclass constructor.
 */
package com.google.android.apps.gmm.geofence.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GeofenceEventBatchBuilder extends bl<GeofenceEventBatch, GeofenceEventBatchBuilder> implements dh
{
  GeofenceEventBatchBuilder()
  {
    super(GeofenceEventBatch.DEFAULT_INSTANCE);
  }
}
