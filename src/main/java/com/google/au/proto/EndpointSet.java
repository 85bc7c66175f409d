/*
 * Describes a versioned set of NetworkTarget entries with a timeout, count and type, and answers
 * numbered operations through a. Each fresh instance from operation 3 starts with timeoutMs at
 * 10000 and targets at dt.b rather than null. The static block creates and registers the default
 * instance, which seeds both the builder and the parser built on first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class EndpointSet
 extends bk<EndpointSet, EndpointSetBuilder>
 implements dh {

  private EndpointSet() {}
  public int version;
  /**
   * The cast through raw ce is unchecked, so the element type is not verified when this value is
   * assigned.
   */
  public  ce<NetworkTarget> targets = (ce<NetworkTarget>) (ce) dt.b;
  public int timeoutMs = 10000;
  public int count;
  public int type;

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(
     int method, Object arg) {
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
           new Object[] {"", "", NetworkTarget.class, "", "", ""});
        case 3:
          return new EndpointSet();
        case 4:
          return new EndpointSetBuilder();
        case 5:
          return defaultInstance;
        case 6:
          Object result = parser;
          if (result == null) {
            synchronized (EndpointSet.class) {
              result = parser;
              if (result == null) {
                result =
                 (parser = new bm<EndpointSet>(defaultInstance));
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

  public static final EndpointSet defaultInstance;
  static {
    defaultInstance = new EndpointSet();
    bk.ag_2.put(EndpointSet.class, defaultInstance);
  }

  private static volatile dp<EndpointSet> parser;

    /** The default instance under the other name that callers use. */
    public static final EndpointSet DEFAULT_INSTANCE = defaultInstance;
}
