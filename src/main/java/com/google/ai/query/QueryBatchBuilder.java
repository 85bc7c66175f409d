/*
 * Builds QueryBatch from its default instance; only code in this package can create one.
 */
package com.google.ai.query;

import com.google.ag.bl;
import com.google.ag.dh;

public final class QueryBatchBuilder extends bl<QueryBatch, QueryBatchBuilder> implements dh {

   QueryBatchBuilder() {
      super(QueryBatch.DEFAULT_INSTANCE);
   }
}
