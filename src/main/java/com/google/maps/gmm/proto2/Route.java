/*
 * Defines the Route message: a zoom, three strings, a DataProvider position, rank, count and sort
 * order, a list of ListContent items and a Viewport bounds, with the shared dispatch method a. Its
 * code-3 table passes verifiers from ListFeature, ModeEnum and StatusEnum; ModeEnum's accepts 0
 * through 4 and StatusEnum's 0 through 2.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Route extends bk<Route, RouteBuilder> implements dh {
  private Route() {}

  public int zoom_;

  public String title_ = "";
  public String subtitle_ = "";
  public String summary_ = "";

  public com.google.maps.proto.DataProvider position;

  public int rank_;

  public int count_;

  public int sortOrder_;

  /**
   * Every new Route starts with the same static dt.b object, assigned through a raw ce cast.
   */
  public ce<ListContent> items_ = (ce<ListContent>) (ce) dt.b;

  /**
   * Null until set, as is position.
   */
  public Viewport bounds;

  // Answers the generated-message operations, selected by their numeric code.
  @Override
  protected final Object a(int m, Object a) {
    switch (m) {
      case 1 :
        return Byte.valueOf((byte) 1);
      case 2 :
        return null;
      case 3 :
        {
          Object[] a2 = {
            "",
            "",
            "",
            "",
            "",
            ListFeature.getVerifier(),
            "",
            "",
            ListContent.class,
            "",
            ModeEnum.getVerifier(),
            "",
            StatusEnum.getVerifier(),
            "",
          };
          return new du(
              defaultInstance,
              "",
              a2);
        }
      case 4 :
        return new Route();
      case 5 :
        return new RouteBuilder();
      case 6 :
        return defaultInstance;
      case 7 :
        dp<Route> localParser = parser;
        if (localParser == null) {
          // Locking on the class and rechecking keeps concurrent first calls from storing two
          // different bm parsers.
          synchronized (Route.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new bm<>(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
      default :
        throw new UnsupportedOperationException();
    }
  }
  public static final Route defaultInstance;
  private static volatile dp<Route> parser;

  static {
    // Assigned before DEFAULT_INSTANCE, declared after this block, copies it.
    defaultInstance = new Route();
    bk.ag_2.put(
        Route.class, defaultInstance);
  }

    /** The default instance under the other name that callers use. */
    public static final Route DEFAULT_INSTANCE = defaultInstance;
}
