/*
 * Builds ElementBounds messages, starting from the shared ElementBounds.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto;

public final class ElementBoundsBuilder extends com.google.ag.bl<ElementBounds, ElementBoundsBuilder> implements com.google.ag.dh {
  ElementBoundsBuilder() {
    super(ElementBounds.DEFAULT_INSTANCE);
  }
}
