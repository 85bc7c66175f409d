/*
 * Package-private constructor hands SearchResponse.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.maps.fuel;

public final class SearchResponseBuilder extends com.google.ag.bl<SearchResponse, SearchResponseBuilder> implements com.google.ag.dh {
    SearchResponseBuilder() {
        super(SearchResponse.DEFAULT_INSTANCE);
    }
}
