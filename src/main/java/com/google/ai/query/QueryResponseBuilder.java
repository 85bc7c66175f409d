/*
 * Builds QueryResponse from its default instance; only code in this package can construct it.
 */
package com.google.ai.query;

import com.google.ag.bl;
import com.google.ag.dh;

public final class QueryResponseBuilder extends bl<QueryResponse, QueryResponseBuilder> implements dh {

   QueryResponseBuilder() {
      super(QueryResponse.DEFAULT_INSTANCE);
   }
}
