/*
 * Holds details for one transit stop: a list of Address2 features and a TransitTextSpan label,
 * with bitField0 as an int. The class builds and registers one DEFAULT_INSTANCE on load. Its
 * method a returns, by code, the memo byte, a com.google.ag.du built from a field array, fresh
 * instances, a builder, the default instance or the shared PARSER object.
 */
package com.google.au.proto;

public final class TransitStopDetails extends com.google.ag.bk<TransitStopDetails, TransitStopDetailsBuilder>
    implements com.google.ag.dh {

  public int bitField0;
  public com.google.ag.ce<com.google.maps.routing2.Address2> features =
      (com.google.ag.ce<com.google.maps.routing2.Address2>) (com.google.ag.ce) com.google.ag.dt.b;
  private byte memoizedIsInitialized = 2;
  public TransitTextSpan label;
  public static final TransitStopDetails DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<TransitStopDetails> PARSER;

  static {
    DEFAULT_INSTANCE = new TransitStopDetails();
    com.google.ag.bk.ag_2.put(TransitStopDetails.class, DEFAULT_INSTANCE);
  }

  private TransitStopDetails() {}

  @Override
  protected final Object a(int i, Object obj) {
    if (i == 0) {
      throw null;
    }
    // For example, i = 1 reads memoizedIsInitialized, which stays 2 until case 1 has stored 0 or
    // 1. i = 0 throws NullPointerException, and any i above 7 throws
    // UnsupportedOperationException.
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        Object[] objArr = {"", "", "", com.google.maps.routing2.Address2.class};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new TransitStopDetails();
      case 4:
        return new TransitStopDetailsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<TransitStopDetails> dpVar = PARSER;
        if (dpVar == null) {
          synchronized (TransitStopDetails.class) {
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
