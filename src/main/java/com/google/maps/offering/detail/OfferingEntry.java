/*
 * Defines a message with two booleans, an int and a nested OfferingDetails, answering numbered
 * requests through one dispatch method. Its DEFAULT_INSTANCE is built and put into bk.ag_2 when
 * the class is initialized, and PARSER is created once on demand.
 */
package com.google.maps.offering.detail;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class OfferingEntry extends bk<OfferingEntry, OfferingEntryBuilder> implements dh {
  public static final OfferingEntry DEFAULT_INSTANCE;
  private static volatile dp<OfferingEntry> PARSER = null;
  /**
   * Unlike enabled, this starts true in every new instance, DEFAULT_INSTANCE included.
   */
  public boolean active = true;
  public int flags;
  /**
   * Starts null, because the constructor leaves it unset.
   */
  public OfferingDetails details;
  public boolean enabled;

  static {
    DEFAULT_INSTANCE = new OfferingEntry();
    bk.ag_2.put(OfferingEntry.class, DEFAULT_INSTANCE);
  }

  private OfferingEntry() {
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
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 3:
        return new OfferingEntry();
      case 4:
        return new OfferingEntryBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<OfferingEntry> parser = PARSER;
        // Double-checked locking on the volatile PARSER ensures at most one bm is built.
        if (parser == null) {
          synchronized (com.google.maps.offering.detail.OfferingEntry.class) {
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
