/*
 * Declares a message holding a presence bit field and a single travelMode int, with
 * TravelMode.internalGetVerifier() placed in its descriptor array. As in the sibling messages, a
 * maps one-based codes to a constant initialization flag, the descriptor, new instances or
 * builders, the default instance, and a parser created on first use.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.geo.directions.TravelMode;

public final class ElementSize extends bk<ElementSize, ElementSizeBuilder> implements dh {
  private static volatile dp<ElementSize> PARSER;

  public static final ElementSize DEFAULT_INSTANCE = new ElementSize();

  public int bitField0_;
  /**
   * Raw int, 0 on a new instance until set.
   */
  public int travelMode;

  static {
    bk.ag_2.put(ElementSize.class, DEFAULT_INSTANCE);
  }

  private ElementSize() {}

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
          TravelMode.internalGetVerifier()
        });
      case 3:
        return new ElementSize();
      case 4:
        return new ElementSizeBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ElementSize> parser = PARSER;
        if (parser == null) {
          // Locking the class object keeps two threads that both saw null from creating separate
          // parsers.
          synchronized (ElementSize.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<ElementSize>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }
}
