/*
 * Builder for SearchResponse, constructed from the shared SearchResponse default instance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SearchResponseBuilder extends bl<SearchResponse, SearchResponseBuilder> implements dh {
    SearchResponseBuilder() {
        super(SearchResponse.defaultInstance);
    }
}
