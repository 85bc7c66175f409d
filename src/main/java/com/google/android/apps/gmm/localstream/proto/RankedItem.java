/*
 * Holds two int fields, rank and score, both 0 by default. The a hook switches on method minus
 * one: 1 gives byte 1, 2 gives null, 3 wraps DEFAULT_INSTANCE in a du, 4 and 5 create a new
 * instance or builder, 6 gives DEFAULT_INSTANCE, 7 gives PARSER, and others throw. The static
 * block stores DEFAULT_INSTANCE in bk.ag_2 under RankedItem.class.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RankedItem extends bk<RankedItem, RankedItemBuilder> implements dh {

  public static final RankedItem DEFAULT_INSTANCE = new RankedItem();

  private static volatile dp<RankedItem> PARSER;

  public int rank;

  public int score;

  private RankedItem() {}

  // Protobuf runtime hook: returns the object for the requested operation.
  @Override
  protected final Object a(int method, Object obj) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(
            DEFAULT_INSTANCE,
            "",
            new Object[] {"", ""});
      case 3:
        return new RankedItem();
      case 4:
        return new RankedItemBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile field lets later calls skip the lock, and the check repeated inside the
        // lock keeps racing threads from each creating a bm.
        dp<RankedItem> parser = PARSER;
        if (parser == null) {
          synchronized (RankedItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    bk.ag_2.put(RankedItem.class, DEFAULT_INSTANCE);
  }
}
