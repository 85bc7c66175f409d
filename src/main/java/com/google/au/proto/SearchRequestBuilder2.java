/*
 * Package-private constructor passes SearchRequest2.DEFAULT_INSTANCE to the bl superclass
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SearchRequestBuilder2 extends bl<SearchRequest2, SearchRequestBuilder2> implements dh {
  SearchRequestBuilder2() {
    super(SearchRequest2.DEFAULT_INSTANCE);
  }
}
