/*
 * Holds a named group of places: title and label strings that start empty, a version int and a
 * list of PlaceEntry. a(int, Object) answers seven operation numbers, and its field info array
 * carries PlaceEntry.class, which matches the element type of entries.
 */
package com.google.common.logging.directions;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class PlaceGroup extends com.google.ag.bk<PlaceGroup, PlaceGroupBuilder> implements dh {
  public static final PlaceGroup DEFAULT_INSTANCE = new PlaceGroup();
  public String title = "";
  
  public String label = "";
  
  public int version;
  /**
   * Cast through the raw type ce so that dt.b can be assigned to a ce<PlaceEntry> field.
   */
  public ce<PlaceEntry> entries = (ce<PlaceEntry>) (ce) dt.b;
  
  private byte memoizedIsInitialized = 2;
  private static volatile dp<PlaceGroup> PARSER;
  
  private PlaceGroup() {}
  
  @Override
  protected final Object a(int method, Object arg1) {
    switch (method - 1) {
    case 0: 
      return Byte.valueOf(memoizedIsInitialized);
    case 1: 
      // Records 1 for any non-null arg1 and 0 for null; the starting value 2 is never written
      // back.
      memoizedIsInitialized = (arg1 != null ? (byte) 1 : 0);
      return null;
    case 2: 
      Object[] objects = { "", "", "", "", PlaceEntry.class };
      PlaceGroup messageInfo = DEFAULT_INSTANCE;
      return new du(messageInfo, "", objects);
    case 3: 
      return new PlaceGroup();
    case 4: 
      return new PlaceGroupBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      dp<PlaceGroup> parser = PARSER;
      if (parser == null) {
        synchronized (PlaceGroup.class) {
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
    com.google.ag.bk.ag_2.put(PlaceGroup.class, DEFAULT_INSTANCE);
  }
}
