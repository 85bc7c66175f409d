/*
 * Package-private builder that gives SearchResult.DEFAULT_INSTANCE to bl; SearchResult's code 5
 * creates it.
 */
package com.google.maps.fuel;

public final class SearchResultBuilder2 extends com.google.ag.bl<SearchResult, SearchResultBuilder2> implements com.google.ag.dh {
  SearchResultBuilder2() {
    super(SearchResult.DEFAULT_INSTANCE);
  }
}
