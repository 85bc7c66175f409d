/*
 * Declares a message holding a presence bit field and two ElementSize values, one for a minimum
 * and one for a maximum. Its a method answers the runtime's one-based codes with a fixed
 * initialization flag of 1, a descriptor built from the default instance, new instances and
 * builders, and a parser created once on first request.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ElementBounds extends bk<ElementBounds, ElementBoundsBuilder> implements dh {
  private static volatile dp<ElementBounds> PARSER;

  public static final ElementBounds DEFAULT_INSTANCE = new ElementBounds();

  /**
   * Presence bits for the fields below; 0 on every new instance.
   */
  public int bitField0_;
  public ElementSize minSize;
  public ElementSize maxSize;

  static {
    bk.ag_2.put(ElementBounds.class, DEFAULT_INSTANCE);
  }

  private ElementBounds() {}

  // Message runtime hooks, selected by a one-based operation code.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{
          "",
          "",
          ""
        });
      case 3:
        return new ElementBounds();
      case 4:
        return new ElementBoundsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Reading the volatile field once into a local means that, after creation, the common path
        // costs a single volatile read.
        dp<ElementBounds> parser = PARSER;
        if (parser == null) {
          synchronized (ElementBounds.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<ElementBounds>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }
}
