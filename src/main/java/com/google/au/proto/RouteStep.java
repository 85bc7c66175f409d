/*
 * Route step message with a public int flags and long offset, both left at 0 by Java defaults.
 * a(int, Object) answers shifted request codes: it always reports 1 for code 1, does nothing for
 * code 2, and gives a two-entry schema array for code 3. The default instance is created in a
 * static block placed above the constructor and field declarations.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteStep extends bk<RouteStep, RouteStepBuilder> implements dh {
  public int flags;
  public long offset;
  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE further down reads the value
    // set here, and parser, having no initializer, stays null.
    defaultInstance = new RouteStep();
    bk.ag_2.put(RouteStep.class,
        RouteStep.defaultInstance);
  }
  private RouteStep() {}

  @Override
  protected final Object a(int method, Object object) {
    if (method == 0) {
      throw null;
    }
    // For example, a(8, null) gives case 7, which matches nothing and throws
    // UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(defaultInstance, "", new Object[] { "", "" });
      case 3:
        return new RouteStep();
      case 4:
        return new RouteStepBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Reading the volatile field into a local keeps the common path lock-free once the parser
        // is stored.
        dp<RouteStep> localParser = parser;
        if (localParser == null) {
          synchronized (RouteStep.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new bm<>(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
    }
    throw new UnsupportedOperationException();
  }
  private static volatile dp<RouteStep> parser;
  public static final RouteStep defaultInstance;

    /** The default instance under the other name that callers use. */
    public static final RouteStep DEFAULT_INSTANCE = defaultInstance;
}
