/*
 * Holds one stop of a trip: stopId, a place and an alternatePlace of type Place7, isArrival and
 * arrivalTime, timepoint and skipped flags, and a sequence number. Trip2 keeps these in its stops
 * field. Its a(int, Object) gives the runtime a du that includes the EntityType verifier, new
 * Stop4 or StopBuilder4 objects, DEFAULT_INSTANCE, or a PARSER made once.
 */
package com.google.au.proto;

import com.google.maps.proto.common.EntityType;

public final class Stop4 extends com.google.ag.bk<Stop4, StopBuilder4>
    implements com.google.ag.dh {

  public static final Stop4 DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Stop4> PARSER;

  public int stopId;

  /**
   * Both Place7 fields start null; the constructor assigns no default Place7 to either.
   */
  public Place7 place;

  public Place7 alternatePlace;

  public boolean isArrival;

  public int arrivalTime;

  public boolean isTimepoint;

  public boolean isSkipped;

  public int sequence;

  private Stop4() { }

  // Runtime operations are numbered from 1; 0 is rejected.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    int ordinal = method - 1;
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 1) {
      return null;
    }
    if (ordinal == 2) {
      return new com.google.ag.du(DEFAULT_INSTANCE, "",
          new Object[] {
            "", "", EntityType.getVerifier(), "", "", "", "", "", ""
          });
    }
    if (ordinal == 3) {
      return new Stop4();
    }
    if (ordinal == 4) {
      return new StopBuilder4();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal == 6) {
      // Double-checked locking on Stop4.class: the unlocked read skips the lock once PARSER is
      // set, and the locked re-read stops a second bm being made.
      com.google.ag.dp<Stop4> w = PARSER;
      if (w == null) {
        synchronized (Stop4.class) {
          w = PARSER;
          if (w == null) {
            w = new com.google.ag.bm<>(DEFAULT_INSTANCE);
            PARSER = w;
          }
        }
      }
      return w;
    }
    throw new UnsupportedOperationException();
  }

  static {
    Stop4 d = new Stop4();
    DEFAULT_INSTANCE = d;
    com.google.ag.bk.ag_2.put(Stop4.class, d);
  }
}
