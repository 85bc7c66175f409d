/*
 * Builder for ContentOptions, seeded with its default; the constructor is package-private.
 */
package com.google.au.proto;

public final class ContentOptionsBuilder extends com.google.ag.bl<ContentOptions, ContentOptionsBuilder> implements com.google.ag.dh {
  ContentOptionsBuilder() {
    super(ContentOptions.DEFAULT_INSTANCE);
  }
}
