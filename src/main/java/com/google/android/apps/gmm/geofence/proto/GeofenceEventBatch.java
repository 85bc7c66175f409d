/*
 * Message type with no fields of its own, named in GeofenceEvent's schema array. It follows the
 * same seven-case dispatch and lazy parser pattern as GeofenceEvent, and it registers its default
 * instance at class load.
 */
package com.google.android.apps.gmm.geofence.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class GeofenceEventBatch extends bk<GeofenceEventBatch, GeofenceEventBatchBuilder> implements dh
{
  private static volatile dp<GeofenceEventBatch> PARSER;
  public static final GeofenceEventBatch DEFAULT_INSTANCE;

  private GeofenceEventBatch()
  {
  }

  /**
   * The mapping matches GeofenceEvent's: a(1, null) reaches case 0 and returns byte 1, a(0, null)
   * throws a NullPointerException, and case 2 builds a du from an empty object array.
   */
  @Override
  protected final Object a(int paramInt, Object paramObject)
  {
    int i = paramInt - 1;
    if (paramInt == 0)
      throw null;
    switch (i)
    {
    case 0:
      return (byte)1;
    case 1:
      return null;
    case 2:
      return new du(DEFAULT_INSTANCE, "", new Object[0]);
    case 3:
      return new GeofenceEventBatch();
    case 4:
      return new GeofenceEventBatchBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // PARSER is read once outside the lock and checked again inside it, so concurrent first
      // calls still store a single parser.
      dp localdp1 = PARSER;
      if (localdp1 == null)
        synchronized (GeofenceEventBatch.class)
        {
          dp localdp2 = PARSER;
          if (localdp2 == null)
          {
            bm localbm = new bm(DEFAULT_INSTANCE);
            PARSER = localbm;
            return localbm;
          }
          return localdp2;
        }
      return localdp1;
    default:
      throw new UnsupportedOperationException();
    }
  }

  static
  {
    GeofenceEventBatch localGeofenceEventBatch = new GeofenceEventBatch();
    DEFAULT_INSTANCE = localGeofenceEventBatch;
    bk.ag_2.put(GeofenceEventBatch.class, localGeofenceEventBatch);
  }
}
