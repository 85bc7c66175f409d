/*
 * Builder for SearchRequestInfo that starts from SearchRequestInfo.DEFAULT_INSTANCE; it is
 * package-private to construct.
 */
package com.google.protos.maps.gmm;

public final class SearchRequestInfoBuilder extends com.google.ag.bl<SearchRequestInfo, SearchRequestInfoBuilder> implements com.google.ag.dh {
    SearchRequestInfoBuilder() {
        super(SearchRequestInfo.DEFAULT_INSTANCE);
    }
}
