/*
 * Path2 carries an int version, a String name and a ce of PathPoint entries, and answers the same
 * mtd 1 to 7 dispatch as the other messages, handing out new Path2 and PathBuilder objects,
 * DEFAULT_INSTANCE, and one lazily made parser.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Path2 extends bk<Path2, PathBuilder> implements dh {
  public int version;
  public String name = "";
  public ce<PathPoint> points;

  private Path2() {
    // The double cast through the raw ce type lets the single dt.b value be stored as a
    // ce<PathPoint>; name is already empty from its initializer and version is 0.
    points = (ce<PathPoint>) (ce) dt.b;
  }

  @Override
  protected final Object a(int mtd, Object argObj) {
    if (mtd == 0) {
      throw null;
    }
    switch (mtd - 1) {
      case 0: {
            return (byte) 1;
          }
      case 1: {
            return null;
          }
      case 2: {
            // PathPoint.class is the only class reference here, matching the element type of
            // points.
            Object[] args = new Object[]{"", "", "", PathPoint.class};
            return new du(DEFAULT_INSTANCE, "", args);
          }
      case 3: {
            return new Path2();
          }
      case 4: {
            return new PathBuilder();
          }
      case 5: {
            return DEFAULT_INSTANCE;
          }
      case 6: {
            dp<Path2> parser = PARSER;
            if (parser == null)
              synchronized (Path2.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new bm<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            return parser;
          }
    }
    throw new UnsupportedOperationException();
  }

  public static final Path2 DEFAULT_INSTANCE = new Path2();
  private static volatile dp<Path2> PARSER;

  
  static {
  	ag_2.put(Path2.class, DEFAULT_INSTANCE);
  }
}
