/*
 * Builds ElementSize messages, seeded with the shared ElementSize.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto;

public final class ElementSizeBuilder extends com.google.ag.bl<ElementSize, ElementSizeBuilder> implements com.google.ag.dh {
  ElementSizeBuilder() {
    super(ElementSize.DEFAULT_INSTANCE);
  }
}
