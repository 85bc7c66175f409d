/*
 * Defines a message of two ints, index and flags, whose object array names OfferingType's
 * verifier, and answers numbered requests through one dispatch method. OfferingList's items list
 * holds values of this type.
 */
package com.google.maps.offering;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class OfferingRef extends bk<OfferingRef, OfferingRefBuilder> implements dh {
  public static final OfferingRef DEFAULT_INSTANCE;
  private static volatile dp<OfferingRef> PARSER = null;
  public int index, flags;

  static {
    // It is built before being put into bk.ag_2 under its class, so that entry is never null.
    DEFAULT_INSTANCE = new OfferingRef();
    bk.ag_2.put(OfferingRef.class, DEFAULT_INSTANCE);
  }

  private OfferingRef() {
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
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", OfferingType.verifier()});
      case 3:
        return new OfferingRef();
      case 4:
        return new OfferingRefBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<OfferingRef> parser = PARSER;
        // The volatile field is read once into a local, and that local is returned. Once PARSER is
        // set, a request costs one read and no lock.
        if (parser == null) {
          synchronized (com.google.maps.offering.OfferingRef.class) {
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
