/*
 * Message type with an int count and a SearchResponse detail, answering a(int, Object) orders 1
 * through 7: flag read, flag write, du construction, new instance, new builder, default instance
 * and parser. Order 0 throws NullPointerException, and any other unmatched order throws
 * UnsupportedOperationException. The static block builds defaultInstance and registers it under
 * SubscriptionInfo.class with bk.ag_2.
 */
package com.google.ah.radio.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.query.SearchResponse;

public final class SubscriptionInfo 
    extends bk<SubscriptionInfo, SubscriptionInfoBuilder> implements dh {
  public static final SubscriptionInfo defaultInstance;
  /**
   * Stays null until order 7 first asks for the parser. It is volatile so that a bm stored under
   * the lock is seen by threads that skip locking.
   */
  private static volatile dp<SubscriptionInfo> PARSER;
  private byte memoizedIsInitialized = 2;
  public int count;
  public SearchResponse detail;

  private SubscriptionInfo() {}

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
        // Two slots, as many as the public instance fields.
        Object[] objects = new Object[2];
        objects[0] = "";
        objects[1] = "";
        return new du(defaultInstance, "", objects);
      case 3:
        return new SubscriptionInfo();
      case 4:
        return new SubscriptionInfoBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<SubscriptionInfo> p = PARSER;
        if (p == null) {
          synchronized (SubscriptionInfo.class) {
            p = PARSER;
            if (p == null) {
              p = new bm<SubscriptionInfo>(defaultInstance);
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
    defaultInstance = new SubscriptionInfo();
    bk.ag_2.put(SubscriptionInfo.class, defaultInstance);
  }
}
