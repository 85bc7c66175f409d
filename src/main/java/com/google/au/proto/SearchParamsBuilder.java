/*
 * Builder for SearchParams; it starts from SearchParams.defaultInstance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SearchParamsBuilder extends
    bl<SearchParams, SearchParamsBuilder> implements dh {

  SearchParamsBuilder() {
    super(SearchParams.defaultInstance);
  }
}
