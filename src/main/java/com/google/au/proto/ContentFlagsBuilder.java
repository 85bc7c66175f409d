/*
 * Builder for ContentFlags, seeded with its default, with a package-private constructor.
 */
package com.google.au.proto;

public final class ContentFlagsBuilder extends com.google.ag.bl<ContentFlags, ContentFlagsBuilder> implements com.google.ag.dh {
  ContentFlagsBuilder() {
    super(ContentFlags.DEFAULT_INSTANCE);
  }
}
