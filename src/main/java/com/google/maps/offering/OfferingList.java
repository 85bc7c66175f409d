/*
 * Defines a message type whose one list field, items, holds OfferingRef values, and which answers
 * numbered requests through one dispatch method. When the class is initialized, a shared
 * DEFAULT_INSTANCE is put into bk.ag_2, and the object behind PARSER is built once on first
 * request and then reused.
 */
package com.google.maps.offering;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class OfferingList extends bk<OfferingList, OfferingListBuilder> implements dh {
  /**
   * This is set before the static block runs, because static initializers run in textual order, so
   * the put never stores null.
   */
  public static final OfferingList DEFAULT_INSTANCE = new OfferingList();
  private static volatile dp<OfferingList> PARSER = null;
  public ce<OfferingRef> items = (ce) dt.b;

  static {
    bk.ag_2.put(OfferingList.class, DEFAULT_INSTANCE);
  }

  private OfferingList() {
  }

  // Returns what the message runtime asks for under the given operation index.
  @Override
  protected final Object a(int i, Object arg) {
    // Subtracting one maps request numbers 1 to 7 onto cases 0 to 6. The arg parameter is never
    // read, and a request number of 0 or 8 throws.
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", OfferingRef.class});
      case 3:
        return new OfferingList();
      case 4:
        return new OfferingListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<OfferingList> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.maps.offering.OfferingList.class) {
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
