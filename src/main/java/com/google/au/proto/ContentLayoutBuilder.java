/*
 * Builder for ContentLayout, seeded with its default and constructible only inside this package.
 */
package com.google.au.proto;

public final class ContentLayoutBuilder extends com.google.ag.bl<ContentLayout, ContentLayoutBuilder> implements com.google.ag.dh {
  ContentLayoutBuilder() {
    super(ContentLayout.DEFAULT_INSTANCE);
  }
}
