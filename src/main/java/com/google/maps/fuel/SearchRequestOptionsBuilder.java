/*
 * Builder seeded with SearchRequestOptions' default instance; SearchRequestOptions.a creates it
 * under case 4.
 */
package com.google.maps.fuel;

public final class SearchRequestOptionsBuilder extends com.google.ag.bl<SearchRequestOptions, SearchRequestOptionsBuilder> implements com.google.ag.dh {
    SearchRequestOptionsBuilder() {
        super(SearchRequestOptions.DEFAULT_INSTANCE);
    }
}
