/*
 * Message with two repeated TransitRouteList fields. It has a shared default instance, a lazily
 * built parser and TransitPairListBuilder as its builder. The method a reaches each operation by
 * integer id: reading or setting the initialized flag, describing the fields, creating an empty
 * message, creating a builder, returning the default instance, or returning the parser.
 */
package com.google.android.apps.gmm.directions.transitsystem.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TransitPairList
  extends bk<TransitPairList, TransitPairListBuilder>
  implements dh
{
  public static final TransitPairList DEFAULT_INSTANCE;
  private static volatile dp<TransitPairList> PARSER;
  /**
   * The value 2 means not yet computed; id 2 overwrites it with 1 for a non-null argument and 0
   * for null.
   */
  private byte memoizedIsInitialized = 2;
  public ce<TransitRouteList> primaryRoutes = (ce<TransitRouteList>) (ce) dt.b;
  public ce<TransitRouteList> secondaryRoutes = (ce<TransitRouteList>) (ce) dt.b;
  
  static
  {
    TransitPairList localTransitPairList = new TransitPairList();
    DEFAULT_INSTANCE = localTransitPairList;
    // Runs once at class load and registers the default instance in bk.ag_2, keyed by this class.
    bk.ag_2.put(TransitPairList.class, localTransitPairList);
  }
  
  // Generated message operations, selected by a one-based id.
  @Override
  protected final Object a(int paramInt, Object paramObject)
  {
    if (paramInt == 0) {
      throw null;
    }
    // Subtracting one turns id 1 into case 0 and id 7 into case 6, which breaks out to the parser
    // code below; ids above 7 and negative ids throw.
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
      return new du(DEFAULT_INSTANCE, "", new Object[] { "", TransitRouteList.class, "", TransitRouteList.class });
    case 3: 
      return new TransitPairList();
    case 4: 
      return new TransitPairListBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      break;
    }
    dp localParser1 = PARSER;
    dp localParser2 = localParser1;
    if (localParser1 == null) {
      // The volatile field is read again under the class lock, so concurrent first calls store
      // only one parser.
      synchronized (TransitPairList.class)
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
  
  private TransitPairList() {}
}
