/*
 * Package-private constructor passes SearchGroup.DEFAULT_INSTANCE to the bl superclass
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SearchGroupBuilder extends bl<SearchGroup, SearchGroupBuilder> implements dh {
  SearchGroupBuilder() {
    super(SearchGroup.DEFAULT_INSTANCE);
  }
}
