/*
 * Route response message holding a ce list of RouteItem points, a RouteStep header, a count, a
 * ReportBatch summary and a completion flag. The constructor sets the list to dt.b and both nested
 * messages to null. a(int, Object) serves shifted request codes and keeps the
 * memoizedIsInitialized byte that codes 1 and 2 read and write. Its schema entries include
 * RouteItem.class. The static block creates and registers the default instance.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ah.messages.ReportBatch;

public final class RouteResponse
    extends bk<RouteResponse, RouteResponseBuilder>
    implements dh {
  public ce<RouteItem> points;
  public RouteStep header;
  public int count;
  public ReportBatch summary;
  public boolean complete;

  private byte memoizedIsInitialized;

  private RouteResponse() {
    header = null;
    summary = null;
    // Casting through the raw ce type lets dt.b be assigned to ce<RouteItem> unchecked; each new
    // instance refers to that same dt.b object.
    points = (ce<RouteItem>) (ce) dt.b;
    memoizedIsInitialized = 2;
  }

  @Override
  protected final Object a(int method, Object object) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        // Stores 1 for a non-null argument and 0 for null, replacing the starting 2 that case 0
        // would otherwise report.
        memoizedIsInitialized = ((byte) (object != null ? 1 : 0));
        return null;
      case 2:
        return new du(defaultInstance, "", new Object[] { "", "", "", "", RouteItem.class, "" });

      case 3:
        return new RouteResponse();
      case 4:
        return new RouteResponseBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // The volatile field and the recheck under the class lock ensure each caller receives the
        // same single bm.
        dp<RouteResponse> localParser = parser;
        if (localParser == null) {
          synchronized (RouteResponse.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new bm<>(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<RouteResponse> parser;
  static {
    // This block runs before DEFAULT_INSTANCE's initializer because of textual order, so that
    // field gets the built instance rather than null.
    defaultInstance = new RouteResponse();
    bk.ag_2.put(RouteResponse.class,
        RouteResponse.defaultInstance);
  }
  public static final RouteResponse                     defaultInstance;

    /** The default instance under the other name that callers use. */
    public static final RouteResponse DEFAULT_INSTANCE = defaultInstance;
}
