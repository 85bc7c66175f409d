/*
 * Holds flags, an origin ViewState, SegmentInfo settings and an int mode. Its a(int, Object)
 * dispatch serves a flag byte, fresh instances, a builder, the shared default and a lazily created
 * parser.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.SegmentInfo;

public final class IntersectQuery extends bk<IntersectQuery, IntersectQueryBuilder> implements dh {
  private static volatile dp<IntersectQuery> PARSER;

  public int flags;

  public ViewState origin;

  public SegmentInfo settings;

  public int mode;

  private IntersectQuery() {
  }

  @Override
  protected final Object a(int x0, Object x1) {
    // x0 = 6 gives i = 5 and DEFAULT_INSTANCE; x0 = 0 throws a NullPointerException.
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
        // The array handed to du carries IntersectType's verifier, which accepts only 0, 1, 2, 4,
        // 8 and 16.
        Object[] objects = {"", "", IntersectType.internalGetVerifier(), "", ""};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new IntersectQuery();
      case 4:
        return new IntersectQueryBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // The volatile field and the second read under the class lock keep the parser to a
          // single instance.
          dp<IntersectQuery> parser = PARSER;
          if (parser == null) {
            synchronized (IntersectQuery.class) {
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

  public static final IntersectQuery DEFAULT_INSTANCE;
  static {
    // Built and registered in ag_2 at class load, before any builder or the parser needs it.
    DEFAULT_INSTANCE = new IntersectQuery();
    ag_2.put(IntersectQuery.class, DEFAULT_INSTANCE);
  }
}
