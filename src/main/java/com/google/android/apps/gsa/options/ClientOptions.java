/*
 * Defines a message type with no fields and routes all of its behaviour through the one dispatch
 * method a. The static block creates the single default instance and stores it in bk.ag_2 under
 * this class before DEFAULT_INSTANCE can be read. Builders start from that instance, and the
 * parser is created on first request and then shared.
 */
package com.google.android.apps.gsa.options;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/** The options a client hands the search app when it subscribes; the client sets none. */
public final class ClientOptions extends bk<ClientOptions, ClientOptionsBuilder> implements dh {
  public static final ClientOptions DEFAULT_INSTANCE;
  private static volatile dp<ClientOptions> parser;

  static {
    ClientOptions defaultInstance = new ClientOptions();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(ClientOptions.class, defaultInstance);
  }

  private ClientOptions() {}

  @Override
  protected final Object a(int method, Object arg) {
    // method ids are one-based
    if (method == 0) {
      // Id 0 has no operation, and throw null raises a NullPointerException.
      throw null;
    }
    switch (method - 1) {
      default:
        throw new UnsupportedOperationException();
      case 0:
        // Always answers with the byte 1, while RequestMessage stores and returns its own value.
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new ClientOptions();
      case 4:
        return new ClientOptionsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile read skips the lock once a parser exists; the recheck under the class lock
        // keeps two threads from each creating one.
        Object result = parser;
        if (result == null) {
          synchronized (ClientOptions.class) {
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
