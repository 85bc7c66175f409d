/*
 * Builds ElementMetadata messages, handing the shared ElementMetadata.DEFAULT_INSTANCE to its
 * superclass constructor.
 */
package com.google.common.logging.proto;

public final class ElementMetadataBuilder extends com.google.ag.bl<ElementMetadata, ElementMetadataBuilder> implements com.google.ag.dh {
  ElementMetadataBuilder() {
    super(ElementMetadata.DEFAULT_INSTANCE);
  }
}
