/*
 * Builder starting from SearchContext.DEFAULT_INSTANCE, which is passed straight to the base
 * builder constructor.
 */
package com.google.maps.proto;

public final class SearchContextBuilder extends com.google.ag.bl<SearchContext, SearchContextBuilder> implements com.google.ag.dh {
    SearchContextBuilder() {
        super(SearchContext.DEFAULT_INSTANCE);
    }
}
