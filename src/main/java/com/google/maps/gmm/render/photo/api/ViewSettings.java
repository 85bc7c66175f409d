/*
 * Holds a bz payload, flags, a GeoPoint center and ViewState params, and
 * RenderRequest.viewSettingsList lists these. The method a(int, Object) gives out a flag byte,
 * instances, a builder, the shared default and a lazily built parser.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.GeoPoint;

public final class ViewSettings extends bk<ViewSettings, ViewSettingsBuilder> implements dh {
  private static volatile dp<ViewSettings> PARSER;

  public bz payload;

  public int flags;

  public GeoPoint center;

  public ViewState params;

  /**
   * payload starts as the shared bs.b value rather than null, while center and params stay null.
   */
  private ViewSettings() {
    bz m = bs.b;
    this.payload = m;
  }

  @Override
  protected final Object a(int x0, Object x1) {
    // x0 = 3 gives i = 2, which builds a du from DEFAULT_INSTANCE; x0 = 0 throws a
    // NullPointerException.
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
        Object[] objects = {"", "", "", ""};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ViewSettings();
      case 4:
        return new ViewSettingsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // The volatile PARSER with a locked second check means one parser is shared by all
          // threads.
          dp<ViewSettings> parser = PARSER;
          if (parser == null) {
            synchronized (ViewSettings.class) {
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

  public static final ViewSettings DEFAULT_INSTANCE;
  static {
    // Created at class load and registered in ag_2 under ViewSettings.class.
    DEFAULT_INSTANCE = new ViewSettings();
    ag_2.put(ViewSettings.class, DEFAULT_INSTANCE);
  }
}
