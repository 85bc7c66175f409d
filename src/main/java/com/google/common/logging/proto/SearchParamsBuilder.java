/*
 * Builder whose package-private constructor passes the SearchParams shared default instance to the
 * base class.
 */
package com.google.common.logging.proto;

public final class SearchParamsBuilder extends com.google.ag.bl<SearchParams, SearchParamsBuilder> implements com.google.ag.dh {
   SearchParamsBuilder() {
      super(com.google.common.logging.proto.SearchParams.DEFAULT_INSTANCE);
   }
}
