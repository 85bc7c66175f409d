/*
 * Declares a message holding an int level and an enabled flag that starts true, unlike Java's
 * false default for boolean fields. Its a method returns, by one-based code, the fixed
 * initialization flag 1, a descriptor, new instances or builders, the default instance, or a
 * parser created once under the class lock.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ElementMetadata extends bk<ElementMetadata, ElementMetadataBuilder> implements dh {
  private static volatile dp<ElementMetadata> PARSER;

  public static final ElementMetadata DEFAULT_INSTANCE = new ElementMetadata();

  public int bitField0_;
  public int level;
  /**
   * The initializer runs for every instance, so DEFAULT_INSTANCE and each object made for code 4
   * start with enabled true.
   */
  public boolean enabled = true;

  static {
    bk.ag_2.put(ElementMetadata.class, DEFAULT_INSTANCE);
  }

  private ElementMetadata() {}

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
        return new ElementMetadata();
      case 4:
        return new ElementMetadataBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ElementMetadata> parser = PARSER;
        if (parser == null) {
          synchronized (ElementMetadata.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<ElementMetadata>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }
}
