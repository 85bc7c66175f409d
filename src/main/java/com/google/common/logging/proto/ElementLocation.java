/*
 * Declares a message placing an element, with a surface number, an ElementBounds value and four
 * int edges. The descriptor for code 3 interleaves string entries with verifiers from
 * InteractionType, ElementState, ElementRole and ElementState again. A new instance has every int
 * at 0 and bounds null, and the other codes give the fixed initialization flag, fresh objects, the
 * default instance or the lazily created parser.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ElementLocation extends bk<ElementLocation, ElementLocationBuilder> implements dh {
  private static volatile dp<ElementLocation> PARSER;

  public static final ElementLocation DEFAULT_INSTANCE = new ElementLocation();

  public int bitField0_;
  public int surface;
  /**
   * Null until set, because new instances do not allocate an ElementBounds.
   */
  public ElementBounds bounds;
  public int left;
  public int top;
  public int right;
  public int bottom;

  static {
    bk.ag_2.put(ElementLocation.class, DEFAULT_INSTANCE);
  }

  private ElementLocation() {}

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
          "",
          InteractionType.internalGetVerifier(),
          "",
          ElementState.internalGetVerifier(),
          "",
          ElementRole.internalGetVerifier(),
          "",
          ElementState.internalGetVerifier(),
          ""
        });
      case 3:
        return new ElementLocation();
      case 4:
        return new ElementLocationBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ElementLocation> parser = PARSER;
        if (parser == null) {
          synchronized (ElementLocation.class) {
            parser = PARSER;
            if (parser == null) {
              // Only one parser is stored per class, because the re-read under the lock sees any
              // parser another thread already stored.
              parser = new bm<ElementLocation>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }
}
