/*
 * Defines a message type with no declared fields whose method a answers numbered requests. It
 * keeps a per-instance status byte that case 1 writes from its argument and case 0 returns. The
 * descriptor built in case 2 gets an empty object array.
 */
package com.google.ah.query.filter;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class FilterRequest extends bo<FilterRequest, FilterRequestBuilder> implements dh {
  public static final FilterRequest DEFAULT_INSTANCE = new FilterRequest();
  private static volatile dp<FilterRequest> PARSER;
  /**
   * Case 1 stores only 0 or 1 and never writes the initial 2, so 2 marks an instance untouched by
   * case 1.
   */
  private byte memoizedIsInitialized = 2;

  static {
    bk.ag_2.put(FilterRequest.class, DEFAULT_INSTANCE);
  }

  private FilterRequest() {
  }

  @Override
  protected final Object a(int method, Object argument) {
    Object parser;
    byte b = 1;
    // Method ids start at 1.
    if (method == 0) {
      // Throwing null raises a NullPointerException for id 0.
      throw null;
    }
    switch (method - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
        this.memoizedIsInitialized = argument == null ? (byte) 0 : b;
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new FilterRequest();
      case 4:
        return new FilterRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        parser = PARSER;
        if (parser == null) {
          synchronized (FilterRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm(DEFAULT_INSTANCE);
              PARSER = (dp<FilterRequest>) parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
