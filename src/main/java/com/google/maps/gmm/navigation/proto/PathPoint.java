/*
 * PathPoint holds an int index, a q data value, a String label and an int kind, and its a(int,
 * Object) dispatch mirrors Path2's, except that the mtd 3 du also receives the PathPointType
 * verifier alongside four string entries.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class PathPoint extends bk<PathPoint, PathPointBuilder> implements dh {
  public int index;
  public q data;
  public String label = "";
  public int kind;

  private PathPoint() {
    // data starts as q.a rather than null, label starts empty, and index and kind start at 0.
    data = q.a;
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
            // The verifier from PathPointType.getVerifier accepts only 0 through 3, the inputs
            // toValue maps to a nonzero constant.
            Object[] args = new Object[]{"", "", "", "", PathPointType.getVerifier()};
            return new du(DEFAULT_INSTANCE, "", args);
          }
      case 3: {
            return new PathPoint();
          }
      case 4: {
            return new PathPointBuilder();
          }
      case 5: {
            return DEFAULT_INSTANCE;
          }
      case 6: {
            dp<PathPoint> parser = PARSER;
            if (parser == null)
              synchronized (PathPoint.class) {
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

  public static final PathPoint DEFAULT_INSTANCE = new PathPoint();
  /**
   * Stays null until the first mtd 7 request; after that the same parser is returned every time.
   */
  private static volatile dp<PathPoint> PARSER;

  
  static {
  	ag_2.put(PathPoint.class, DEFAULT_INSTANCE);
  }
}
