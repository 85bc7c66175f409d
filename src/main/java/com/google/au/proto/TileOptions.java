/*
 * Holds tile options: a visibility flag, a scale, a limit that starts at 10, and a ChartRenderer
 * bounds field that starts null. Dispatch method a reports state 1, builds a du with no verifiers,
 * creates instances and builders, returns defaultInstance and lazily creates one parser.
 * defaultInstance is registered in bk.ag_2 when the class loads.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TileOptions extends
    bk<TileOptions, TileOptionsBuilder> implements dh {

  /**
   * Only limit is set here; visible, scale and bounds keep their Java defaults of false, 0 and
   * null.
   */
  private TileOptions() {
    limit = 10;
  }

  public boolean visible;

  public int scale;

  public int limit;

  public ChartRenderer bounds;

  // Generated dispatch: initialization state, message info, new instance,
  // new builder, default instance and parser.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(defaultInstance, "", new Object[] {"", "", "", ""});
      case 3:
        return new TileOptions();
      case 4:
        return new TileOptionsBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<TileOptions> tp = parser;
        if (tp == null) {
          synchronized (TileOptions.class) {
            tp = parser;
            if (tp == null) {
              tp = new bm<TileOptions>(defaultInstance);
              parser = tp;
            }
          }
        }
        return tp;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final TileOptions defaultInstance =
      new TileOptions();
  private static volatile dp<TileOptions> parser;

  static {
    bk.ag_2.put(TileOptions.class, defaultInstance);
  }
}
