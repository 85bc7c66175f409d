/*
 * Defines a message of four string fields and an int count that answers numbered requests through
 * one dispatch method. When the class is initialized, DEFAULT_INSTANCE is built, put into bk.ag_2
 * and also published as defaultInstance, and PARSER is filled on first request.
 */
package com.google.maps.offering.detail;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class OfferingDetails extends bk<OfferingDetails, OfferingDetailsBuilder> implements dh {
  public static final OfferingDetails DEFAULT_INSTANCE;
  private static volatile dp<OfferingDetails> PARSER = null;
  public String name = "";
  public String label = "";
  public String text = "";
  public String note = "";
  public int count;

  static {
    // This must stay above the defaultInstance field further down. Static initializers run in
    // textual order, so moving this after it would leave that alias null.
    DEFAULT_INSTANCE = new OfferingDetails();
    bk.ag_2.put(OfferingDetails.class, DEFAULT_INSTANCE);
  }

  private OfferingDetails() {
  }

  // Returns what the message runtime asks for under the given operation index.
  @Override
  protected final Object a(int i, Object arg) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", });
      case 3:
        return new OfferingDetails();
      case 4:
        return new OfferingDetailsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<OfferingDetails> parser = PARSER;
        // The unlocked check lets later requests return without synchronizing, and the locked
        // recheck keeps a single bm when threads race.
        if (parser == null) {
          synchronized (com.google.maps.offering.detail.OfferingDetails.class) {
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

    /** The default instance under the other name that callers use. */
    public static final OfferingDetails defaultInstance = DEFAULT_INSTANCE;
}
