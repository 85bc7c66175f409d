/*
 * Builder for TransitSearchResult, seeded with DEFAULT_INSTANCE and created by case 4 of its a
 * method.
 */
package com.google.au.proto;

public final class TransitSearchResultBuilder
    extends com.google.ag.bl<TransitSearchResult, TransitSearchResultBuilder>
    implements com.google.ag.dh {
  TransitSearchResultBuilder() {
    super(TransitSearchResult.DEFAULT_INSTANCE);
  }
}
