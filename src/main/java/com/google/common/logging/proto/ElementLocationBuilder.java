/*
 * Builds ElementLocation messages, passing the shared ElementLocation.DEFAULT_INSTANCE to the
 * superclass constructor.
 */
package com.google.common.logging.proto;

public final class ElementLocationBuilder extends com.google.ag.bl<ElementLocation, ElementLocationBuilder> implements com.google.ag.dh {
  ElementLocationBuilder() {
    super(ElementLocation.DEFAULT_INSTANCE);
  }
}
