/*
 * Builder seeded with SearchResult.DEFAULT_INSTANCE; its package-private constructor limits
 * creation to this package.
 */
package com.google.maps.fuel;

public final class SearchResultBuilder extends com.google.ag.bl<SearchResult, SearchResultBuilder> implements com.google.ag.dh {
    SearchResultBuilder() {
        super(SearchResult.DEFAULT_INSTANCE);
    }
}
