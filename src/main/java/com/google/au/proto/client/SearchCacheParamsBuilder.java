/*
 * SearchCacheParams.a returns a fresh one for request 5, each constructed around
 * SearchCacheParams.DEFAULT_INSTANCE.
 */
package com.google.au.proto.client;

public final class SearchCacheParamsBuilder extends com.google.ag.bl<SearchCacheParams, SearchCacheParamsBuilder> implements com.google.ag.dh {
    SearchCacheParamsBuilder() {
        super(SearchCacheParams.DEFAULT_INSTANCE);
    }
}
