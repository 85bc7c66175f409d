/*
 * Holds details of one place: four strings that start empty, two ints, and two nested records, a
 * LoggingEvent and a PlaceSummary. a(int, Object) dispatches on operation numbers 1 to 7; any
 * other number throws UnsupportedOperationException.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceInfo extends com.google.ag.bk<PlaceInfo, PlaceInfoBuilder> implements dh {
  public static final PlaceInfo DEFAULT_INSTANCE = new PlaceInfo();
  public String phone = "";
  
  public String name = "";
  public String address = "";
  public int flags;
  
  public String website = "";
  
  public int typeId;
  public LoggingEvent location;
  public PlaceSummary details;
  /**
   * Stays 2 until case 1 of a runs, which stores 1 when arg1 is non-null and 0 otherwise; case 0
   * returns it boxed.
   */
  private byte memoizedIsInitialized = 2;
  private static volatile dp<PlaceInfo> PARSER;
  
  private PlaceInfo() {}
  
  @Override
  protected final Object a(int method, Object arg1) {
    switch (method - 1) {
    case 0: 
      return Byte.valueOf(memoizedIsInitialized);
    case 1: 
      memoizedIsInitialized = (arg1 != null ? (byte) 1 : 0);
      return null;
    case 2: 
      Object[] objects = { "", "", "", "", "", "", "", "" };
      PlaceInfo messageInfo = DEFAULT_INSTANCE;
      return new du(messageInfo, "", objects);
    case 3: 
      return new PlaceInfo();
    case 4: 
      return new PlaceInfoBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      // Lazy, double-checked creation: the first caller under the class lock builds the parser
      // from DEFAULT_INSTANCE, and later callers read the volatile field without locking.
      dp<PlaceInfo> parser = PARSER;
      if (parser == null) {
        synchronized (PlaceInfo.class) {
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
    com.google.ag.bk.ag_2.put(PlaceInfo.class, DEFAULT_INSTANCE);
  }
}
