/*
 * Holds a priority and four boolean flags for one expand state; all are 0 or false in
 * defaultInstance. Method a returns 1 for the initialization state, a du over defaultInstance, new
 * instances and builders, or a parser built once on first request. The static block registers
 * defaultInstance in bk.ag_2.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ExpandState extends bk<ExpandState, ExpandStateBuilder> implements dh {

  private ExpandState() {
    priority = 0;
    expanded = false;
    animating = false;
  }

  public int priority;

  public boolean expanded;

  public boolean animating;

  /**
   * The constructor does not set playable or ready, so they start false by the Java default.
   */
  public boolean playable;

  public boolean ready;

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
        return new du(defaultInstance, "", new Object[] {"", "", ""});
      case 3:
        return new ExpandState();
      case 4:
        return new ExpandStateBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Reading the volatile field once into tp lets the common path skip the lock once the
        // parser exists.
        dp<ExpandState> tp = parser;
        if (tp == null) {
          synchronized (ExpandState.class) {
            tp = parser;
            if (tp == null) {
              tp = new bm<ExpandState>(defaultInstance);
              parser = tp;
            }
          }
        }
        return tp;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final ExpandState defaultInstance =
      new ExpandState();
  private static volatile dp<ExpandState> parser;

  static {
    bk.ag_2.put(ExpandState.class, defaultInstance);
  }

    /** The default instance under the other name that callers use. */
    public static final ExpandState DEFAULT_INSTANCE = defaultInstance;
}
