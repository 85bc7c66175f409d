/*
 * Holds flags, a SourceInfo and a list of ViewState entries. Its single dispatch method a(int,
 * Object) hands out a flag byte, fresh instances, a builder, the shared default instance or a
 * lazily built parser, all seeded from DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class AreaRequest extends bk<AreaRequest, AreaRequestBuilder> implements dh {
  private static volatile dp<AreaRequest> PARSER;

  public int flags;

  public SourceInfo source;

  public ce<ViewState> entries;

  private AreaRequest() {
    // entries starts as the shared dt.b value rather than null.
    this.entries = (ce<ViewState>) (ce) dt.b;
  }

  @Override
  protected final Object a(int x0, Object x1) {
    // x0 counts from 1: x0 = 7 gives i = 6, the parser case, while x0 = 0 throws a
    // NullPointerException through throw null.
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
        Object[] objects = {"", "", "", ViewState.class};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new AreaRequest();
      case 4:
        return new AreaRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
          // second read inside the lock keeps two threads from each building one.
          dp<AreaRequest> parser = PARSER;
          if (parser == null) {
            synchronized (AreaRequest.class) {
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

  public static final AreaRequest DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE must exist before any builder or parser is made, since both start from it;
    // it is also registered in ag_2 under this class.
    DEFAULT_INSTANCE = new AreaRequest();
    ag_2.put(AreaRequest.class, DEFAULT_INSTANCE);
  }
}
