/*
 * Holds southWest and northEast GeoPoints and flags, used by RenderRequest.viewport and
 * StopInfo.bounds. Its a(int, Object) method serves a flag byte, instances, a builder, the shared
 * default and a lazily built parser.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.GeoPoint;

public final class ViewportBounds extends bk<ViewportBounds, ViewportBoundsBuilder> implements dh {
  private static volatile dp<ViewportBounds> PARSER;

  public GeoPoint southWest;

  public GeoPoint northEast;

  public int flags;

  /**
   * No defaults are set, so both corners start null and flags 0.
   */
  private ViewportBounds() {}

  @Override
  protected final Object a(int x0, Object x1) {
    // x0 = 7 gives i = 6, the parser case; values past 7 throw UnsupportedOperationException.
    int i = x0 - 1;
    if (x0 == 0) {
      throw null;
    }
    switch (i) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", "", ""};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ViewportBounds();
      case 4:
        return new ViewportBoundsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking on the volatile PARSER yields a single parser.
          dp<ViewportBounds> parser = PARSER;
          if (parser == null) {
            synchronized (ViewportBounds.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new bm<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final ViewportBounds DEFAULT_INSTANCE;
  static {
    // Built at class load and put into ag_2; ViewportBoundsBuilder starts from it.
    DEFAULT_INSTANCE = new ViewportBounds();
    ag_2.put(ViewportBounds.class, DEFAULT_INSTANCE);
  }
}
