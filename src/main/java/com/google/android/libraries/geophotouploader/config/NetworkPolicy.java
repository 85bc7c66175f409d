/*
 * Holds the network and notification settings for uploads as a message that answers its runtime
 * through a(), where each request id yields one fixed piece: the init flag, the schema, a fresh
 * instance, a builder, the shared default instance, or a parser built on first request.
 */
package com.google.android.libraries.geophotouploader.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/** When and how uploads use the network, and which notification actions show. presenceBits marks the set fields among retryCount (1), clientId (2), isForeground (4) and isReady (8). */
public final class NetworkPolicy extends bk<NetworkPolicy, NetworkPolicyBuilder> implements dh {
  public static final NetworkPolicy DEFAULT_INSTANCE;
  private static volatile dp<NetworkPolicy> parser;
  public int presenceBits;
  public int retryCount;
  public String clientId = "";
  public boolean isForeground;
  public boolean isReady;
  /** Uploads may use any network, metered ones too. */
  public boolean allowAnyNetwork;
  public boolean showCancelAction;
  public boolean showWaitForWifiAction;

  static {
    // Registers the default instance in bk's class-keyed map as the class loads, so it is set
    // before NetworkPolicyBuilder passes it on.
    NetworkPolicy defaultInstance = new NetworkPolicy();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(NetworkPolicy.class, defaultInstance);
  }

  private NetworkPolicy() {}

  @Override
  protected final Object a(int method, Object arg) {
    // method ids are one-based
    if (method == 0) {
      // Id 0 has no request; throw null raises a NullPointerException.
      throw null;
    }
    // Ids are one-based, so id 3 reaches case 2, the schema with an empty field table, and id 7
    // reaches case 6, the parser.
    switch (method - 1) {
      default:
        throw new UnsupportedOperationException();
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new NetworkPolicy();
      case 4:
        return new NetworkPolicyBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Object result = parser;
        // Double-checked locking on the volatile field: the second read under the lock picks up a
        // parser another thread just made, so at most one is built.
        if (result == null) {
          synchronized (NetworkPolicy.class) {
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
