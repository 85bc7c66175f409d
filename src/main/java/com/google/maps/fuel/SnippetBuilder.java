/*
 * Seeded with Snippet.defaultInstance, whose label is empty; Snippet's operation code 5 creates a
 * new one.
 */
package com.google.maps.fuel;

/**
 * Builder for {@link Snippet}.
 */
public final class SnippetBuilder extends
    com.google.ag.bl<
        Snippet, SnippetBuilder> implements com.google.ag.dh {
  SnippetBuilder() {
    super(Snippet.defaultInstance);
  }
}
