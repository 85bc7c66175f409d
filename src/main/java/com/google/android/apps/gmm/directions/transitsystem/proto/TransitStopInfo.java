/*
 * Message combining a nested TransitRouteList, a repeated list of Leg values and an int version.
 * Until set, details is null, stops is dt.b and version is 0. Its method a follows the same id
 * dispatch as the other messages here, with a lazily created, lock-guarded parser.
 * TransitSystemDetails holds a list of these.
 */
package com.google.android.apps.gmm.directions.transitsystem.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.routing2.Leg;

public final class TransitStopInfo
  extends bk<TransitStopInfo, TransitStopInfoBuilder>
  implements dh
{
  public static final TransitStopInfo DEFAULT_INSTANCE;
  private static volatile dp<TransitStopInfo> PARSER;
  public TransitRouteList details;
  /**
   * The value 2 marks the flag as unset; id 2 replaces it with 1 when given a non-null object,
   * otherwise 0.
   */
  private byte memoizedIsInitialized = 2;
  public ce<Leg> stops = (ce<Leg>) (ce) dt.b;
  public int version;
  
  static
  {
    TransitStopInfo localTransitStopInfo = new TransitStopInfo();
    DEFAULT_INSTANCE = localTransitStopInfo;
    // Registered once per class load in bk.ag_2, keyed by the class.
    bk.ag_2.put(TransitStopInfo.class, localTransitStopInfo);
  }
  
  // Generated message operations, selected by a one-based id.
  @Override
  protected final Object a(int paramInt, Object paramObject)
  {
    if (paramInt == 0) {
      throw null;
    }
    switch (paramInt - 1)
    {
    default: 
      throw new UnsupportedOperationException();
    case 0: 
      return Byte.valueOf(memoizedIsInitialized);
    case 1: 
      memoizedIsInitialized = (byte) (paramObject != null ? 1 : 0);
      // Example: id 2 with a null argument stores 0 and returns null.
      return null;
    case 2: 
      return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", "", Leg.class });
    case 3: 
      return new TransitStopInfo();
    case 4: 
      return new TransitStopInfoBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      break;
    }
    dp localParser1 = PARSER;
    dp localParser2 = localParser1;
    if (localParser1 == null) {
      // Locking on the class while re-reading PARSER keeps concurrent first calls from each
      // storing their own parser.
      synchronized (TransitStopInfo.class)
      {
        dp localParser3 = PARSER;
        localParser2 = localParser3;
        if (localParser3 == null)
        {
          bm localBm = new bm(DEFAULT_INSTANCE);
          localParser2 = localBm;
          PARSER = localBm;
        }
      }
    }
    return localParser2;
  }
  
  private TransitStopInfo() {}
}
