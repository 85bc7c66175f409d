/*
 * Holds flags_ and three nested objects, schedule_, entities_ and route_, and answers numbered
 * requests through a(): new instances, LegBuilder2 objects, the default instance and a lazily made
 * PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;

public final class Leg2 extends bk<Leg2, LegBuilder2> implements dh {
  private static volatile dp<Leg2> PARSER;
  public int flags_;
  public Detail2 schedule_;
  public EntityList entities_;
  public Place5 route_;
  private Leg2() {
  }
  public static final Leg2 defaultInstance;
  static {
    Leg2 instance = new Leg2();
    bk.ag_2.put(Leg2.class, instance);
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
      // A new object on each call, unlike case 5, which returns the one shared default instance.
      return new Leg2();
    case 4:
      return new LegBuilder2();
    case 5:
      return defaultInstance;
    case 6:
      dp<Leg2> parser = PARSER;
      if (parser == null) {
        synchronized (Leg2.class) {
          // Read again under the lock because another thread may have created the value between
          // the first check and entering synchronized; without it two objects could be made.
          parser = PARSER;
          if (parser == null) {
            PARSER = parser = new bm<>(defaultInstance);
          }
        }
      }
      return parser;
    }
    throw new UnsupportedOperationException();
  }

    /** The default instance under the other name that callers use. */
    public static final Leg2 DEFAULT_INSTANCE = defaultInstance;
}
