/*
 * Holds one place entry: three strings that start empty rather than null, plus two ints. a(int,
 * Object) dispatches on an operation number to read or set the initialization flag, describe
 * fields, create instances or builders, return the default instance, or lazily build a shared
 * parser.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceEntry extends com.google.ag.bk<PlaceEntry, PlaceEntryBuilder> implements dh {
  public static final PlaceEntry DEFAULT_INSTANCE = new PlaceEntry();
  public String label = "";
  
  public String street = "";
  
  public String city = "";
  
  public int rank;
  public int score;
  /**
   * Starts at 2; case 1 of a replaces it with 1 for a non-null arg1 and with 0 otherwise.
   */
  private byte memoizedIsInitialized = 2;
  private static volatile dp<PlaceEntry> PARSER;
  
  private PlaceEntry() {}
  
  @Override
  protected final Object a(int method, Object arg1) {
    switch (method - 1) {
    case 0: 
      return Byte.valueOf(memoizedIsInitialized);
    case 1: 
      memoizedIsInitialized = (arg1 != null ? (byte) 1 : 0);
      return null;
    case 2: 
      Object[] objects = { "", "", "", "", "" };
      PlaceEntry messageInfo = DEFAULT_INSTANCE;
      return new du(messageInfo, "", objects);
    case 3: 
      return new PlaceEntry();
    case 4: 
      return new PlaceEntryBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      // Double-checked locking on the class, so at most one parser is built even when several
      // threads ask at once.
      dp<PlaceEntry> parser = PARSER;
      if (parser == null) {
        synchronized (PlaceEntry.class) {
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
    com.google.ag.bk.ag_2.put(PlaceEntry.class, DEFAULT_INSTANCE);
  }
}
