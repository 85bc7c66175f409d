/*
 * Builds QueryRequest from its default instance; only code in this package can construct it.
 */
package com.google.ai.query;

import com.google.ag.bl;
import com.google.ag.dh;

public final class QueryRequestBuilder extends bl<QueryRequest, QueryRequestBuilder> implements dh {

   QueryRequestBuilder() {
      super(QueryRequest.DEFAULT_INSTANCE);
   }
}
