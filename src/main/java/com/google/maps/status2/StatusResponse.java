/*
 * Defines a message type with no fields whose method a serves the same numbered requests as its
 * sibling types. The difference is that methods 1 and 2 read and set a memoized initialization
 * byte instead of returning constants. The static block creates the default instance and registers
 * it in bk.ag_2.
 */
package com.google.maps.status2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StatusResponse extends bk<StatusResponse, StatusResponseBuilder> implements dh {
  public static final StatusResponse DEFAULT_INSTANCE;
  private static volatile dp<StatusResponse> PARSER;

  /**
   * Starts at 2, which method 1 keeps returning until method 2 first stores 1 or 0.
   */
  private byte memoizedIsInitialized = 2;

  private StatusResponse() {}

  /** Dispatches the generated-message operations selected by {@code method}. */
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        {
          byte isInitialized = memoizedIsInitialized;
          return isInitialized;
        }
      case 1:
        {
          // a(2, anyObject) stores 1 and a(2, null) stores 0; both calls return null.
          boolean shouldMemoize = arg != null;
          memoizedIsInitialized = shouldMemoize ? (byte) 1 : 0;
          return null;
        }
      case 2:
        {
          Object[] objects = new Object[] {
          };
          return new du(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new StatusResponse();
      case 4:
        return new StatusResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          dp<StatusResponse> parser = PARSER;
          if (parser == null) {
            // Only one thread creates the bm, and the others reuse the published PARSER.
            synchronized (StatusResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new bm<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new StatusResponse();

    bk.ag_2.put(StatusResponse.class, DEFAULT_INSTANCE);
  }
}
