/*
 * Supplies SearchCacheParameters.DEFAULT_INSTANCE to its superclass; SearchCacheParameters creates
 * one for request 5.
 */
package com.google.protos.client.search;

public final class SearchCacheParametersBuilder extends com.google.ag.bl<SearchCacheParameters, SearchCacheParametersBuilder> implements com.google.ag.dh {
    SearchCacheParametersBuilder() {
        super(SearchCacheParameters.DEFAULT_INSTANCE);
    }
}
