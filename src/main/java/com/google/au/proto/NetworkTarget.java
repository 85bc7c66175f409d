/*
 * Describes one target with a nested RenderConfig location, null until set, a secure flag, a
 * priority and a port, the rest starting at zero or false. EndpointSet keeps a list of these.
 * Operations through a create instances and builders, return the default instance registered in
 * the static block, or build the parser once on demand.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NetworkTarget
 extends bk<NetworkTarget, NetworkTargetBuilder>
 implements dh {

  private NetworkTarget() {}
  public RenderConfig location;
  public boolean secure;
  public int priority;
  public int port;

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(
     int method, Object arg) {
    // Method 1 maps to op 0 and method 7 to op 6; method 0 is handled separately by throwing null,
    // which raises a NullPointerException.
    int op = method - 1;
    if (method != 0) {
      switch (op) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return new du(defaultInstance,
           "",
           new Object[] {"", "", "", ""});
        case 3:
          return new NetworkTarget();
        case 4:
          return new NetworkTargetBuilder();
        case 5:
          return defaultInstance;
        case 6:
          Object result = parser;
          if (result == null) {
            synchronized (NetworkTarget.class) {
              result = parser;
              if (result == null) {
                result =
                 (parser = new bm<NetworkTarget>(defaultInstance));
              }
            }
          }
          return result;
        default:
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }
  }

  public static final NetworkTarget defaultInstance;
  static {
    defaultInstance = new NetworkTarget();
    bk.ag_2.put(NetworkTarget.class, defaultInstance);
  }

  private static volatile dp<NetworkTarget> parser;
}
