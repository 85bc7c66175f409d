/*
 * Holds stop data for a transit line: a StopLocation, a stop index and sequence, a status number,
 * an untyped stop label and a PlaceDetails, with bitField0 as a plain int. Its method a uses the
 * same code dispatch as the other records in this package, but it keeps no memo byte.
 */
package com.google.au.proto;

public final class TransitLineInfo extends com.google.ag.bk<TransitLineInfo, TransitLineInfoBuilder>
    implements com.google.ag.dh {

  public int bitField0;
  public com.google.maps.entity.StopLocation stopLocation;
  public int stopIndex;
  public int stopSequence;
  public int status = 0;
  public Object stopLabel;
  public com.google.maps.routing2.PlaceDetails transitDetails;
  public static final TransitLineInfo DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<TransitLineInfo> PARSER;

  static {
    DEFAULT_INSTANCE = new TransitLineInfo();
    com.google.ag.bk.ag_2.put(TransitLineInfo.class, DEFAULT_INSTANCE);
  }

  private TransitLineInfo() {}

  @Override
  protected final Object a(int i, Object obj) {
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      // Always answers 1, and case 1 discards its argument, because there is no memo field to
      // update.
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {"", "", "", "", "", "", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new TransitLineInfo();
      case 4:
        return new TransitLineInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
        // second read inside the lock keeps two threads from each storing their own object.
        com.google.ag.dp<TransitLineInfo> dpVar = PARSER;
        if (dpVar == null) {
          synchronized (TransitLineInfo.class) {
            dpVar = PARSER;
            if (dpVar == null) {
              com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
              dpVar = bmVar;
              PARSER = bmVar;
            }
          }
        }
        return dpVar;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
