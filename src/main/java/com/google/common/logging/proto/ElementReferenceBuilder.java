/*
 * Builds ElementReference messages, passing the shared ElementReference.DEFAULT_INSTANCE to the
 * superclass constructor.
 */
package com.google.common.logging.proto;

public final class ElementReferenceBuilder extends com.google.ag.bl<ElementReference, ElementReferenceBuilder> implements com.google.ag.dh {
  ElementReferenceBuilder() {
    super(ElementReference.DEFAULT_INSTANCE);
  }
}
