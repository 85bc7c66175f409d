/*
 * Top-level message here, holding a repeated list of TransitStopInfo entries. Each entry nests a
 * TransitRouteList, which in turn holds TimingRecord values. Like the other messages, it keeps one
 * default instance registered at class load and builds one parser on first request. Every other
 * operation goes through the id switch in a.
 */
package com.google.android.apps.gmm.directions.transitsystem.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TransitSystemDetails
  extends bk<TransitSystemDetails, TransitSystemDetailsBuilder>
  implements dh
{
  public static final TransitSystemDetails DEFAULT_INSTANCE;
  private static volatile dp<TransitSystemDetails> PARSER;
  public ce<TransitStopInfo> entries = (ce<TransitStopInfo>) (ce) dt.b;
  /**
   * The value 2 marks the flag as unset until id 2 stores 1 or 0.
   */
  private byte memoizedIsInitialized = 2;
  
  static
  {
    TransitSystemDetails localTransitSystemDetails = new TransitSystemDetails();
    DEFAULT_INSTANCE = localTransitSystemDetails;
    bk.ag_2.put(TransitSystemDetails.class, localTransitSystemDetails);
  }
  
  // Generated message operations, selected by a one-based id.
  @Override
  protected final Object a(int paramInt, Object paramObject)
  {
    // Id 0 throws a NullPointerException through throw null, so valid ids start at 1.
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
      return null;
    case 2: 
      // The object array names TransitStopInfo once, matching the single entries list.
      return new du(DEFAULT_INSTANCE, "", new Object[] { "", TransitStopInfo.class });
    case 3: 
      return new TransitSystemDetails();
    case 4: 
      return new TransitSystemDetailsBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      break;
    }
    // Ids 7 and up reach this code only for id 7; larger ids hit the default case and throw.
    // Double-checked locking on the volatile PARSER creates the parser once.
    dp localParser1 = PARSER;
    dp localParser2 = localParser1;
    if (localParser1 == null) {
      synchronized (TransitSystemDetails.class)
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
  
  private TransitSystemDetails() {}
}
