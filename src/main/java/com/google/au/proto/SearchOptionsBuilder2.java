/*
 * Builder for SearchOptions2, started from SearchOptions2.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SearchOptionsBuilder2 extends bl<SearchOptions2, SearchOptionsBuilder2> implements dh {
    SearchOptionsBuilder2() {
        super(SearchOptions2.DEFAULT_INSTANCE);
    }
}
