/*
 * Passes SearchRequest2.DEFAULT_INSTANCE to its bl superclass; SearchRequest2.a creates one for
 * method 5.
 */
package com.google.maps.fuel;

public final class SearchRequestBuilder2 extends com.google.ag.bl<SearchRequest2, SearchRequestBuilder2>
        implements com.google.ag.dh {
    SearchRequestBuilder2() {
        super(SearchRequest2.DEFAULT_INSTANCE);
    }
}
