/*
 * Builder for ContentTypeEntry, seeded with its default; only this package can construct it.
 */
package com.google.au.proto;

public final class ContentTypeEntryBuilder extends com.google.ag.bl<ContentTypeEntry, ContentTypeEntryBuilder> implements com.google.ag.dh {
  ContentTypeEntryBuilder() {
    super(ContentTypeEntry.DEFAULT_INSTANCE);
  }
}
