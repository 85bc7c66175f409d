/*
 * Defines RequestMessage, with public bitField0_ and eventId_ fields, and routes creation, parsing
 * and its stored flag through the dispatch method a. The static block creates the single default
 * instance and registers it in bk.ag_2. Builders start from that instance, and case 5 returns it.
 * Unlike ClientOptions, the value set by case 1 is kept and returned by case 0.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/** An event the search app sends to its client; eventId_ is its RequestKind number. */
public final class RequestMessage extends bo<RequestMessage, RequestMessageBuilder> implements dh {
  public static final RequestMessage DEFAULT_INSTANCE;
  private static volatile dp<RequestMessage> parser;
  public int bitField0_;
  public int eventId_;
  /**
   * Stays 2 until case 1 runs, then holds 1 if that call's arg was non-null and 0 if it was null.
   */
  private byte memoizedIsInitialized = 2;

  static {
    RequestMessage defaultInstance = new RequestMessage();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(RequestMessage.class, defaultInstance);
  }

  private RequestMessage() {}

  @Override
  protected final Object a(int method, Object arg) {
    // method ids are one-based
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      default:
        throw new UnsupportedOperationException();
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
        return null;
      case 2:
        Object[] fieldInfo = new Object[] {"", ""};
        return new du(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
        return new RequestMessage();
      case 4:
        return new RequestMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Same double-checked creation as ClientOptions: only one parser is ever stored, and later
        // calls return it without taking the lock.
        Object result = parser;
        if (result == null) {
          synchronized (RequestMessage.class) {
            result = parser;
            if (result == null) {
              bm newParser = new bm<>(DEFAULT_INSTANCE);
              result = newParser;
              parser = newParser;
            }
          }
        }
        return result;
    }
  }
}
