/*
 * Builder for SearchResult2, given SearchResult2.DEFAULT_INSTANCE as its bl constructor argument.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SearchResultBuilder3 extends bl<SearchResult2, SearchResultBuilder3> implements dh {
    SearchResultBuilder3() {
        super(SearchResult2.DEFAULT_INSTANCE);
    }
}
