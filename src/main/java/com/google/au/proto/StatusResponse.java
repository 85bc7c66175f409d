/*
 * Holds a status code and a TimingRecord, with a per-instance initialization byte that a reports
 * for h of 1 and sets for h of 2. For h of 3 to 7 it returns a two-entry field table, a new
 * instance, a StatusResponseBuilder, the default instance, or a lazily made shared parser.
 */
package com.google.au.proto;

public final class StatusResponse extends com.google.ag.bk<StatusResponse, StatusResponseBuilder> implements com.google.ag.dh {
  public int statusCode;
  public com.google.proto.records.TimingRecord timestamp;
  /**
   * 2 marks that case 1 has not yet run on this instance, since case 1 writes only 0 or 1.
   */
  private byte memoizedIsInitialized = 2;

  private StatusResponse() {
  }

  public static final StatusResponse defaultInstance = new StatusResponse();

  static {
    com.google.ag.bk.ag_2.put(StatusResponse.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<StatusResponse> parser;

  // Returns the initialization state, field info, new instance, builder, default instance or parser, by operation index.
  @Override
  protected final Object a(int h, Object o2) {
    Object obj;
    int i = h - 1;
    if (h == 0) {
      throw null;
    }
    switch (i) {
      case 0:
        obj = Byte.valueOf(this.memoizedIsInitialized);
        break;
      case 1:
        byte b = 0;
        // For example, a(2, someObject) sets 1, after which a(1, null) returns 1.
        if (o2 != null) {
          b = 1;
        }
        this.memoizedIsInitialized = b;
        obj = null;
        break;
      case 2:
        Object[] arrayOfObject = {"", ""};
        obj = new com.google.ag.du(defaultInstance, "", arrayOfObject);
        break;
      case 3:
        obj = new StatusResponse();
        break;
      case 4:
        obj = new StatusResponseBuilder();
        break;
      case 5:
        obj = defaultInstance;
        break;
      case 6:
        obj = parser;
        // Checks once without the lock and again with it, so at most one parser is ever stored.
        if (obj == null) {
          synchronized (StatusResponse.class) {
            obj = parser;
            if (obj == null) {
              com.google.ag.bm bm = new com.google.ag.bm<StatusResponse>(defaultInstance);
              obj = bm;
              parser = bm;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return obj;
  }
}
