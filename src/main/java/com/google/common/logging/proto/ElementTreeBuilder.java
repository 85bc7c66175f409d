/*
 * Builds ElementTree messages and appends VisualElement children to the tree being built.
 */
package com.google.common.logging.proto;

import com.google.ag.ce;

public final class ElementTreeBuilder extends com.google.ag.bl<ElementTree, ElementTreeBuilder> implements com.google.ag.dh {
  ElementTreeBuilder() {
    super(ElementTree.DEFAULT_INSTANCE);
  }

  /**
   * Calls G() before reading b_3, then appends the VisualElement produced by builderForValue.L().
   * For example, a list of 3 that fails elements.a() is replaced by one sized 6 before the add.
   */
  public final ElementTreeBuilder addElement(VisualElementBuilder builderForValue) {
    G();
    ElementTree instance = (ElementTree) this.b_3;
    if (!instance.elements.a()) {
      // Replace the list with a mutable copy of doubled capacity (10 when empty).
      ce<VisualElement> elements = instance.elements;
      int size = elements.size();
      instance.elements = elements.a(size != 0 ? size + size : 10);
    }
    instance.elements.add((VisualElement) (com.google.ag.bk) builderForValue.L());
    return this;
  }
}
