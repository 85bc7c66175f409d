/*
 * Holds a format code, a ScreenPoint reference, flags and a data value of type com.google.ag.q,
 * and AreaRequest keeps one in its source field. Like the other messages here, it answers every
 * request through a(int, Object).
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.ScreenPoint;

public final class SourceInfo extends bk<SourceInfo, SourceInfoBuilder> implements dh {
  private static volatile dp<SourceInfo> PARSER;

  public int format;

  public ScreenPoint reference;

  public int flags;

  public com.google.ag.q data;

  /**
   * data starts as the shared com.google.ag.q.a value and format as 1, while reference stays null
   * and flags 0.
   */
  private SourceInfo() {
    com.google.ag.q m = com.google.ag.q.a;
    this.data = m;
    this.format = 1;
  }

  @Override
  protected final Object a(int x0, Object x1) {
    // x0 = 1 gives i = 0 and the byte 1; x0 = 0 throws a NullPointerException.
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
        return new SourceInfo();
      case 4:
        return new SourceInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking keeps PARSER to one instance across threads.
          dp<SourceInfo> parser = PARSER;
          if (parser == null) {
            synchronized (SourceInfo.class) {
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

  public static final SourceInfo DEFAULT_INSTANCE;
  static {
    // Built at class load and registered in ag_2 under SourceInfo.class.
    DEFAULT_INSTANCE = new SourceInfo();
    ag_2.put(SourceInfo.class, DEFAULT_INSTANCE);
  }
}
