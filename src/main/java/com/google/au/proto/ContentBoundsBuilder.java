/*
 * Builder for ContentBounds, seeded with its default and created only within this package.
 */
package com.google.au.proto;

public final class ContentBoundsBuilder extends com.google.ag.bl<ContentBounds, ContentBoundsBuilder> implements com.google.ag.dh {
  ContentBoundsBuilder() {
    super(ContentBounds.DEFAULT_INSTANCE);
  }
}
