/*
 * Declares a message that points at a ReferencedElement and records whether a parent exists. Code
 * 3 yields a descriptor over the default instance, and codes 1 and 2 return the constant flag 1
 * and null. Codes 4 to 7 return a new message, a new ElementReferenceBuilder, the default instance
 * and the shared parser.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ElementReference extends bk<ElementReference, ElementReferenceBuilder> implements dh {
  private static volatile dp<ElementReference> PARSER;

  public static final ElementReference DEFAULT_INSTANCE = new ElementReference();

  public int bitField0_;
  /**
   * Null on a new instance, because no ReferencedElement is created eagerly.
   */
  public ReferencedElement reference;
  public boolean hasParent;

  static {
    // Runs once when the class initializes, after DEFAULT_INSTANCE is assigned above, so the
    // object registered is never null.
    bk.ag_2.put(ElementReference.class, DEFAULT_INSTANCE);
  }

  private ElementReference() {}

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
        return new ElementReference();
      case 4:
        return new ElementReferenceBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ElementReference> parser = PARSER;
        if (parser == null) {
          synchronized (ElementReference.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<ElementReference>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }
}
