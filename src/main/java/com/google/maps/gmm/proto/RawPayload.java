/*
 * Defines a message type holding one com.google.ag.q value, data_, plus bitField0_, with no
 * initialization byte, so dispatch answers 1 for case 0 and ignores case 1. Other cases build a du
 * over a two-entry array, create a RawPayload or RawPayloadBuilder, or return the default instance
 * or a parser built once under lock. getDefaultInstance exposes the instance the static block
 * registers.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RawPayload extends com.google.ag.bk<RawPayload, RawPayloadBuilder> implements dh {

  public static final RawPayload DEFAULT_INSTANCE;
  private static volatile dp<RawPayload> PARSER;
  public int bitField0_;
  /**
   * Every instance, the default included, starts with the same static value q.a.
   */
  public com.google.ag.q data_ = com.google.ag.q.a;

  static {
    RawPayload defaultInstance = new RawPayload();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(RawPayload.class, defaultInstance);
  }

  private RawPayload() {
  }

  // Message dispatch: the operation index selects what is returned.
  @Override
  protected final Object a(int i, Object obj) {
    // This null is what case 1 returns, since that case sets nothing.
    Object result = null;
    int index = i - 1;
    if (i == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        {
          Object[] objects = {"", ""};
          RawPayload defaultInstance = DEFAULT_INSTANCE;
          result = new du(defaultInstance, "", objects);
          break;
        }
      case 3:
        result = new RawPayload();
        break;
      case 4:
        result = new RawPayloadBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        // Check, lock, re-check: only the first caller that still sees null under the lock builds
        // the parser.
        result = PARSER;
        if (result == null) {
          synchronized (RawPayload.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  public static RawPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
