/*
 * Holds lists of ViewSettings and StopInfo, a name, a zoom, ViewportBounds and flags. The method
 * a(int, Object) is its single dispatch point for a flag byte, fresh instances, a builder, the
 * shared default and a lazily built parser.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class RenderRequest extends bk<RenderRequest, RenderRequestBuilder> implements dh {
  private static volatile dp<RenderRequest> PARSER;

  public ce<ViewSettings> viewSettingsList;

  public ce<StopInfo> stopList;

  public String name;

  public int zoom;

  public ViewportBounds viewport;

  public int flags;

  /**
   * Both lists start as the shared dt.b value and name as an empty string, so none of them is null
   * on a fresh instance; zoom, flags and viewport keep Java defaults.
   */
  private RenderRequest() {
    this.viewSettingsList = (ce<ViewSettings>) (ce) dt.b;
    this.stopList = (ce<StopInfo>) (ce) dt.b;
    String str = "";
    this.name = str;
  }

  @Override
  protected final Object a(int x0, Object x1) {
    // x0 = 5 gives i = 4 and a new RenderRequestBuilder; x0 = 0 throws a NullPointerException.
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
        // The array passed to du names ViewSettings and StopInfo as classes alongside its other
        // entries.
        Object[] objects = {"", "", ViewSettings.class, "", StopInfo.class, "", "", ""};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new RenderRequest();
      case 4:
        return new RenderRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking: the volatile PARSER plus a second read under the class lock
          // yields one shared parser.
          dp<RenderRequest> parser = PARSER;
          if (parser == null) {
            synchronized (RenderRequest.class) {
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

  public static final RenderRequest DEFAULT_INSTANCE;
  static {
    // Created and put into ag_2 at class load; RenderRequestBuilder and the parser both start from
    // it.
    DEFAULT_INSTANCE = new RenderRequest();
    ag_2.put(RenderRequest.class, DEFAULT_INSTANCE);
  }
}
