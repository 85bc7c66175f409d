/*
 * Defines a message with a nested OfferingLocation, a label, two ints and an Object value, whose
 * object array names OfferingKindMap's verifier. It answers numbered requests through one dispatch
 * method.
 */
package com.google.maps.offering.detail;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class OfferingItem extends bk<OfferingItem, OfferingItemBuilder> implements dh {
  public static final OfferingItem DEFAULT_INSTANCE;
  private static volatile dp<OfferingItem> PARSER = null;
  public OfferingLocation location;
  public String label = "";
  public int revision;
  public int kind = 0;
  /**
   * Typed as Object, so any reference fits; it starts null.
   */
  public Object value;

  static {
    DEFAULT_INSTANCE = new OfferingItem();
    bk.ag_2.put(OfferingItem.class, DEFAULT_INSTANCE);
  }

  private OfferingItem() {
  }

  // Returns what the message runtime asks for under the given operation index.
  @Override
  protected final Object a(int i, Object arg) {
    switch (i - 1) {
      case 0:
        // Autoboxing yields the same Byte value 1 that the other message types here return through
        // Byte.valueOf.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", OfferingKindMap.getVerifier(), ""});
      case 3:
        return new OfferingItem();
      case 4:
        return new OfferingItemBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<OfferingItem> parser = PARSER;
        if (parser == null) {
          // Locks on OfferingItem.class, the same monitor a fully qualified name would give, then
          // rechecks so that only one bm is stored.
          synchronized (OfferingItem.class) {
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
