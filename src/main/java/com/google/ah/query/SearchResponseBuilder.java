/*
 * Builder bound to SearchResponse's default instance, created by case 4 of SearchResponse.a.
 */
package com.google.ah.query;

import com.google.ag.bn;
import com.google.ag.dh;

public final class SearchResponseBuilder extends bn<SearchResponse, SearchResponseBuilder> implements dh {
  SearchResponseBuilder() {
    super(SearchResponse.DEFAULT_INSTANCE);
  }
}
