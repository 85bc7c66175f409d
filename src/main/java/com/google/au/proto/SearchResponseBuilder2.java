/*
 * SearchResponse2's bl subclass, seeded with SearchResponse2.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class SearchResponseBuilder2 extends bl<SearchResponse2, SearchResponseBuilder2> implements com.google.ag.dh {
    SearchResponseBuilder2() {
        super(SearchResponse2.DEFAULT_INSTANCE);
    }
}
