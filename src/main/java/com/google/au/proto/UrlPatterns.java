/*
 * Holds a list of pattern strings, starting as dt.b, and answers numbered operations through a;
 * FeatureFlags keeps one in its policy field. Operation 2 hands out a table with a single entry,
 * operation 3 a fresh instance and 4 a UrlPatternsBuilder. The static block builds and registers
 * the default instance that the lazily made parser is seeded with.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class UrlPatterns
 extends bk<UrlPatterns, UrlPatternsBuilder>
 implements dh {

  private UrlPatterns() {}
  /**
   * The cast via raw ce is unchecked, so assigning dt.b here performs no check on String elements.
   */
  public  ce<String> patterns = (ce<String>) (ce) dt.b;

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(
     int method, Object arg) {
    int op = method - 1;
    if (method != 0) {
      switch (op) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return new du(defaultInstance,
           "",
           new Object[] {""});
        case 3:
          return new UrlPatterns();
        case 4:
          return new UrlPatternsBuilder();
        case 5:
          return defaultInstance;
        case 6:
          Object result = parser;
          if (result == null) {
            synchronized (UrlPatterns.class) {
              result = parser;
              if (result == null) {
                result =
                 (parser = new bm<UrlPatterns>(defaultInstance));
              }
            }
          }
          return result;
        default:
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }
  }

  public static final UrlPatterns defaultInstance;
  static {
    defaultInstance = new UrlPatterns();
    bk.ag_2.put(UrlPatterns.class, defaultInstance);
  }

  private static volatile dp<UrlPatterns> parser;
}
