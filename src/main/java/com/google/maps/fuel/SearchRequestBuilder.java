/*
 * Builds SearchRequest values, seeded through its superclass with SearchRequest.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class SearchRequestBuilder extends com.google.ag.bl<SearchRequest, SearchRequestBuilder> implements com.google.ag.dh {
	SearchRequestBuilder() {
		super(SearchRequest.DEFAULT_INSTANCE);
	}
}
