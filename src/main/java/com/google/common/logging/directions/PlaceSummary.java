/*
 * Holds a summary of place groups: a count, one PlaceGroup field and a list of PlaceGroup. a(int,
 * Object) dispatches on operation numbers 1 to 7 like the other records here, and its field info
 * array carries PlaceGroup.class for the list.
 */
package com.google.common.logging.directions;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class PlaceSummary extends com.google.ag.bk<PlaceSummary, PlaceSummaryBuilder> implements dh {
  public static final PlaceSummary DEFAULT_INSTANCE = new PlaceSummary();
  /**
   * Set independently of items; no code here keeps it equal to the list's size.
   */
  public int count;
  public PlaceGroup first;
  public ce<PlaceGroup> items = (ce<PlaceGroup>) (ce) dt.b;
  
  private byte memoizedIsInitialized = 2;
  private static volatile dp<PlaceSummary> PARSER;
  
  private PlaceSummary() {}
  
  @Override
  protected final Object a(int method, Object arg1) {
    switch (method - 1) {
    case 0: 
      return Byte.valueOf(memoizedIsInitialized);
    case 1: 
      memoizedIsInitialized = (arg1 != null ? (byte) 1 : 0);
      return null;
    case 2: 
      Object[] objects = { "", "", "", PlaceGroup.class };
      PlaceSummary messageInfo = DEFAULT_INSTANCE;
      return new du(messageInfo, "", objects);
    case 3: 
      return new PlaceSummary();
    case 4: 
      return new PlaceSummaryBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      // PARSER is read once into a local, so the fast path reads the volatile field a single time.
      dp<PlaceSummary> parser = PARSER;
      if (parser == null) {
        synchronized (PlaceSummary.class) {
          parser = PARSER;
          if (parser == null) {
            parser = new com.google.ag.bm(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    }
    throw new UnsupportedOperationException();
  }
  
  static {
    com.google.ag.bk.ag_2.put(PlaceSummary.class, DEFAULT_INSTANCE);
  }
}
