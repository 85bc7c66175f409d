/*
 * Builds ElementEvent messages, seeded with the shared ElementEvent.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto;

public final class ElementEventBuilder extends com.google.ag.bl<ElementEvent, ElementEventBuilder> implements com.google.ag.dh {
  ElementEventBuilder() {
    super(ElementEvent.DEFAULT_INSTANCE);
  }
}
