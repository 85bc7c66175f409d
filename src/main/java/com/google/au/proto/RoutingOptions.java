/*
 * Holds many scalar fields with defaults, several nested object fields and a list of Waypoint2,
 * and answers through a dispatch method a keyed by operation code. Code 3 builds a du whose array
 * names StatusCode2's internal value verifier and the Waypoint2 class. The static block creates
 * and registers DEFAULT_INSTANCE. Code 6 returns it, and code 7 lazily builds one shared parser
 * over it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class RoutingOptions extends bk<RoutingOptions, RoutingOptionsBuilder> implements dh {
  private static volatile dp<RoutingOptions> PARSER;
  public static final RoutingOptions DEFAULT_INSTANCE;
  static {
    RoutingOptions defaultInstance = new RoutingOptions();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(RoutingOptions.class, defaultInstance);
  }

  public int maxAge = 604800;
  public boolean useFallback;
  /**
   * Object-typed fields like this one start null, unlike the scalar fields, which carry
   * initializer defaults such as pageSize 30.
   */
  public RenderOptions renderOptions;
  public ImageActionConfig displayOptions;
  public SearchConfig filterOptions;
  public int pageSize = 30;
  public CacheExpiryConfig sortOptions;
  public ImageViewConfig featureOptions;
  public int maxResults;
  public int radius;
  public boolean enableCaching;
  public int timeoutSeconds = 600;
  public boolean includeTraffic = true;
  public TimeWindow timeWindow;
  public int maxDistance = 120;
  public LocationQuery locationQuery;
  /**
   * Every new instance starts with the same dt.b object, read from a static field. The unchecked
   * double cast through raw ce lets that object be typed as a list of Waypoint2.
   */
  public ce<Waypoint2> waypoints = (ce<Waypoint2>) (ce) dt.b;

  private RoutingOptions() {}

  @Override
  protected final Object a(int operationType, Object arg) {
    // operation codes start at 1; 0 means no operation was given
    if (operationType == 0) {
      throw new NullPointerException();
    }
    switch (operationType - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", StatusCode2.internalValueVerifier(), "", Waypoint2.class });
      case 3:
        return new RoutingOptions();
      case 4:
        return new RoutingOptionsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<RoutingOptions> parser = PARSER;
        if (parser == null) {
          synchronized (RoutingOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        break;
    }
    throw new UnsupportedOperationException();
  }
}
