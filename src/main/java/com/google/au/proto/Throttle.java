/*
 * Holds a two-field throttle record, an int rate and a burst flag, which start at 0 and false;
 * ReportingSettings uses it through throttle. The static block registers the default instance
 * before any builder can read it. The dispatch method a serves instances, builders and the lazily
 * built parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class Throttle extends bk<Throttle, ThrottleBuilder>
    implements com.google.ag.dh {
  public static final Throttle DEFAULT_INSTANCE;
  private static volatile dp<Throttle> PARSER;
  public int rateLimit;
  public boolean burstAllowed;

  static {
    Throttle defaultInstance = new Throttle();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Throttle.class, DEFAULT_INSTANCE);
  }

  private Throttle() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    Object object;
    switch (methodToInvoke - 1) {
      case 0:
        object = (byte) 1;
        break;
      case 1:
        object = null;
        break;
      case 2:
        object =
            new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {"", ""});
        break;
      case 3:
        object = new Throttle();
        break;
      case 4:
        object = new ThrottleBuilder();
        break;
      case 5:
        object = DEFAULT_INSTANCE;
        break;
      case 6:
        // The local variable keeps one read of the volatile field, so the null check and the
        // return see the same value.
        object = PARSER;
        if (object == null) {
          synchronized (Throttle.class) {
            object = PARSER;
            if (object == null) {
              object = new com.google.ag.bm(DEFAULT_INSTANCE);
              PARSER = (dp<Throttle>) object;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return object;
  }
}
