/*
 * Holds ViewportBounds, flags and a label, and RenderRequest.stopList lists these. Its a(int,
 * Object) method serves a flag byte, instances, a builder, the default and a lazily built parser.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StopInfo extends bk<StopInfo, StopInfoBuilder> implements dh {
  private static volatile dp<StopInfo> PARSER;

  public ViewportBounds bounds;

  public int flags;

  public String label;

  /**
   * label starts as an empty string, so it is not null on a fresh instance, while bounds stays
   * null.
   */
  private StopInfo() {
    String str = "";
    this.label = str;
  }

  @Override
  protected final Object a(int x0, Object x1) {
    // x0 = 2 gives i = 1, which returns null; x0 = 0 throws a NullPointerException.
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
        return new StopInfo();
      case 4:
        return new StopInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // The second read under the lock stops two threads from each creating a parser.
          dp<StopInfo> parser = PARSER;
          if (parser == null) {
            synchronized (StopInfo.class) {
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

  public static final StopInfo DEFAULT_INSTANCE;
  static {
    // Registered in ag_2 at class load; StopInfoBuilder starts from it.
    DEFAULT_INSTANCE = new StopInfo();
    ag_2.put(StopInfo.class, DEFAULT_INSTANCE);
  }
}
