/*
 * Defines a message with two ints and two Offering fields, start and end, whose object array names
 * OfferingSourceMap's verifier. Its builder type is OptionsBuilder, which the dispatch method
 * creates on request.
 */
package com.google.maps.offering;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class OfferingRoute extends bk<OfferingRoute, OptionsBuilder> implements dh {
  public static final OfferingRoute DEFAULT_INSTANCE;
  private static volatile dp<OfferingRoute> PARSER = null;
  public int flags;
  public Offering start;
  public Offering end;
  public int kind;

  static {
    DEFAULT_INSTANCE = new OfferingRoute();
    bk.ag_2.put(OfferingRoute.class, DEFAULT_INSTANCE);
  }

  private OfferingRoute() {
  }

  // Returns what the message runtime asks for under the given operation index.
  @Override
  protected final Object a(int i, Object arg) {
    // Offsetting by one means request number 5 reaches case 4 and returns a new OptionsBuilder.
    // The arg parameter plays no part.
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", OfferingSourceMap.getVerifier(), "", ""});
      case 3:
        return new OfferingRoute();
      case 4:
        return new OptionsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<OfferingRoute> parser = PARSER;
        if (parser == null) {
          // Locking on the class and re-reading PARSER inside the lock means only one bm is ever
          // stored, even when threads race.
          synchronized (com.google.maps.offering.OfferingRoute.class) {
            parser = PARSER;
            if (parser == null) {
              bm newParser = new bm(DEFAULT_INSTANCE);
              parser = newParser;
              PARSER = newParser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
