/*
 * Declares a message holding a Viewport and a list of VisualElement children, the latter filled
 * through ElementTreeBuilder.addElement. A new instance starts its list as the value in dt.b, and
 * the descriptor for code 3 names VisualElement.class alongside its string entries. Other codes
 * return the constant initialization flag 1, fresh objects, the default instance or the lazily
 * built parser.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.shared.search.result.proto.Viewport;

public final class ElementTree extends bk<ElementTree, ElementTreeBuilder> implements dh {
  private static volatile dp<ElementTree> PARSER;

  public static final ElementTree DEFAULT_INSTANCE = new ElementTree();

  public int bitField0_;
  public Viewport viewport;
  public ce<VisualElement> elements;

  static {
    bk.ag_2.put(ElementTree.class, DEFAULT_INSTANCE);
  }

  private ElementTree() {
    // Every instance starts with the same static dt.b object, so addElement checks elements.a()
    // before adding.
    elements = (ce) dt.b;
  }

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
          VisualElement.class
        });
      case 3:
        return new ElementTree();
      case 4:
        return new ElementTreeBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ElementTree> parser = PARSER;
        if (parser == null) {
          synchronized (ElementTree.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<ElementTree>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }
}
