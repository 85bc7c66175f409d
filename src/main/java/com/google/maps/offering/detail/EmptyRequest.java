/*
 * Models a record with no instance fields whose a() answers the same seven numbered requests as
 * the other records here, passing an empty object array for index 3. The static block creates the
 * single default instance and registers it in bk.ag_2 under EmptyRequest.class.
 */
package com.google.maps.offering.detail;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyRequest extends com.google.ag.bk<EmptyRequest, EmptyRequestBuilder> implements dh {
  public static final EmptyRequest defaultInstance;
  private static volatile dp<EmptyRequest> parser;

  private EmptyRequest() {
  }

  // The operation index is one-based; zero is rejected.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{};
        return new du(defaultInstance, "", objects);
      case 3:
        return new EmptyRequest();
      case 4:
        return new EmptyRequestBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // The unlocked read skips the lock once a parser exists, and the second read inside the
        // lock stops two racing first callers from each creating a bm.
        dp <com.google.maps.offering.detail.EmptyRequest> parser_ = parser;
        if (parser_ == null) {
          synchronized (EmptyRequest.class) {
            parser_ = parser;
            if (parser_ == null) {
              parser = parser_ = new bm(defaultInstance);
            }
          }
        }
        return parser_;
    }
    throw new UnsupportedOperationException();
  }

  static {
    EmptyRequest defaultInstance_ = new EmptyRequest();
    defaultInstance = defaultInstance_;
    com.google.ag.bk.ag_2.put(EmptyRequest.class, defaultInstance_);
  }
}
