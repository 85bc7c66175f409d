/*
 * SearchContext's bl subclass, seeded with SearchContext.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class SearchContextBuilder extends bl<SearchContext, SearchContextBuilder> implements com.google.ag.dh {
    SearchContextBuilder() {
        super(SearchContext.DEFAULT_INSTANCE);
    }
}
