/*
 * Holds outbound_ and inbound_ Place5 references, presence_ and a Choice, and answers numbered
 * requests through a(): new instances, TripBuilder3 objects, the default instance and a lazily
 * made PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;

public final class Trip3 extends bk<Trip3, TripBuilder3> implements dh {
  private static volatile dp<Trip3> PARSER;
  public Place5 outbound_;
  public Place5 inbound_;
  public int presence_;
  public Choice choice_;
  private Trip3() {
  }
  public static final Trip3 defaultInstance;
  static {
    // Runs once when Trip3 is initialized; the DEFAULT_INSTANCE alias lower in the class is
    // assigned afterwards in text order, so moving it above this block would leave it null.
    Trip3 instance = new Trip3();
    bk.ag_2.put(Trip3.class, instance);
    defaultInstance = instance;
  }
  // Generated message operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method-1) {
    case 0:
      return (byte) 1;
    case 1:
      return null;
    case 2:
      {
        Object[] info = new Object[] {
            "",
            "",
            "",
            "",
        };
        return new com.google.ag.du(defaultInstance, 
            "", info);
      }
    case 3:
      return new Trip3();
    case 4:
      return new TripBuilder3();
    case 5:
      return defaultInstance;
    case 6:
      dp<Trip3> parser = PARSER;
      if (parser == null) {
        synchronized (Trip3.class) {
          parser = PARSER;
          if (parser == null) {
            // Written only inside the Trip3.class lock, so at most one bm object is ever stored.
            PARSER = parser = new bm<>(defaultInstance);
          }
        }
      }
      return parser;
    }
    throw new UnsupportedOperationException();
  }

    /** The default instance under the other name that callers use. */
    public static final Trip3 DEFAULT_INSTANCE = defaultInstance;
}
