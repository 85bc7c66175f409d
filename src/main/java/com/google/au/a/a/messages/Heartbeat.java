/*
 * Declares no fields and answers numbered requests through a. Those requests return a constant
 * byte, a du built from DEFAULT_INSTANCE and an empty array, a fresh instance, a new
 * HeartbeatBuilder, DEFAULT_INSTANCE or a lazily built PARSER value.
 */
package com.google.au.a.a.messages;

public final class Heartbeat extends com.google.ag.bk<Heartbeat, HeartbeatBuilder> implements com.google.ag.dh  {
  public static final Heartbeat DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Heartbeat> PARSER;

  private Heartbeat() {}

  @java.lang.Override
  protected final java.lang.Object a(int $method, java.lang.Object $arg) {
    java.lang.Object result = null;
    // Index 0 marks a missing operation.
    if ($method == 0) {
      throw null;
    }
    switch ($method - 1) {
      case 0:
        // No initialization byte is kept, so case 0 always yields 1 and case 1 is a no-op.
        result = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[]{});
        break;
      case 3:
        result = new Heartbeat();
        break;
      case 4:
        result = new HeartbeatBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        // PARSER is volatile, so a value built under the lock is seen fully by other threads, and
        // the second read inside the lock stops racing callers from building two.
        com.google.ag.dp<Heartbeat> parser_ = PARSER;
        if (parser_ == null) {
          synchronized (Heartbeat.class) {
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
    DEFAULT_INSTANCE = new Heartbeat();
    com.google.ag.bk.ag_2.put(Heartbeat.class, DEFAULT_INSTANCE);
  }
}
