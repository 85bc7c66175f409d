/*
 * Message type for one stored geofence event, with version, transition type, payload and
 * responsiveness fields. A shared default instance is created and registered when the class loads.
 */
package com.google.android.apps.gmm.geofence.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class GeofenceEvent extends bk<GeofenceEvent, GeofenceEventBuilder> implements dh
{
  private static volatile dp<GeofenceEvent> PARSER;
  public static final GeofenceEvent DEFAULT_INSTANCE;
  public int version_;
  public int transitionType_;
  public Object payload_;
  public int responsiveness_ = 0;

  private GeofenceEvent()
  {
  }

  /**
   * Dispatches on paramInt. The value 0 throws a NullPointerException through throw null, and
   * other values are shifted down by one, so a(7, null) reaches case 6 and returns the parser.
   * Values above 7 throw UnsupportedOperationException.
   */
  @Override
  public final Object a(int paramInt, Object paramObject)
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
      Object[] arrayOfObject = new Object[6];
      arrayOfObject[0] = "";
      arrayOfObject[1] = "";
      arrayOfObject[2] = "";
      arrayOfObject[3] = "";
      arrayOfObject[4] = TransitionTypes.getVerifier();
      arrayOfObject[5] = GeofenceEventBatch.class;
      return new du(DEFAULT_INSTANCE, "", arrayOfObject);
    case 3:
      return new GeofenceEvent();
    case 4:
      return new GeofenceEventBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // This is double-checked lazy creation. PARSER is volatile, so a parser built under the
      // class lock is seen whole by other threads, and only the first one built is stored.
      dp localdp1 = PARSER;
      if (localdp1 == null)
        synchronized (GeofenceEvent.class)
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
    new EventTypeConverter();
    new EventTypeDecoder();
    GeofenceEvent localGeofenceEvent = new GeofenceEvent();
    DEFAULT_INSTANCE = localGeofenceEvent;
    // Registers the default instance in bk's shared map, keyed by this class.
    bk.ag_2.put(GeofenceEvent.class, localGeofenceEvent);
  }
}
