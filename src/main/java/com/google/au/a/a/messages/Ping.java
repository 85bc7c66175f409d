/*
 * Declares no data fields but keeps a per-instance memoizedIsInitialized byte, which a reads in
 * case 0 and sets in case 1. The remaining cases return a du built from DEFAULT_INSTANCE, a fresh
 * instance, a new PingBuilder, DEFAULT_INSTANCE or a lazily built PARSER value.
 */
package com.google.au.a.a.messages;

public final class Ping extends com.google.ag.bk<Ping, PingBuilder> implements com.google.ag.dh  {
  public static final Ping DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Ping> PARSER;

  private byte memoizedIsInitialized;

  private Ping() {
    // The value 2 shows that case 1 has not yet run on this instance, since only case 1 writes
    // this byte and it writes only 0 or 1.
    memoizedIsInitialized = 2;
  }

  @java.lang.Override
  protected final java.lang.Object a(int $method, java.lang.Object $arg) {
    java.lang.Object result = null;
    // Index 0 marks a missing operation.
    if ($method == 0) {
      throw null;
    }
    switch ($method - 1) {
      case 0:
        result = Byte.valueOf(memoizedIsInitialized);
        break;
      case 1:
        // Any non-null $arg stores 1 and null stores 0; the argument's own value is never
        // examined.
        memoizedIsInitialized = $arg != null ? (byte) 1 : (byte) 0;
        break;
      case 2:
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[]{});
        break;
      case 3:
        result = new Ping();
        break;
      case 4:
        result = new PingBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        com.google.ag.dp<Ping> parser_ = PARSER;
        if (parser_ == null) {
          synchronized (Ping.class) {
            parser_ = PARSER;
            if (parser_ == null) {
              PARSER = parser_ = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        result = parser_;
        break;
      default:
        throw new java.lang.UnsupportedOperationException();
    }
    return result;
  }

  static {
    DEFAULT_INSTANCE = new Ping();
    com.google.ag.bk.ag_2.put(Ping.class, DEFAULT_INSTANCE);
  }
}
