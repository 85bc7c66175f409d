/*
 * Builds VisualElement messages, seeded with the shared VisualElement.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto;

public final class VisualElementBuilder extends com.google.ag.bl<VisualElement, VisualElementBuilder> implements com.google.ag.dh {
  VisualElementBuilder() {
    super(VisualElement.DEFAULT_INSTANCE);
  }
}
