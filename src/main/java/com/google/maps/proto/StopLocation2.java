/*
 * Holds two int coordinates, latitudeE7 and longitudeE7, which start at 0, and a name string that
 * the constructor sets to empty. a(int, Object) maps operation codes to a constant flag, a du
 * object over a four-entry array, a new StopLocation2 or builder, DEFAULT_INSTANCE, or the PARSER
 * made once.
 */
package com.google.maps.proto;

public final class StopLocation2 extends
    com.google.ag.bk<StopLocation2, StopLocationBuilder2> implements
    com.google.ag.dh {
  private StopLocation2() {
    name_ = "";
  }
  private static volatile com.google.ag.dp<StopLocation2> PARSER;
  // Generated-message operations, selected by a 1-based operation code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = {"", "", "", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new StopLocation2();
      }
      case 4: {
        return new StopLocationBuilder2();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // The unlocked first check skips the lock once PARSER is set, and volatile makes the
        // finished object visible to other threads.
        if (PARSER == null) {
          synchronized (StopLocation2.class) {
            if (PARSER == null) {
              PARSER = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  public static final StopLocation2 DEFAULT_INSTANCE = new StopLocation2();

  public int latitudeE7;
  public int longitudeE7;
  public String name_;
  public int bitField;
  static {
    com.google.ag.bk.ag_2.put(StopLocation2.class, DEFAULT_INSTANCE);
  }

}
