/*
 * Holds a location, a count and logging data, and answers numbered requests through a(int,
 * Object), from the initialization byte to new instances, builders, the default instance and a
 * PARSER made on first use. The static block creates DEFAULT_INSTANCE once and records it in
 * bk.ag_2, and ClientEventBuilder2 starts from it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ClientEvent2 extends bk<ClientEvent2, ClientEventBuilder2> implements dh {
  private ClientEvent2() {}

  // Generated-message operations, selected by index starting at 1.
  @Override
  protected final Object a(int method, Object arg0) {
    // Method 1 reaches case 0 and method 7 reaches case 6, while 8 or any negative number falls to
    // the default and throws UnsupportedOperationException.
    int index = method - 1;
    // Method 0 raises a NullPointerException by throwing null.
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        // A non-null argument stores 1 and null stores 0; until this runs, case 0 returns the
        // starting value 2.
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
          {
            Object[] objects = new Object[] {
      "",
      "",
      "",
            };
            return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ClientEvent2();
      case 4:
        return new ClientEventBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        dp<ClientEvent2> parser = PARSER;
        if (parser == null) {
          synchronized (ClientEvent2.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new bm<ClientEvent2>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public Location location;
  public int count;
  public com.google.common.logging.m loggingData;

  private byte memoizedIsInitialized = 2;

  // Implementation details
  public static final ClientEvent2 DEFAULT_INSTANCE;
  static {
    ClientEvent2 defaultInstance = new ClientEvent2();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(ClientEvent2.class, defaultInstance);
  }

  private static volatile dp<ClientEvent2> PARSER;
}
