/*
 * A message type without fields: a(int, Object) switches on the order argument to read or set its
 * initialization flag, build a du value, create instances or EmptyMessageBuilder objects, or
 * return the shared default instance and a bm parser that is created lazily. The static block
 * creates that default and registers it before first use.
 */
package com.google.ah.radio.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage extends bk<EmptyMessage, EmptyMessageBuilder> implements dh {
  public static final EmptyMessage defaultInstance;
  /**
   * Starts at 2. Order 2 stores 1 for a non-null obj or 0 for null, and order 1 returns the
   * current value.
   */
  private byte memoizedIsInitialized = 2;
  private static volatile dp<EmptyMessage> PARSER;

  private EmptyMessage() {}

  @Override
  protected final Object a(int order, Object obj) {
    // order is one more than the operation index; 0 is not a valid operation.
    if (order == 0) {
      throw new NullPointerException();
    }
    switch (order - 1) {
      case 0:
        break;
      case 1:
        boolean x = obj != null;
        memoizedIsInitialized = (byte) (x ? 1 : 0);
        return null;
      case 2:
        Object[] objects = new Object[0];
        return new du(defaultInstance, "", objects);
      case 3:
        return new EmptyMessage();
      case 4:
        return new EmptyMessageBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<EmptyMessage> p = PARSER;
        if (p == null) {
          synchronized (EmptyMessage.class) {
            p = PARSER;
            if (p == null) {
              p = new bm<EmptyMessage>(defaultInstance);
              PARSER = p;
            }
          }
        }
        return p;
      default:
        throw new UnsupportedOperationException();
    }
    return memoizedIsInitialized;  }

  static {
    defaultInstance = new EmptyMessage();
    bk.ag_2.put(EmptyMessage.class, defaultInstance);
  }
}
