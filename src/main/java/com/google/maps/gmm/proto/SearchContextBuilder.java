/*
 * Builder for SearchContext, returned by dispatch case 4 and seeded with
 * SearchContext.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class SearchContextBuilder extends com.google.ag.bl<SearchContext, SearchContextBuilder> implements dh {

  SearchContextBuilder() {
		super(SearchContext.DEFAULT_INSTANCE);
	}

}
