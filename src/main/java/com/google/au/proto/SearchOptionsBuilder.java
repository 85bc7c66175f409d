/*
 * Package-private constructor passes SearchOptions.DEFAULT_INSTANCE to the bl superclass
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SearchOptionsBuilder extends bl<SearchOptions, SearchOptionsBuilder> implements dh {
  SearchOptionsBuilder() {
    super(SearchOptions.DEFAULT_INSTANCE);
  }
}
