/*
 * Defines a message of two ints, level and flags, whose object array names OptionFlags' verifier.
 * It answers numbered requests through one dispatch method and shares a single, lazily built bm.
 */
package com.google.maps.offering;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class OfferingTag extends bk<OfferingTag, OfferingTagBuilder> implements dh {
  public static final OfferingTag DEFAULT_INSTANCE;
  private static volatile dp<OfferingTag> PARSER = null;
  public int level, flags;

  static {
    // Created before the put, so bk.ag_2 receives the built object rather than null.
    DEFAULT_INSTANCE = new OfferingTag();
    bk.ag_2.put(OfferingTag.class, DEFAULT_INSTANCE);
  }

  private OfferingTag() {
  }

  // Returns what the message runtime asks for under the given operation index.
  @Override
  protected final Object a(int i, Object arg) {
    // Because of the minus one, request numbers run from 1 to 7. For example, 6 returns
    // DEFAULT_INSTANCE itself and not a new object.
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", OptionFlags.verifier()});
      case 3:
        return new OfferingTag();
      case 4:
        return new OfferingTagBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<OfferingTag> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.maps.offering.OfferingTag.class) {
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
